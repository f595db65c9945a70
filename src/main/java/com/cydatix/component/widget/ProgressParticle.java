/*
 * Holds one particle's starting arc and radius for a ProgressImage and turns the integer radius
 * into a float.
 */
package com.cydatix.component.widget;

class ProgressParticle {
        float     start;
        float     radius;
        final ProgressImage image;

        public ProgressParticle(ProgressImage parentView, float start_arc,
                int radiusValue) {
            image = parentView;
            start = start_arc;
            radius = (float) radiusValue;
        }
    }
