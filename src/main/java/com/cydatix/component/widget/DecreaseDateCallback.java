package com.cydatix.component.widget;

import android.content.Context;

import com.cydatix.component.util.DateUtils;
import com.cydatix.component.util.DatePicker;

class DecreaseDateCallback extends DatePicker {

	final DecreaseDateChoose choose;

	DecreaseDateCallback(DecreaseDateChoose decreaseDateChoose, Context context, String s, String s1, int i, int j, int k) {
		super(context, s, s1, i, j, k);
		choose = decreaseDateChoose;
	}

	/**
	 * The date and text are updated before onDateChanged, so the listener sees the new month.
	 */
	@Override
	public void getResult(String s) {
		choose.currentDate = DateUtils.parseDate(s, DateUtils.dateFormat);
		choose.dateText.setText(DateUtils.formatChineseYearMonth(choose.currentDate));
		choose.onDateChanged();
	}
}
