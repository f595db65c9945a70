/*
 * Applies string and integer settings from component descriptions to Android views: hex colours
 * for backgrounds and text, a maximum length, and a named input type. Each setter returns without
 * touching the view when the value is empty or fails its guard.
 */
package com.cydatix.component.parser.helper;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TypeParse {

    public static void setBackground(View view, String value) {
        // Only values that start with '#' and are at least four characters long are applied; named
        // colours such as "red" are ignored.
        if (!TextUtils.isEmpty(value) && value.startsWith("#") && value.length() >= 4) {
            int length;
            // Seven or more characters keep only the first seven, so an eight-digit "#80ff0000"
            // becomes "#80ff00". Five or six characters keep the first four, so "#abcd" becomes
            // "#abc" and then "#aabbcc".
            if (value.length() >= 7) {
                length = 7;
            } else
                length = 4;
            // Four characters are the short form, whose digits are doubled: "#f60" is "#ff6600".
            String colorValue = value.substring(0, length).replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3");
            // Color.parseColor throws for non-hex digits, as with "#xyz", and nothing here catches
            // it.
            view.setBackgroundColor(Color.parseColor(colorValue));
        }
    }

    public static void setTextColor(TextView textView, String value) {
        if (!TextUtils.isEmpty(value) && value.startsWith("#") && value.length() >= 4) {
            int length;
            if (value.length() >= 7) {
                length = 7;
            } else
                length = 4;
            // Same length rules as setBackground; a non-hex value also throws from parseColor.
            String colorValue = value.substring(0, length).replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3");
            textView.setTextColor(Color.parseColor(colorValue));
        }
    }

    public static void setMaxLength(TextView textView, int max) {
        if (max >= 1) {
            // Replaces any filters already on the view with this single length filter. A max below
            // 1 leaves existing filters in place.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
    }

    public static void setInputType(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            // Names are matched exactly and case-sensitively; any other name leaves the current
            // input type unchanged.
            switch (value) {
                case "number":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "text":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "telephone":
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "string":
                    // "string" is plain text that asks the keyboard to capitalise every character.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    break;
                case "password":
                    // The password variation hides the typed characters.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
            }
        }
    }

}
