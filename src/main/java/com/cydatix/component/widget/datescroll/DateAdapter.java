package com.cydatix.component.widget.datescroll;

/**
 * Supplies the item count, the text at each index and the current row.
 */
public interface DateAdapter {

    // Gets number of items
    int getCount();

    // Gets the item text
    String getItemText(int index);

    // 当前滚动到第几行
    int getIndex();
}
