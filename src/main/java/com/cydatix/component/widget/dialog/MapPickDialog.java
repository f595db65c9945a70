/*
 * Concrete MapListDialog that forwards each tapped entry's index and the entry to the
 * OnItemSelectListener given at construction; that listener is called directly, so it must be
 * non-null.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * @see MapListDialog
 */
final class MapPickDialog extends MapListDialog {
    final OnItemSelectListener listener;

    MapPickDialog(Context context, List entries, int gravity, OnItemSelectListener listener) {
        super(context, entries, gravity);
        this.listener = listener;
    }

    @Override
    public void onEntryClick(Map.Entry<String, String> entry, int index) {
        listener.onSelect(index, entry);
    }
}
