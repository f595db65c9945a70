/*
 * Deferred task that focuses an EditText and then asks the input method manager to show the soft
 * keyboard for it. InputUtils.showKeyboard posts it with a 200 ms delay.
 */
package com.cydatix.component.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 聚焦运行
 */
final class FocusRunnable implements Runnable {

    /**
     * 编辑框
     */
    final EditText editText;

    /**
     * 上下文
     */
    final Context context;


    /**
     * 构造函数
     *
     * @param e 编辑框
     * @param c 上下文
     */
    FocusRunnable(EditText e, Context c) {
        editText = e;
        context = c;
    }

    @Override
    public void run() {
        // Focus comes first so the keyboard opens for this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
