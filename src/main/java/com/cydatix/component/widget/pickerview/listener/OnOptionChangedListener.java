package com.cydatix.component.widget.pickerview.listener;

import com.cydatix.component.widget.pickerview.model.PickerItem;

public interface OnOptionChangedListener {
    /**
     * Called when the first column comes to rest on another option, with its index and item.
     */
    void onOptionChanged(int options1, PickerItem item);
}
