/*
 * Static helpers for text input. They copy trimmed text to the clipboard through the application
 * context, hide or show the soft keyboard for an EditText, and build a filter array that blocks
 * single space and newline input.
 */
package com.cydatix.component.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cydatix.chooseway.App;

/**
 * 输入工具类
 */
public class InputUtils {

    /**
     * 复制到剪贴板
     *
     * @param text 复制内容
     */
    public static void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is removed before copying; a null text throws.
        cmb.setText(text.trim());
    }

    /**
     * 隐藏键盘
     *
     * @param context  上下文
     * @param inputBox 输入框
     */
    public static void hideKeyboard(Context context, EditText inputBox) {
        //取消输入框的焦点 取不到焦点 就不会引起键盘
        inputBox.clearFocus();
        // Focus is cleared even when context is null; only hiding the keyboard needs the context.
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputBox.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param context  上下文
     * @param editText 输入框
     */
    public static void showKeyboard(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus and keyboard are deferred 200 ms through FocusRunnable on the view's message queue
        // rather than done at once.
        editText.postDelayed(new FocusRunnable(editText, context), 200);
    }


    /**
     * 获取不能输入空格和换行的过滤器
     *
     * @return 过滤器
     */
    public static InputFilter[] getNoSpaceFilters() {
        InputFilter noSpaceFilter = new NoSpaceFilter();
        // Returns a new one-element array on each call.
        return new InputFilter[]{noSpaceFilter};
    }
}
