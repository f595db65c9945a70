/*
 * Fades the home title bar as the page scrolls. titleBackground and titleView keep the same RGB
 * colour; alpha goes from 255 at the top to 235 once scrollY passes scrollThreshold. A threshold
 * of zero or less skips the fade entirely.
 */
package com.cydatix.chooseway.home.fragment;

import android.graphics.Color;

import com.cydatix.component.ui.observableView.ScrollCallbacksAdapter;

class HomeScrollListener extends ScrollCallbacksAdapter{

    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // At or above the top, the title background and title view are set fully opaque.
        if (scrollY <= 0) { // 完全不透明
            fragment.titleBackground.setBackgroundColor(Color.argb(255, 31, 31, 31));
            fragment.titleView.setBackgroundColor(Color.argb(255, 31, 31, 31));
        } else if (scrollY > 0 && scrollY <= fragment.scrollThreshold) { // 随滚动逐渐透明
            float ratio = (float) scrollY / (float) fragment.scrollThreshold;
            ratio = ratio > 1 ? 1 : ratio;

            // Alpha falls linearly by up to 20. Example: threshold 256 and scrollY 128 give ratio
            // 0.5 and alpha 245; at 256 it reaches 235, matching the fixed branch.
            int alpha = 255 - (int) (ratio * 20);

            int color = Color.argb(alpha, 31, 31, 31);

            fragment.titleBackground.setBackgroundColor(color);

            fragment.titleView.setBackgroundColor(color);
        } else { // 固定透明度
            int color = Color.argb(235, 31, 31, 31);
            fragment.titleBackground.setBackgroundColor(color);

            fragment.titleView.setBackgroundColor(color);
        }
    }
}
