package com.cydatix.component.util;

import android.content.Context;

import com.cydatix.component.widget.dialog.ChoiceDialog;

import java.util.List;

/**
 * 文本选择弹窗
 */
class TextChoiceDialog extends ChoiceDialog<String> {

    /**
     * 后缀
     */
    final String suffix;

    /**
     * 日期选择器
     */
    final DatePicker datePicker;

    /**
     * 构造函数
     *
     * @param p      日期选择器
     * @param c      上下文
     * @param list   列表
     * @param suffix 后缀
     */
    TextChoiceDialog(DatePicker p, Context c, List list, String suffix) {
        super(c, list);
        datePicker = p;
        this.suffix = suffix;
    }

    @Override
    public String getItemText(String data) {
        // String.valueOf turns a null item into the text "null" instead of failing.
        return String.valueOf(data);
    }

    @Override
    public void onItemSelected(String data, int position) {
        // Every occurrence of the suffix is removed; for example, 2016年 becomes 2016.
        datePicker.getResult(getItemText(data).replace(suffix, ""));
    }
}
