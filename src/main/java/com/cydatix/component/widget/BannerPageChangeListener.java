/*
 * Refreshes the banner's indicators whenever the pager selects a new page, and ignores scroll
 * progress and scroll-state changes.
 */
package com.cydatix.component.widget;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerLayout layout;

    BannerPageChangeListener(BannerLayout bannerLayout) {
        layout = bannerLayout;
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        layout.updateIndicators();
    }
}
