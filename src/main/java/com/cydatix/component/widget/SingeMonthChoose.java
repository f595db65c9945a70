/*
 * Month selector row with previous and next buttons around a label that shows the chosen year and
 * month. The date field holds the chosen month. The buttons move it by one calendar month, rewrite
 * the label and pass the label text to the listener. Tapping the label opens a MonthPickerDialog
 * given this view and the current date. With the isBefore attribute, the starting month comes from
 * yesterday instead of today.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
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

/**
 * 单独选择月份
 * <pre>
 * Example
 *
 *      <com.cydatix.component.widget.SingeMonthChoose
 *           android:id="@+id/monthChoose"
 *           android:layout_width="match_parent"
 *           android:layout_height="wrap_content" />
 *
 * </pre>
 */
public class SingeMonthChoose extends LinearLayout implements View.OnClickListener {

    private ImageButton prevButton, nextButton;
    TextView dateText;

    Date date;
    private Date today;
    private DateChangeListener dateChangeListener = null;
    private boolean isBefore = false;
    private Context context;

    public SingeMonthChoose(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public SingeMonthChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // isBefore is index 0 of the DoubleDateChose styleable and false by default; a null attrs
        // set just yields that default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleDateChose);
        isBefore = typedArray.getBoolean(0, false);
        Log.d("isBefore", isBefore + "");
        typedArray.recycle();
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_single_month_choose, this);
        prevButton = (ImageButton) view.findViewById(R.id.prevButton);
        nextButton = (ImageButton) view.findViewById(R.id.nextButton);
        dateText = (TextView) view.findViewById(R.id.date);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        // date is always null here, since initView runs only from the constructors, so both fields
        // start at the current time.
        if (date == null) {
            date = new Date();
        }
        if (today == null) {
            today = new Date();
        }
        Calendar c = Calendar.getInstance();
        // With isBefore, one day is subtracted: on the 1st of March the label shows February.
        if (isBefore) {
            c.setTime(date);
            c.add(Calendar.DATE, -1);
        }
        String result = DateUtils.formatYearMonth(c.getTime());
        dateText.setText(result);
        // date is rebuilt from the label text so it matches the month shown.
        date = DateUtils.parseDate(result, DateUtils.yearMonthFormat);
    }

    @Override
    public void onClick(View view) {
        Calendar calendar;
        switch (view.getId()) {
            case R.id.prevButton:
                calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar rolls the year as needed, e.g. January 2024 minus one month is December
                // 2023.
                calendar.add(Calendar.MONTH, -1);
                dateText.setText(DateUtils.formatYearMonth(calendar.getTime()));
                date = calendar.getTime();
                // The listener receives the label text, not a Date.
                notifyDateChanged();
                break;
            case R.id.date:
                new MonthPickerDialog(this, context, "请选择查询日期", DateUtils.formatDate(date, DateUtils.dateFormat), 5, 1, 2);
                break;
            case R.id.nextButton:
                calendar = Calendar.getInstance();
                calendar.setTime(date);
                // A day past the end of the next month is clamped by Calendar, e.g. 31 January
                // 2024 becomes 29 February.
                calendar.add(Calendar.MONTH, 1);
                dateText.setText(DateUtils.formatYearMonth(calendar.getTime()));
                date = calendar.getTime();
                notifyDateChanged();
                break;
        }
    }

    public void notifyDateChanged() {
        // Does nothing until setDateChanged supplies a listener.
        if (dateChangeListener != null) {
            Log.i("monthChoose", dateText.getText().toString());
            dateChangeListener.onDateChanged(dateText.getText().toString());
        }
    }

    public void setDateChanged(DateChangeListener dataChangeListener) {
        this.dateChangeListener = dataChangeListener;
    }
}
