/*
 * Lists income rows either for yesterday or for one month, with a tab strip of income types, a
 * filter action and paged loading. The "date" extra picks the mode, and it is sent with every
 * request. loadBonus passes the page, date, project list and current type to
 * SalaryApi.getSalaryList, along with a callback that carries the load-more flag. initTabs
 * rebuilds the tab strip and keeps the current type selected, and refreshIncome copies the income
 * header into its two views. The page, type, types, nowTab and income fields are package-private
 * state that the same-package listener and callback classes can read or set.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.SalaryFlowAdapter;
import com.cydatix.chooseway.salary.model.ProspectiveIncome;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.chooseway.salary.picker.ProjectFilterPopup;
import com.cydatix.chooseway.team.model.Project;
import com.cydatix.component.helper.ScreenHelper;
import com.cydatix.component.log.InfoLog;
import com.cydatix.component.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SalaryBonusActivity extends BaseActivity {

    private TextView mMoneyTv;
    private TextView mContentTitleTv;
    private LinearLayout tabs;
    /**
     * Sent unchanged with every list request. It starts empty.
     */
    List<Project> types = new ArrayList<>();

    ProspectiveIncome income;
    /**
     * Starts at 0, but the first loadBonus(false) sets it to 1 before any request goes out.
     */
    int page = 0;
    String type;
    SalaryBonusTab nowTab;

    SalaryFlowAdapter adapter;
    RefreshLayout refreshLayout;

    ProjectFilterPopup salarySortPopup;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_bonus);
        // initHeader must run before loadBonus because it reads the date that the request sends.
        initHeader();
        loadBonus(false);
        initViews();
    }

    private void initHeader() {
        date = getIntent().getStringExtra("date");
        // An absent extra and an empty string both count as empty, and either one selects the
        // yesterday title. Any non-empty date selects the month title.
        if (TextUtils.isEmpty(date)) {
            setTitle("昨日收入");
        }else{
            setTitle("当月收入");
        }
        addText("筛选", new SalaryBonusSortClickListener(this));
    }

    private void initViews() {
        ListView lv = (ListView) findViewById(R.id.bonus_list);
        mContentTitleTv = (TextView) findViewById(R.id.bonus_title);
        mMoneyTv = (TextView) findViewById(R.id.bonus_money);
        tabs = (LinearLayout) findViewById(R.id.ll_prospective_types);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        adapter = new SalaryFlowAdapter(this);
        lv.setAdapter(adapter);
        adapter.setListener(new SalaryBonusFlowListener(this));
        adapter.hideArrow();
        refreshLayout.setOnLoadListener(new SalaryBonusPageListener(this));
    }

    /**
     * A fresh load (isLoadMore false) resets page to 1. A load-more sends the page as it stands,
     * so page 3 is requested only if something else has already raised page to 3.
     */
    void loadBonus(boolean isLoadMore) {
        showLoading();
        if (!isLoadMore) {
            this.page = 1;
        }
        SalaryApi.getSalaryList(this.page, date, types, type, new SalaryBonusCallBack(this, new SalaryBonusTypeReference(this), isLoadMore));
    }

    /**
     * 初始化Tab信息
     */
    void initTabs(List<ProspectiveIncome.TabInfo> tabInfos) {
        InfoLog.log("initTabInfo", "start");
        // If tabs is still null, nothing is built and nowTab and type keep their old values.
        if (tabs != null) {
            tabs.removeAllViews();
            // Copies the strip's own params, then centres each tab and makes it half the screen
            // wide. On a 1080 px screen each tab is 540 px, so two tabs fill the width exactly.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabs.getLayoutParams());
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.width = ScreenHelper.getScreenWidth(this) / 2;
            // A rebuild keeps the tab of the current type, whose rows are the ones shown.
            int selected = 0;
            // The last matching index wins. If type is null or matches no tab, selected stays 0.
            // Example: type "b" with tabs [a, b, c] selects index 1.
            for (int j = 0; j < tabInfos.size(); j++) {
                if (type != null && type.equals(tabInfos.get(j).getType())) {
                    selected = j;
                }
            }
            for (int i = 0; i < tabInfos.size(); i++) {
                ProspectiveIncome.TabInfo info = tabInfos.get(i);
                // Inflated with no parent, so the tab's size comes from lp when it is added to the
                // strip.
                View rootView = LayoutInflater.from(this).inflate(R.layout.item_salary_bonus_tab, null, false);
                TextView mTitleTv = (TextView) rootView.findViewById(R.id.tabTitle);
                View mTabIndicatorView = rootView.findViewById(R.id.tabIndicator);
                SalaryBonusTab tab = new SalaryBonusTab(this, mTitleTv, mTabIndicatorView,
                        rootView, info);
                tab.titleView.setText(info.getTitle());
                // nowTab and type follow the selected tab on every build, matching the drawn
                // selection.
                if (i == selected) {
                    nowTab = tab;
                    type = info.getType();
                }
                // The selected tab is drawn with its indicator visible. All others are drawn
                // unselected.
                if (i != selected) {
                    tab.titleView.setTextColor(AppComponents.getInstance().resources.getColor(R.color.text_dark));
                    tab.indicatorView.setVisibility(View.GONE);
                }else{
                    tab.titleView.setTextColor(AppComponents.getInstance().resources.getColor(R.color.green_common));
                    tab.indicatorView.setVisibility(View.VISIBLE);
                }
                // Each tab's listener holds its own SalaryBonusTab, so a click knows which tab was
                // pressed without looking up its index.
                rootView.setOnClickListener(new SalaryBonusTabClickListener(this,tab));
                tabs.addView(rootView, lp);
            }
        }
    }

    /**
     * 更新收入
     */
    final void refreshIncome() {
        // Requires income to be non-null. Both values are set as plain text, with no HTML parsing.
        mContentTitleTv.setText(income.getTitle());
        mMoneyTv.setText(income.getMoney());
    }

    @Override
    public void onBackFinish() {
        super.onBackFinish();
        // The filter popup exists only after the filter action has been used, so the reset is
        // skipped when it was never opened.
        if (salarySortPopup!=null){
            salarySortPopup.reset();
        }
    }

}
