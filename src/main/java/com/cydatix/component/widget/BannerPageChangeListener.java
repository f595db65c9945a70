package com.cydatix.component.widget;

import android.support.v4.view.dv;

class BannerPageChangeListener implements dv {

    final BannerLayout layout;

    BannerPageChangeListener(BannerLayout bannerlayout) {
        layout = bannerlayout;
    }

    @Override
    public void a(int i, float f, int j) {
    }

    @Override
    public void a(int i) {
    }

    /**
     * Indicators refresh only from this callback; the other two do nothing.
     */
    @Override
    public void b(int i) {
        layout.updateIndicators();
    }
}
