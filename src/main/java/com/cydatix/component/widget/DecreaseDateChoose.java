/*
 * Shows one month in a text view and steps it one month at a time with two buttons, reporting each
 * change to a DateChangeListener. currentDate holds the chosen date, the text view shows it as a
 * year-month string, and chooseDate keeps it in DateUtils.dateFormat. Construction reads the
 * styled attributes, inflates the layout and then calls setNowDate, which starts one month early
 * when the decrease attribute is set.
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
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.datescroll.DateChangeListener;

import java.util.Calendar;
import java.util.Date;

public class DecreaseDateChoose extends LinearLayout implements View.OnClickListener {

	/**
	 * Passes the text already shown in dateText, so callers must update the text before calling.
	 * The listener is called without a null check, so setDateChanged has to run before any button
	 * is clicked.
	 */
	void onDateChanged() {
		dateChangedListener.onDateChanged(dateText.getText().toString());
		setChooseDate(DateUtils.formatDate(currentDate, DateUtils.dateFormat));
	}

	public void setDateChanged(DateChangeListener dateChangedListener) {
		this.dateChangedListener = dateChangedListener;
	}

	private String defaultDate;

	public void setDate(String date) {
		this.defaultDate = date;

	}

	private ImageButton prevButton;
	private ImageButton nextButton;
	TextView dateText;
	Date currentDate;
	private DateChangeListener dateChangedListener = null;
	private String chooseDate;
	private boolean decrease = false;
	private Context context;

	public DecreaseDateChoose(Context context) {
		super(context);
		this.context = context;
		initView(null);
	}

	public DecreaseDateChoose(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	public DecreaseDateChoose(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(attrs);
	}

	private void initView(AttributeSet attr) {
		// Attribute index 0 is read as the decrease flag and index 1 as the starting date string,
		// with false and null when absent.
		TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.DecreaseDateChoose);
		decrease = ta.getBoolean(0, false);
		defaultDate = ta.getString(1);
		ta.recycle();
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.widget_decrease_date_choose, this);

		prevButton = (ImageButton) findViewById(R.id.prevButton);

		nextButton = (ImageButton) findViewById(R.id.nextButton);

		dateText = (TextView) findViewById(R.id.dateText);

		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		dateText.setOnClickListener(this);

		if (currentDate == null) {
			currentDate = new Date();

		}
		// With no date attribute the widget starts from today's date.
		if (TextUtils.isEmpty(defaultDate)) {
			Calendar calendar = Calendar.getInstance();
			defaultDate = DateUtils.formatDate(calendar.getTime(), DateUtils.dateFormat);
		}
		setNowDate(defaultDate);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prevButton:
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(currentDate);
			// Calendar clamps the day when the target month is shorter, so March 31 becomes the
			// last day of February.
			calendar.add(Calendar.MONTH, -1);
			dateText.setText(DateUtils.formatChineseYearMonth(calendar.getTime()));
			currentDate = calendar.getTime();
			onDateChanged();
			break;

		case R.id.nextButton:
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTime(currentDate);
			calendar2.add(Calendar.MONTH, 1);
			dateText.setText(DateUtils.formatChineseYearMonth(calendar2.getTime()));
			currentDate = calendar2.getTime();
			onDateChanged();
			break;

		case R.id.dateText:
			// Opens a picker seeded with the current date formatted in DateUtils.dateFormat.
			new DecreaseDateCallback(this, context, "请选择查询日期", DateUtils.formatDate(currentDate, DateUtils.dateFormat), 5, 1, 2);

			break;
		default:
			break;
		}

	}

	/**
	 * Empty input leaves all state unchanged. Otherwise the date is parsed, moved back one month
	 * when decrease is set, then shown as a year-month string that also replaces defaultDate.
	 */
	public void setNowDate(String nowDate) {
		if (!TextUtils.isEmpty(nowDate)) {
			currentDate = DateUtils.parseDate(nowDate, DateUtils.dateFormat);
			if (decrease) {
				Calendar cal = Calendar.getInstance();
				if (decrease) {
					cal.setTime(currentDate);
					cal.add(Calendar.MONTH, -1);
				}
				String lastMonth = DateUtils.formatYmd(cal.getTime());
				dateText.setText(DateUtils.formatChineseYearMonth(cal.getTime()));
				currentDate = DateUtils.parseDate(lastMonth, DateUtils.dateFormat);
			}
			setChooseDate(DateUtils.formatDate(currentDate, DateUtils.dateFormat));
			String nowStr = DateUtils.formatDate(currentDate, DateUtils.chineseYearMonthFormat);
			dateText.setText(nowStr);
			setDate(nowStr);

		}

	}

	public void setChooseDate(String chooseDate) {
		this.chooseDate = chooseDate;
	}

}
