/*
 * Passes each entry click of the list dialog on to the listener with the position first; when the
 * listener is null, clicks are ignored.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * MapListDialog that hands the chosen entry to the listener as (index, entry).
 */
final class SimpleListDialog extends MapListDialog {
    final OnItemSelectListener<Map.Entry<String, String>> listener;

    SimpleListDialog(Context context, List<Map.Entry<String, String>> entries, int gravity,
                     OnItemSelectListener<Map.Entry<String, String>> listener) {
        super(context, entries, gravity);
        this.listener = listener;
    }

    @Override
    public void onEntryClick(Map.Entry<String, String> entry, int position) {
        if (null != listener) {
            listener.onSelect(position, entry);
        }
    }
}
