/*
 * Builds and shows a full-screen year and month picker popup at the bottom of the anchor's window.
 * Two wheels are filled with numbers and preset to the current month. The dismiss view closes the
 * popup. The confirm view reads both wheels, reports the month as "yyyy-MM" to the
 * DateSelectListener and closes the popup. The returned PopupWindow lets callers dismiss it
 * themselves.
 */
package com.cydatix.chooseway.salary.picker;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.widget.timechoose.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description 日期选择框弹窗
 */

public class PickerPopup {

    public static PopupWindow show(Activity context, View anchor, DateSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_picker, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupTopAnimation);

        WheelPicker yearPicker = (WheelPicker) view.findViewById(R.id.yearPicker);
        WheelPicker monthPicker = (WheelPicker) view.findViewById(R.id.monthPicker);

        yearPicker.setVisibleItemCount(3);
        monthPicker.setVisibleItemCount(3);

        Calendar calendar = Calendar.getInstance();
        List<Integer> years = new ArrayList<>();
        // Years run from 2000 through the current year, so the list grows by one each new year and
        // never holds a future year.
        for (int year = 2000; year <= calendar.get(Calendar.YEAR); year++) {
            years.add(year);
        }
        yearPicker.setData(years);

        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        monthPicker.setData(months);

        yearPicker.setItemPositionByString(calendar.get(Calendar.YEAR) + "", false);
        // Calendar.MONTH is zero-based, so March (2) is preset as "3"; the string must match the
        // wheel's unpadded entries.
        monthPicker.setItemPositionByString((calendar.get(Calendar.MONTH) + 1) + "", false);

        TextView tvDismiss = (TextView) view.findViewById(R.id.tvDismiss);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        tvDismiss.setOnClickListener(new DismissClickListener(popupWindow));
        // The confirm listener keeps both wheels and reads them only on tap, so whatever is
        // scrolled to at that moment is used.
        tvConfirm.setOnClickListener(new ConfirmClickListener(listener, yearPicker, monthPicker, popupWindow));

        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
