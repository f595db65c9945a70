/*
 * Keeps the share page counter in step with the pager. The selected page is shown one-based, so
 * position 0 of 5 pages reads 1/5.
 */
package com.cydatix.chooseway.common.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final SharePageActivity activity;

    PageChangeListener(SharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tvCount.setText((position + 1) + "/" + activity.mAdapter.getCount());
    }
}
