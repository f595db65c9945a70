/*
 * Callback that receives the index and item chosen from a list dialog.
 */
package com.cydatix.component.widget.dialog;

public interface OnItemSelectListener<T> {
    void onSelect(int index, T item);
}
