/*
 * Drives the business statistics home screen: a chart, four title-and-figure blocks, a month total
 * and a yesterday total, under a transparent toolbar. loadHomeByDate calls SalaryApi.getSalaryHome
 * when the date is empty and getMonthlyStatistic when a month is given. For a month request the
 * date is also handed to the callback. refreshViews writes the loaded home into every view.
 * onClick handles month navigation and opens the bonus screen, either for yesterday or for
 * nowDate, and dispatches the help action. home and nowDate are package-private so the callbacks
 * can set them.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryHome;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.ChartView.ChartView;

import java.util.Calendar;

public class SalaryHomeActivity extends BaseActivity implements View.OnClickListener {

    private ChartView chartView;
    private TextView leftTopTitleTv;
    private TextView leftTopNumberTv;
    private TextView leftBottomTitleTv;
    private TextView leftBottomNumber;
    private TextView rightTopTitleTv;
    private TextView rightTopNumberTv;
    private TextView rightBottomTitleTv;
    private TextView rightBottomNumber;
    private TextView chartTitleTv;
    private View center;
    private View scroll;
    TextView monthTitleTv;
    TextView monthMoneyTv;
    private TextView yesterdayMoneyTv;
    private TextView yesterdayTitleTv;
    /**
     * Stays null until a response arrives. refreshViews and the next-month and follow clicks all
     * check it before use.
     */
    SalaryHome home = null;
    /**
     * A month string in DateUtils.yearMonthFormat. It starts as the device's current month.
     */
    String nowDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_home);
        initTitleBar();
        // Set before the first load so that clicks and refreshViews always have a month to use.
        nowDate = getCurrentDate();
        initViews();
        // An empty date selects the summary request instead of a single month.
        loadHomeByDate("");
    }

    private void initTitleBar() {
        setTitle(R.string.title_business_statistics, true);
        setToolBarColor(R.color.transparent);
        setTitleTextColor(Color.WHITE);
        setBackIcon(R.drawable.icon_back_white);
    }

    private void initViews() {
        chartView = (ChartView) findViewById(R.id.chart_view);

        leftTopTitleTv = (TextView) findViewById(R.id.tv_left_top_title);
        leftTopNumberTv = (TextView) findViewById(R.id.tv_left_top_number);

        leftBottomTitleTv = (TextView) findViewById(R.id.tv_left_bottom_title);
        leftBottomNumber = (TextView) findViewById(R.id.tv_left_bottom_number);

        rightTopTitleTv = (TextView) findViewById(R.id.tv_right_top_title);
        rightTopNumberTv = (TextView) findViewById(R.id.tv_right_top_number);

        rightBottomTitleTv = (TextView) findViewById(R.id.tv_right_bottom_title);
        rightBottomNumber = (TextView) findViewById(R.id.tv_right_bottom_number);

        chartTitleTv = (TextView) findViewById(R.id.tv_chart_title);

        monthTitleTv = (TextView) findViewById(R.id.tv_month_title);
        monthMoneyTv = (TextView) findViewById(R.id.tv_month_money);
        yesterdayMoneyTv = (TextView) findViewById(R.id.tv_yesterday_money);
        yesterdayTitleTv = (TextView) findViewById(R.id.tv_yesterday_title);

        center = findViewById(R.id.center);
        scroll = findViewById(R.id.scroll);

        findViewById(R.id.tv_follow).setOnClickListener(this);
        findViewById(R.id.tv_last_month).setOnClickListener(this);
        findViewById(R.id.tv_next_month).setOnClickListener(this);
        monthTitleTv.setOnClickListener(this);
        monthMoneyTv.setOnClickListener(this);
        yesterdayTitleTv.setOnClickListener(this);
    }

    private void loadHomeByDate(String date) {
        showLoading();
        if (TextUtils.isEmpty(date)) {
            SalaryApi.getSalaryHome(new SalaryHomeCallBack(this, new SalaryHomeTypeReference(this)));
        } else {
            SalaryApi.getMonthlyStatistic(date, new SalaryHomeMonthCallBack(this, new SalaryHomeQueryTypeReference(this), date));
        }
    }

    private String getCurrentDate() {
        // Formats the device clock, so the starting month follows the device date, not the server.
        return DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.yearMonthFormat);
    }

    /**
     * Public entry point for a month choice. The tag is converted with getNextMonthFromChinese
     * before it is loaded.
     */
    public void onChose(String dateTag) {
        dateTag = DateUtils.getNextMonthFromChinese(dateTag);
        loadHomeByDate(dateTag);
    }

    @Override
    public void onClick(View v) {
        // Stays null for the navigation and follow cases, so only the two bonus cases start an
        // activity.
        Intent intent = null;
        switch (v.getId()) {
            // No date extra is added, so SalaryBonusActivity shows its yesterday mode.
            case R.id.tv_yesterday_title:
                intent = new Intent(SalaryHomeActivity.this, SalaryBonusActivity.class);
                break;
            case R.id.tv_month_title:
            case R.id.tv_month_money:
                intent = new Intent(SalaryHomeActivity.this, SalaryBonusActivity.class);
                // Passing nowDate puts SalaryBonusActivity into its month mode for the month shown
                // here.
                intent.putExtra("date", nowDate);
                break;
            case R.id.tv_last_month:
                // Requests the month before nowDate. nowDate itself is not changed here.
                loadHomeByDate(DateUtils.getPreviousMonth(nowDate));
                break;
            case R.id.tv_next_month:
                // home stays null until a response sets it; until then there is no server month.
                if (home == null) {
                    break;
                }
                // When invalidMonth is true, the month after nowDate is loaded. Otherwise no
                // request is made, and a toast names the month after the server time.
                boolean invalidMonth = DateUtils.isInvalidMonthRange(home.getServerTime(), nowDate);
                String sendDateTag = invalidMonth ? DateUtils.getNextMonth(nowDate) :
                        home.getServerTime();
                if (!invalidMonth) {
                    String toastText = DateUtils
                            .getNextMonth(sendDateTag);
                    ToastHelper.show(toastText + "月数据还没出！");
                } else {
                    loadHomeByDate(sendDateTag);
                }
                break;
            case R.id.tv_follow:
                // Does nothing until home has loaded. The dispatch is throttled.
                if (home == null) {
                    break;
                }
                // The help action comes from the loaded home data.
                UrlDispatcher.create(this).dispatchThrottled(home.getHelpAction());
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    final void refreshViews() {
        if (home != null) {

            leftTopTitleTv.setText(home.getIncomeBillboardTitle());
            leftTopNumberTv.setText(HtmlParser.parse(home.getIncomeBillboardNum()));

            leftBottomTitleTv.setText(home.getIncomeRangeTitle());
            leftBottomNumber.setText(HtmlParser.parse(home.getIncomeRangeMoney()));

            rightTopTitleTv.setText(home.getNewbieBillboardTitle());
            rightTopNumberTv.setText(HtmlParser.parse(home.getNewbieBillboardNum()));

            rightBottomTitleTv.setText(home.getNewbieRangeTitle());
            rightBottomNumber.setText(HtmlParser.parse(home.getNewbieRangeMoney()));

            chartTitleTv.setText(HtmlParser.parse(home.getChartTitle()));
            chartView.setItems(home.getChartList());

            monthMoneyTv.setText(HtmlParser.parse(home.getMonthMoney()));
            // Prefixed with nowDate, so the title names the month being shown.
            monthTitleTv.setText(HtmlParser.parse(nowDate + home.getMonthTitle()));
            yesterdayMoneyTv.setText(HtmlParser.parse(home.getYesterdayMoney()));
            yesterdayTitleTv.setText(HtmlParser.parse(home.getYesterdayTitle()));

            // The right bar is cleared before the image is added, so repeated refreshes do not
            // stack images. An empty right-bar title leaves the bar unchanged.
            if (getRightView() != null) {
                if (!TextUtils.isEmpty(home.getRightBarTitle())) {
                    getRightView().removeAllViews();
                    addImage(R.drawable.salary_deposit_entry, onClickListener);
                }
            }
        }
    }

    /**
     * Initialised when the activity is constructed, before onCreate. Every refresh reuses this one
     * listener.
     */
    private View.OnClickListener onClickListener = new SalaryHomeDepositClickListener(this);
}
