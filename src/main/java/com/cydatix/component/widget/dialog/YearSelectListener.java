/*
 * Handles a pick on the year wheel: it stores the year without its 年 suffix, rebuilds the month
 * list to respect the range bounds and resizes the day list for the selected month. Unlike
 * MonthSelectListener, it does not trim days to startDay or endDay.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;

import com.cydatix.component.widget.OnItemSelectedListener;
import com.cydatix.component.widget.datescroll.DateListProvider;

class YearSelectListener implements OnItemSelectedListener {
    final DateTimePickerDialog dialog;
    YearSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemSelected(int index) {
        String yearText = dialog.yearList.get(index);
        // An empty selectedYear falls back to the dialog's starting year instead of the picked
        // label.
        if (TextUtils.isEmpty(dialog.selectedYear)) {
            dialog.selectedYear = dialog.currentYear+"";
        } else {
            dialog.selectedYear = yearText.replace("年",
                    "");
        }
        // E.g. for a range from 2024-03 to 2026-08, picking 2024 gives months from 3, picking 2026
        // months until 8, and 2025 the full list.
        if (dialog.selectedYear.equals(dialog.startYear+"")){
            dialog.monthList = DateListProvider.getMonthsFrom(dialog.startMonth);
        }else if (dialog.selectedYear.equals(dialog.endYear+"")){
            dialog.monthList = DateListProvider.getMonthsUntil(dialog.endMonth);
        }else {
            dialog.monthList = DateListProvider.getMonths();
        }

        // February is resized by leap year, e.g. 2024 gives 29 days and 2023 gives 28; other
        // months change only between 30 and 31 days, and only when the current count differs.
        if (!TextUtils.isEmpty(dialog.selectedMonth) && dialog.selectedMonth.equals("2")) {
            // 闰年
            if (DateListProvider.isLeapYear(dialog.selectedYear)&&dialog.dayList.size() != 29) {
                dialog.dayList = DateListProvider.get29Days();
            } else if (!DateListProvider.isLeapYear(dialog.selectedYear)&&dialog.dayList.size() != 28) {
                dialog.dayList = DateListProvider.get28Days();
            }
        } else if ((dialog.selectedMonth.equals("1") || dialog.selectedMonth.equals("3")
                || dialog.selectedMonth.equals("5") || dialog.selectedMonth.equals("7")
                || dialog.selectedMonth.equals("8") || dialog.selectedMonth.equals("10") || dialog.selectedMonth
                .equals("12"))&&dialog.dayList.size()!=31) {
            dialog.dayList = DateListProvider.get31Days();
        } else if ((dialog.selectedMonth.equals("4") || dialog.selectedMonth.equals("6")
                || dialog.selectedMonth.equals("9") || dialog.selectedMonth.equals("11"))
                &&dialog.dayList.size()!=30) {
            dialog.dayList = DateListProvider.get30Days();
        }
        // Both wheels get their lists again on every year pick, even when a list object was kept.
        dialog.monthView.setList(dialog.monthList);
        dialog.dayView.setList(dialog.dayList);
    }
}
