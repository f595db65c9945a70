/*
 * Holds a start and an end date shown in two text views: one button moves the start a day earlier
 * and the other moves the end a day later. Clicking either text opens a picker callback for that
 * end of the range. After a button change, notifyDateChanged passes both texts to an
 * OnIntervalChangedListener unless the start is after the end, in which case a toast is shown
 * instead. setNowDate fills preset ranges and setIntervalDate sets an explicit one; neither
 * notifies the listener.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.datescroll.OnIntervalChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DoubleDateChooser extends LinearLayout implements View.OnClickListener {

	private ImageButton startDecButton;
	private ImageButton endIncButton;
	/**
	 * Shared by every instance; parses the yyyy-MM-dd strings used for the default date and for
	 * reading back the displayed dates.
	 */
	static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	TextView startText;
	TextView endText;
	Date startDate;
	Date endDate;
	private OnIntervalChangedListener dateChangedListener = null;
	private String startDateString;
	private String endDateString;
	private String defaultDate;
	private Context context;

	public DoubleDateChooser(Context context) {
		super(context);
		this.context = context;
		initView(null);
	}

	public DoubleDateChooser(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	public void setDate(String date) {
		this.defaultDate = date;
	}

	private void initView(AttributeSet attr) {
		// No attributes are read; the array is recycled at once.
		TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.DoubleDateChose);
		ta.recycle();
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		layoutInflater.inflate(R.layout.widget_double_date_chooser, this);

		startDecButton = (ImageButton) findViewById(R.id.prevButton);

		endIncButton = (ImageButton) findViewById(R.id.nextButton);

		startText = (TextView) findViewById(R.id.startTextView);
		endText = (TextView) findViewById(R.id.endTextView);

		startDecButton.setOnClickListener(this);
		endIncButton.setOnClickListener(this);
		startText.setOnClickListener(this);
		endText.setOnClickListener(this);

		// defaultDate is still unset during construction, so this branch supplies today's date.
		if (TextUtils.isEmpty(defaultDate)) {

			Calendar calendar = Calendar.getInstance();
			defaultDate = DateUtils.formatDate(calendar.getTime(), dateFormat);
		}

		setNowDate(defaultDate, 0);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prevButton:
			Calendar calendar = Calendar.getInstance();
			// The text and date are updated before notifying, so they keep the new value even when
			// notifyDateChanged rejects the range.
			calendar.setTime(startDate);
			calendar.add(Calendar.DATE, -1);
			startText.setText(DateUtils.formatYmd(calendar.getTime()));
			startDate = calendar.getTime();
			notifyDateChanged(1);

			break;

		case R.id.nextButton:
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTime(endDate);
			calendar2.add(Calendar.DATE, 1);
			endText.setText(DateUtils.formatYmd(calendar2.getTime()));
			endDate = calendar2.getTime();
			notifyDateChanged(2);
			break;

		case R.id.startTextView:
			new DoubleDateStartCallback(this, context, "请选择起始时间", DateUtils.formatDateTime(startDate), 5, 1, 1);
			break;
		case R.id.endTextView:
			new DoubleDateEndCallback(this, context, "请选择结束时间", DateUtils.formatDateTime(endDate), 5, 1, 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Mode 1 means the start changed and mode 2 the end; both reject a range whose start is after
	 * the end, equal dates pass, and any other mode does nothing.
	 */
	public void notifyDateChanged(int mode) {
		if (null != dateChangedListener) {
			switch (mode) {
			case 1:
				if (endDate.getTime() < startDate.getTime()) {
					ToastHelper.show("起始日期不能大于结束日期");
					return;
				}
				dateChangedListener.onIntervalChanged(startText.getText().toString(), endText.getText().toString());
				break;
			case 2:
				if (startDate.getTime() > endDate.getTime()) {
					ToastHelper.show("结束日期不能小于起始日期");
					return;
				}
				dateChangedListener.onIntervalChanged(startText.getText().toString(), endText.getText().toString());
				break;

			default:
				break;
			}

		}
	}

	public void setDateChanged(OnIntervalChangedListener dateChangedListener) {
		this.dateChangedListener = dateChangedListener;
	}

	/**
	 * 单日按钮默认到当天
	 * 
	 * @param date
	 *            当前日期
	 * @param button
	 *            0：当天 1：前一天 2：本月1日至前一天 3：本月1日至月末
	 * 
	 * 
	 **/
	public void setNowDate(String date, int button) {
		if (!TextUtils.isEmpty(date)) {
			endDate = DateUtils.parseDate(date, dateFormat);
			startDate = DateUtils.parseDate(date, dateFormat);
			// Both calendars start at the current time, and button 0 or any unlisted value leaves
			// them there, so the given date only shapes buttons 1 to 3 and 0 yields today to
			// today.
			Calendar beginCal = Calendar.getInstance();
			Calendar endCal = Calendar.getInstance();
			switch (button) {
			case 1:
				beginCal.setTime(startDate);
				endCal.setTime(endDate);
				beginCal.add(Calendar.DATE, -1);
				endCal.add(Calendar.DATE, -1);
				break;
			// Example: 2024-03-15 gives 2024-03-01 to 2024-03-14; on the first of a month the end
			// lands in the previous month, before the start.
			case 2:
				endCal.setTime(endDate);
				endCal.add(Calendar.DATE, -1);
				beginCal.setTime(startDate);
				Date d = beginCal.getTime();
				beginCal = (GregorianCalendar) GregorianCalendar.getInstance();
				beginCal.setTime(d);
				beginCal.set(Calendar.DATE, 1);
				break;
			// Example: 2024-02-10 gives 2024-02-01 to 2024-02-29, the last day coming from
			// getLastDayOfMonth.
			case 3:
				beginCal.setTime(startDate);
				endCal.setTime(endDate);
				Date date2 = beginCal.getTime();
				beginCal = (GregorianCalendar) GregorianCalendar.getInstance();
				beginCal.setTime(date2);
				beginCal.set(Calendar.DATE, 1);
				int now_yy = DateUtils.getCalendarField(endDate, Calendar.YEAR);
				// Calendar.MONTH is zero-based, so one is added to match the 1-12 range
				// getLastDayOfMonth expects.
				int now_mm = DateUtils.getCalendarField(endDate, Calendar.MONTH) + 1;
				endCal = getLastDayOfMonth(now_yy, now_mm);
				break;
			default:
				break;
			}
			startDateString = DateUtils.formatYmd(beginCal.getTime());
			endDateString = DateUtils.formatYmd(endCal.getTime());
			startText.setText(startDateString);
			endText.setText(endDateString);
			// Parsing the displayed strings back keeps startDate and endDate in step with the text
			// views.
			startDate = DateUtils.parseDate(startDateString, dateFormat);
			endDate = DateUtils.parseDate(endDateString, dateFormat);
		}
	}

	/**
	 * 设置区间日期。
	 * 
	 * @param startDefaultDate
	 *            ：开始日期
	 * @param endDefaultDate
	 *            ：结束日期
	 * 
	 * 
	 **/
	public void setIntervalDate(String startDefaultDate, String endDefaultDate) {
		// Both strings must be non-empty or nothing changes; the listener is not notified either
		// way.
		if (!TextUtils.isEmpty(startDefaultDate) && !TextUtils.isEmpty(endDefaultDate)) {
			startDate = DateUtils.parseDate(startDefaultDate, dateFormat);
			endDate = DateUtils.parseDate(endDefaultDate, dateFormat);
			startDateString = DateUtils.formatYmd(startDate);
			endDateString = DateUtils.formatYmd(endDate);
			startText.setText(startDateString);
			endText.setText(endDateString);
		}
	}

	/**
	 * 获取指定月份的最后一天
	 * 
	 * @param year
	 *            年
	 * @param month
	 *            月（1-12）
	 * @return 该月最后一天
	 */
	private Calendar getLastDayOfMonth(int year, int month) {
		// Starts from the current time, so the result carries today's time of day until setNowDate
		// formats it. Example: (2024, 2) sets MONTH to 1 and the day to that month's maximum, 29.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cal;
	}

}
