/*
 * Caches one WebBarAdapter row's title and icon views, so getView skips lookups.
 */
package com.cydatix.component.util;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    public TextView titleView;
    ImageView iconView;
    final WebBarAdapter adapter;
    ViewHolder(WebBarAdapter adapter) {
        this.adapter = adapter;
    }
}
