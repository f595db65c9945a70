/*
 * Forwards every adapter data change to BaseListPageFragment.updateEmptyView, so listEmptyView
 * follows the item count.
 */
package com.cydatix.chooseway;

import android.database.DataSetObserver;

class PageAdapterObserver extends DataSetObserver {
    final BaseListPageFragment fragment;

    PageAdapterObserver(BaseListPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        fragment.updateEmptyView();
    }
}
