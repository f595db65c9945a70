/*
 * Reaches into a TabLayout's private mTabStrip LinearLayout through reflection. It gives every tab
 * child equal weight and the given left and right margins, and clears the child's padding. Margins
 * are given in dp and converted to pixels with the system display metrics.
 */
package com.cydatix.component.util;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * TabLayout工具类，通过反射设置各个Tab的左右间距
 */
public class TabLayoutUtils {

    /**
     * 设置TabLayout
     *
     * @param tabLayout TabLayout
     * @param leftDip   左边
     * @param rightDip  右边
     */
    public static void setTabMargins(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the runtime class, so for a subclass of TabLayout the
            // field is not found and the method returns early.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabStrip == null) {
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Example: 8 dp at density 2.0 gives 16 px; the int cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so only the margins set below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip evenly among tabs, and each tab's margins
            // come out of its share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
