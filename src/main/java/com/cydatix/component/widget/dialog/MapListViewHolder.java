/*
 * Caches a row's TextView so that recycled MapListAdapter rows skip findViewById.
 */
package com.cydatix.component.widget.dialog;

import android.widget.TextView;

/**
 * @see MapListAdapter
 */
class MapListViewHolder {
    TextView textView;
    final MapListAdapter adapter;

    MapListViewHolder(MapListAdapter adapter) {
        this.adapter = adapter;
    }
}
