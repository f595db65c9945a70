package com.cydatix.component.widget.datescroll;

/**
 * Supplies the item count, the text at each index, the current row and a fixed text length.
 */
public interface DateAdapter {

    // Gets number of items
    int getCount();

    // Gets the item text
    String getItem(int index);

    // 当前滚动到第几行
    int getIndex();

    // Fixed text length for the view's width; 0 lets the view measure the items
    int getTextLength();
}
