package com.cydatix.component.util;

/**
 * 价格格式化工具类
 */
public class PriceFormatter {

    /**
     * 格式化价格
     *
     * @param amount 价格
     * @return 格式化后的价格
     */
    public static String formatAmount(float amount) {
        // Divides by 1000 and keeps two decimals in the default locale; for example, 12340 becomes
        // 12.34.
        return String.format("%.2f", amount / 1000);
    }
}
