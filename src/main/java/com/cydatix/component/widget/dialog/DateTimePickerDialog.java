/*
 * Dialog that lets the user pick a date, a time or both on scrolling LoopView wheels and hands the
 * result back as one string. A showPicker call stores its arguments, initDateValues parses the
 * starting date and builds the label lists, and initViews inflates the layout and sets up the
 * wheels for the chosen mode. The Year, Month, Day, Hour and Minute select listeners share this
 * object's package-visible lists and selected values. They rewrite those values as wheels move and
 * replace the month and day lists when the year or month changes. Confirm passes the joined values
 * to the OnDateSelectListener.
 */
package com.cydatix.component.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.LoopView;
import com.cydatix.component.widget.datescroll.DateListProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimePickerDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private String title;
    // 1: year/month/day, 2: year/month, 3: month/day, 7: month/day + time, 8: time, 9: year/month/day + time
    private int pickerMode;
    /**
     * Set true by modes 7, 8 and 9 just before setupTimeWheels, which shows the hour and minute
     * wheels only when this is true.
     */
    private boolean showTime = false;
    private String dateText;
    private int yearsBefore;
    private int yearsAfter;
    /**
     * Defaults to true, so showPicker uses its start and end texts unless an earlier
     * showPickerWithOffsets call set this to false.
     */
    private boolean useRange = true;
    private String startDateText;
    private String endDateText;
    private String dateFormat;
    private OnDateSelectListener listener;

    /**
     * Range bounds, package-visible because the year and month listeners read them; they are 0
     * until a ranged call parses start and end dates, and then no real selected year matches them.
     */
    int startYear;
    int endYear;
    int startMonth;
    int endMonth;
    int startDay;
    int endDay;
    int currentYear;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Wheel labels, each a number plus a suffix character (年, 月, 日, 时, 分) as the findIndex lookups
     * show; the listeners replace monthList and dayList when the year or month changes.
     */
    List<String> yearList;
    List<String> monthList;
    List<String> dayList;
    List<String> hourList;
    List<String> minuteList;
    /**
     * Current choices as bare numbers without suffixes; the listeners overwrite them and
     * submitResult joins them.
     */
    String selectedYear;
    String selectedMonth;
    String selectedDay;
    String selectedHour;
    String selectedMinute;

    private android.widget.Button cancelBtn;
    private android.widget.Button confirmBtn;
    private android.widget.TextView titleView;

    private LoopView yearView;
    LoopView monthView;
    LoopView dayView;
    private LoopView hourView;
    private LoopView minuteView;

    public DateTimePickerDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    /**
     * Ranged entry point: startDateText and endDateText are always parsed with
     * DateUtils.dateFormat, and dateFormat applies only to dateText. It fills the lists, then
     * builds the views, and does not call show() itself.
     */
    public void showPicker(String title,String dateText,String dateFormat,String startDateText,String endDateText,int pickerMode,OnDateSelectListener listener){
        this.title = title;
        this.dateText = dateText;
        this.dateFormat = dateFormat;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.pickerMode = pickerMode;
        this.listener = listener;
        initDateValues();
        initViews();
    }

    /**
     * Offset entry point: with useRange false the years span yearsBefore before to yearsAfter
     * after the device year, e.g. 3 and 2 in 2024 give 2021 to 2026. dateFormat is not set here,
     * so dateText uses the mode's default format unless an earlier showPicker left one.
     */
    public void showPickerWithOffsets(String title, String dateText, int yearsBefore, int yearsAfter, int pickerMode,boolean useRange,OnDateSelectListener listener){
        this.title = title;
        this.dateText = dateText;
        this.yearsBefore = yearsBefore;
        this.yearsAfter = yearsAfter;
        this.pickerMode = pickerMode;
        this.useRange = useRange;
        this.listener = listener;
        initDateValues();
        initViews();
    }

    /**
     * Must run before initViews, which reads the lists and selected values filled here.
     */
    private void initDateValues(){
        Date date;
        // Empty dateText starts from the current moment; otherwise dateFormat wins, and without it
        // modes 1, 2 and 3 use the date, year-month and month-day formats and every other mode the
        // date-time one.
        if (TextUtils.isEmpty(dateText)){
            date = new Date();
        }else {
            SimpleDateFormat sdf = null;
            if (!TextUtils.isEmpty(dateFormat)){
                sdf = new SimpleDateFormat(dateFormat);
            }else {
                switch (pickerMode){
                    case 1:
                        sdf = DateUtils.dateFormat;
                        break;
                    case 2:
                        sdf = DateUtils.yearMonthFormat;
                        break;
                    case 3:
                        sdf = DateUtils.monthDayFormat;
                        break;
                    default: sdf = DateUtils.dateTimeFormat;
                }
            }
            date = DateUtils.parseDate(dateText, sdf);
        }
        currentYear = DateUtils.getCalendarField(date, Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 used in the month labels.
        month = DateUtils.getCalendarField(date,Calendar.MONTH)+1;
        day = DateUtils.getCalendarField(date,Calendar.DAY_OF_MONTH);
        hour = DateUtils.getCalendarField(date,Calendar.HOUR_OF_DAY);
        minute = DateUtils.getCalendarField(date,Calendar.MINUTE);
        if (useRange){
            // Missing either bound falls back to five years before and twelve after the device
            // year, e.g. 2019 to 2036 in 2024; the local variable shadows the currentYear field,
            // which keeps the parsed year.
            if (TextUtils.isEmpty(startDateText) || TextUtils.isEmpty(endDateText)){
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                yearList = DateListProvider.getYears(currentYear - 5, currentYear + 12);
            }else {
                Date startDate = DateUtils.parseDate(startDateText, DateUtils.dateFormat);
                Date endDate = DateUtils.parseDate(endDateText, DateUtils.dateFormat);
                startYear = DateUtils.getCalendarField(startDate, Calendar.YEAR);
                endYear = DateUtils.getCalendarField(endDate, Calendar.YEAR);
                startMonth = DateUtils.getCalendarField(startDate,Calendar.MONTH)+1;
                endMonth = DateUtils.getCalendarField(endDate,Calendar.MONTH)+1;
                startDay = DateUtils.getCalendarField(startDate,Calendar.DAY_OF_MONTH);
                endDay = DateUtils.getCalendarField(endDate,Calendar.DAY_OF_MONTH);
                yearList = DateListProvider.getYears(startYear, endYear);
            }
        }else {
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            yearList = DateListProvider.getYears(thisYear - yearsBefore, thisYear + yearsAfter);
        }

        // Trims months for the starting year: e.g. start 2024-03-10 with dateText in 2024 gives
        // months from 3; end 2026-08-20 with dateText in 2026 gives months until 8. The start test
        // runs first, so if both bounds share a year only the start trim applies.
        if (currentYear==startYear){
            monthList = DateListProvider.getMonthsFrom(startMonth);
        }else if (currentYear == endYear){
            monthList = DateListProvider.getMonthsUntil(endMonth);
        }else {
            monthList = DateListProvider.getMonths();
        }
        // Days start as 31 labels whatever the month; MonthSelectListener and YearSelectListener
        // swap in a list of the right length when those wheels report a pick.
        dayList = DateListProvider.get31Days();
        
        hourList = DateListProvider.getHours();
        minuteList = DateListProvider.getMinutes();

        selectedYear = currentYear+"";
        selectedMonth = month+"";
        selectedDay = day+"";
        // Zero-pads hour and minute, e.g. 9 becomes "09", so the wheel lookup and the result both
        // use two digits; year, month and day stay unpadded.
        if (hour<10){
            selectedHour = "0"+hour;
        }else {
            selectedHour = hour+"";
        }
        if (minute<10){
            selectedMinute = "0"+minute;
        }else {
            selectedMinute = minute+"";
        }
    }

    /**
     * Inflates a fresh layout on each call and wires both buttons to this dialog's onClick;
     * touching outside dismisses it.
     */
    private void initViews(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null);
        setContentView(view);
        this.setCanceledOnTouchOutside(true);

        yearView = (LoopView) view.findViewById(R.id.datetimepicker_ig_year);
        monthView = (LoopView) view.findViewById(R.id.datetimepicker_ig_month);
        dayView = (LoopView) view.findViewById(R.id.datetimepicker_ig_day);
        hourView = (LoopView) view.findViewById(R.id.datetimepicker_hour);
        minuteView = (LoopView) view.findViewById(R.id.datetimepicker_minute);


        cancelBtn = (Button)view.findViewById(R.id.datetimepicker_cancel_btn);
        confirmBtn = (Button)view.findViewById(R.id.datetimepicker_confirm_btn);
        titleView = (TextView)view.findViewById(R.id.datetimepicker_title);

        cancelBtn.setOnClickListener(DateTimePickerDialog.this);
        confirmBtn.setOnClickListener(DateTimePickerDialog.this);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // The mode decides which wheels are shown and set up: 2 hides the day and fixes it to 1, 3
        // and 7 hide the year, 8 shows only time, 9 shows all five, and 0, 1 or any unlisted value
        // shows year, month and day.
        switch (pickerMode){
            case 0:
                yearView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupYearWheel();
                setupMonthWheel();
                setupDayWheel();
                break;
            case 1:
                yearView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupYearWheel();
                setupMonthWheel();
                setupDayWheel();
                break;
            case 2:
                yearView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.GONE);
                selectedDay = "1";
                setupYearWheel();
                setupMonthWheel();
                break;
            case 3:
                yearView.setVisibility(View.GONE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupMonthWheel();
                setupDayWheel();
                break;
            case 7:
                yearView.setVisibility(View.GONE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupMonthWheel();
                setupDayWheel();
                showTime = true;
                setupTimeWheels();
                break;
            case 8:
                yearView.setVisibility(View.GONE);
                monthView.setVisibility(View.GONE);
                dayView.setVisibility(View.GONE);
                showTime = true;
                setupTimeWheels();
                break;
            case 9:
                yearView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupYearWheel();
                setupMonthWheel();
                setupDayWheel();
                showTime = true;
                setupTimeWheels();
                break;
            default:
                yearView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
                dayView.setVisibility(View.VISIBLE);
                setupYearWheel();
                setupMonthWheel();
                setupDayWheel();
                break;
        }
    }
    /**
     * Each setup method loads its list, turns off wrap-around, preselects the label for the
     * current choice (the first item if none matches) and attaches a listener that writes picks
     * back into this dialog.
     */
    private void setupYearWheel(){
        yearView.setList(yearList);
        yearView.setNotLoop();
        yearView.setCurrentItem(findIndex(yearList, selectedYear + "年"));
        yearView.setListener(new YearSelectListener(this));
    }
    private void setupMonthWheel(){
        monthView.setList(monthList);
        monthView.setNotLoop();
        monthView.setCurrentItem(findIndex(monthList, selectedMonth + "月"));
        monthView.setListener(new MonthSelectListener(this));
    }

    private void setupDayWheel(){
        dayView.setList(dayList);
        dayView.setNotLoop();
        dayView.setCurrentItem(findIndex(dayList, selectedDay+"日"));
        dayView.setListener(new DaySelectListener(this));
    }

    private void setupTimeWheels(){
        if (showTime){
            hourView.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.VISIBLE);

            hourView.setList(hourList);
            hourView.setNotLoop();
            hourView.setCurrentItem(findIndex(hourList, selectedHour+"时"));

            minuteView.setList(minuteList);
            minuteView.setNotLoop();
            minuteView.setCurrentItem(findIndex(minuteList, selectedMinute+"分"));

            hourView.setListener(new HourSelectListener(this));
            minuteView.setListener(new MinuteSelectListener(this));
        }else {
            hourView.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
        }
    }
    /**
     * Cancel only dismisses; confirm reports the choice first and then dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.datetimepicker_cancel_btn){
            dismiss();
        }else if (id==R.id.datetimepicker_confirm_btn){
            submitResult();
            dismiss();
        }
    }

    private void submitResult(){
        // Joins the choices as year-month-day hour:minute with seconds fixed at 00, e.g. 2024, 3,
        // 5, 09, 07 give "2024-3-5 09:07:00". Hidden wheels keep their starting values, so mode 8
        // still reports the parsed date.
        String result = selectedYear+"-"+selectedMonth+"-"+selectedDay+" "+selectedHour+":"+selectedMinute+":00";
        listener.onDateSelected(result);
    }
    /**
     * Linear search for an exact label that returns 0 when nothing matches, so a value outside the
     * list preselects the first item; ""+text turns a null into the text "null" rather than
     * throwing.
     */
    private int findIndex(List<String> items, String text) {
        int i = 0;
        for (; i < items.size(); i++) {
            if (("" + text).equals(items.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
