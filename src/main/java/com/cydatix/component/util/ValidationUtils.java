package com.cydatix.component.util;

/**
 * 验证工具类
 */
public class ValidationUtils {
    /**
     * 验证密码
     *
     * @param password 密码
     * @return 是否有效
     */
    public static boolean isValidPassword(String password) {
        // 必须8-16个字符长度并只能输入英文字母和数字，必须有英文字母和数字链接
        // A null password throws. For example, abc12345 passes, while 12345678 fails because it is
        // all digits.
        return password.matches("[0-9a-zA-Z]{8,16}") && !password.matches("[0-9]+") && !password.matches("[a-zA-Z]+");
    }

    /**
     * 验证车牌号
     *
     * @param plate 车牌号
     * @return 是否有效
     */
    public static boolean isValidPlateNumber(String plate) {
        // 一个汉字加一个英文字母，后跟5位字母或数字
        return plate.matches("[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}(?:(?![a-zA-Z]{5})[0-9a-zA-Z]){5}");
    }
}
