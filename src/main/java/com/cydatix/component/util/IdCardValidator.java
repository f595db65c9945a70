/*
 * Validates an ID number in four steps, and each failing step returns its own message: the length
 * must be 18, the first 17 characters must be digits, and positions 6 to 13 must form a real date
 * from 1900 up to today. Finally, a weighted checksum must match the 18th character. An empty
 * string means the number passed.
 */
package com.cydatix.component.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks an 18-character mainland ID card number (upper-case X as the check character).
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Returns "" for a valid number, else the reason to show.
     */
    public static String validate(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        String body = idCard.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return "身份证号码除最后一位外都应为数字";
        }
        String birthday = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects a date such as 20230231 instead of rolling it over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return "身份证号码中的生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证号码中的生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum mod 11 indexes CHECK_CODES. A lower-case x never equals 'X', so it fails this step.
        if (idCard.charAt(17) != CHECK_CODES[sum % 11]) {
            return "身份证号码无效，请核对后重新输入";
        }
        return "";
    }
}
