/*
 * Applies each frame of a ValueAnimator to a ViewGroup's alpha, so a float animation fades the
 * whole group together.
 */
package com.cydatix.component.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * the value of alpha changes depending by this.group
         */
        final ViewGroup group;

        AlphaUpdateListener(ViewGroup group) {
            this.group = group;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            //遍历动画过程中的值修改alpha值
            float alpha = (float) valueAnimator.getAnimatedValue();
            group.setAlpha(alpha);
        }
    }
