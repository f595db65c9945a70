/*
 * Input filter that rejects an inserted chunk only when it is exactly one space or one newline.
 * Any other input, including pasted text that contains spaces, is kept.
 */
package com.cydatix.component.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 无空格过滤器
 */
final class NoSpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!source.equals(" ") && !source.toString().contentEquals("\n")) {
            // Returning null keeps the source unchanged.
            return null;
        }
        return "";
    }
}
