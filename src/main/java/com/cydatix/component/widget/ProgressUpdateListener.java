/*
 * Copies each animated value from a nineoldandroids ValueAnimator into ProgressImage.rotation and
 * asks for a redraw.
 */
package com.cydatix.component.widget;

    class ProgressUpdateListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

        final ProgressImage progress;

        ProgressUpdateListener(ProgressImage progressImage) {
            progress = progressImage;
        }

        @Override
        public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator valueAnimator) {
            // The animated value must be a Float; postInvalidate allows the redraw request from
            // outside the UI thread.
            progress.rotation = (Float) valueAnimator.getAnimatedValue();
            progress.postInvalidate();
        }

    }
