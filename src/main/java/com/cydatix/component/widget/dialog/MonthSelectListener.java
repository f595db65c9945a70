/*
 * Handles a pick on the month wheel: it stores the month without its 月 suffix, rebuilds the
 * dialog's day list for that month and pushes it to the day wheel. At the range's first month the
 * days begin at startDay, at its last month they end at endDay, and otherwise the count follows
 * the month length, with February checked for leap years. When no bounds were parsed, startYear
 * and endYear are 0, so only the month-length branches run.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;

import com.cydatix.component.widget.OnItemSelectedListener;
import com.cydatix.component.widget.datescroll.DateListProvider;

class MonthSelectListener implements OnItemSelectedListener {
    final DateTimePickerDialog dialog;
    MonthSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemSelected(int index) {
        String monthText = dialog.monthList.get(index);
        if (TextUtils.isEmpty(dialog.selectedMonth)) {
            dialog.selectedMonth = "1";
        } else {
            dialog.selectedMonth = monthText.replace("月",
                    "");
        }


        // Start-of-range case, e.g. start 2024-03-10 with 2024 and 3 selected begins the list at
        // day 10; the second getDaysFrom argument is 1 for 31-day months, 2 for 30-day months, and
        // 3 or 4 for February in a leap or common year.
        if (dialog.selectedYear.equals(dialog.startYear + "") && dialog.selectedMonth.equals(dialog.startMonth + "")) {
            if (dialog.selectedMonth.equals("2")) {
                if (!TextUtils.isEmpty(dialog.selectedYear) && DateListProvider.isLeapYear(dialog.selectedYear)) {
                    dialog.dayList = DateListProvider.getDaysFrom(dialog.startDay, 3);
                } else {
                    dialog.dayList = DateListProvider.getDaysFrom(dialog.startDay, 4);
                }
            } else if (dialog.selectedMonth.equals("1")
                    || dialog.selectedMonth.equals("3")
                    || dialog.selectedMonth.equals("5")
                    || dialog.selectedMonth.equals("7")
                    || dialog.selectedMonth.equals("8")
                    || dialog.selectedMonth.equals("10")
                    || dialog.selectedMonth.equals("12")) {
                dialog.dayList = DateListProvider.getDaysFrom(dialog.startDay, 1);
            } else if (dialog.selectedMonth.equals("4")
                    || dialog.selectedMonth.equals("6")
                    || dialog.selectedMonth.equals("9")
                    || dialog.selectedMonth.equals("11")) {
                dialog.dayList = DateListProvider.getDaysFrom(dialog.startDay, 2);
            }
        } else if (dialog.selectedYear.equals(dialog.endYear + "") && dialog.selectedMonth.equals(dialog.endMonth + "")) {
            // End-of-range case: days run only up to endDay, e.g. 20 for an end of 2026-08-20.
            dialog.dayList = DateListProvider.getDaysUntil(dialog.endDay);
        } else if (dialog.selectedMonth.equals("2")) {
            // 闰年
            if (!TextUtils.isEmpty(dialog.selectedYear) && DateListProvider.isLeapYear(dialog.selectedYear)&&dialog.dayList.size() != 29) {
                dialog.dayList = DateListProvider.get29Days();
            } else if (!TextUtils.isEmpty(dialog.selectedYear) && !DateListProvider.isLeapYear(dialog.selectedYear)&&dialog.dayList.size() != 28) {
                dialog.dayList = DateListProvider.get28Days();
            }
        } else if ((dialog.selectedMonth.equals("1") || dialog.selectedMonth.equals("3")
                || dialog.selectedMonth.equals("5") || dialog.selectedMonth.equals("7")
                || dialog.selectedMonth.equals("8") || dialog.selectedMonth.equals("10") || dialog.selectedMonth
                .equals("12"))&&dialog.dayList.size()!=31) {
            // The size checks keep the current list when it already has the right count, e.g.
            // moving from 5 to 7 keeps a 31-day list, while moving to 4 swaps in 30 days.
            dialog.dayList = DateListProvider.get31Days();
        } else if ((dialog.selectedMonth.equals("4") || dialog.selectedMonth.equals("6")
                || dialog.selectedMonth.equals("9") || dialog.selectedMonth.equals("11"))
                &&dialog.dayList.size()!=30) {
            dialog.dayList = DateListProvider.get30Days();
        }

        // The wheel is refreshed on every month pick, even when the list object was kept.
        dialog.dayView.setList(dialog.dayList);
    }

}
