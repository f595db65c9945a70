package com.cydatix.chooseway.common.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Applies the same fixed horizontal scale to every page on each pager transform call. The position
 * argument is ignored, so no page gets an effect based on its position.
 */
class SharePageTransformer implements ViewPager.PageTransformer {

    final SharePageActivity activity;

    SharePageTransformer(SharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.99999F);
    }
}
