/*
 * Date picker that writes its result back to the chooser: the picked string is parsed with the
 * shared date format, formatted by formatChineseYearMonth into the date text, and then
 * onDateChanged is called.
 */
package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DecreaseDateCallback extends DatePicker {

	final DecreaseDateChoose choose;

	DecreaseDateCallback(DecreaseDateChoose decreaseDateChoose, Context context, String title, String currentDate, int start, int end, int dateType) {
		super(context, title, currentDate, start, end, dateType);
		choose = decreaseDateChoose;
	}

	@Override
	public void getResult(String date) {
		choose.currentDate = DateUtils.parseDate(date, DateUtils.dateFormat);
		choose.dateText.setText(DateUtils.formatChineseYearMonth(choose.currentDate));
		choose.onDateChanged();
	}
}
