/*
 * Forwards every adapter data change to BaseListFragment.updateEmptyView, so the empty view
 * follows the item count.
 */
package com.cydatix.chooseway;

import android.database.DataSetObserver;

class ListAdapterObserver extends DataSetObserver {
    final BaseListFragment fragment;

    ListAdapterObserver(BaseListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        fragment.updateEmptyView();
    }
}
