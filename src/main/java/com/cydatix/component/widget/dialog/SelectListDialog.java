/*
 * List choice dialog that shows each item through String.valueOf and passes a pick to an untyped
 * OnItemSelectListener as index and item.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;

import java.util.List;

final class SelectListDialog extends ChoiceDialog {
    @SuppressWarnings("rawtypes")
    final OnItemSelectListener listener;

    @SuppressWarnings("rawtypes")
    SelectListDialog(Context context, List items,
                     OnItemSelectListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemSelected(Object result, int which) {
        // With a null listener picks are ignored; the unchecked call relies on the caller's item
        // type matching the listener's type.
        if (null != listener) {
            listener.onSelect(which, result);
        }
    }

    @Override
    public String getItemText(Object item) {
        return String.valueOf(item);
    }

}
