/*
 * Shows recruitment records in two tabs, completed and not completed, each backed by a
 * RecruitRecordFragment whose "type" argument is 1 or 2. A TabHost supplies the tab headers and a
 * ViewPager shows the fragments; separate listeners that hold this activity receive tab changes
 * and page changes. The fragments list follows tab order, so tab index 0 maps to type 1 and index
 * 1 to type 2. onResume relies on this to refresh the current tab's fragment. A header entry opens
 * a dialog listing the recruitment steps.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.EmptyTabContentFactory;
import com.cydatix.chooseway.FragmentBuilder;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.fragment.RecruitRecordFragment;
import com.cydatix.component.adapter.SimpleFragmentPagerAdapter;
import com.cydatix.component.widget.NoticeTextView;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队招募记录
 */

public class RecruitRecordActivity extends BaseActivity {

    TabHost mTabHost;
    ViewPager mViewPager;
    /**
     * Index i holds the fragment for tab i; both onResume and the pager adapter depend on this
     * order.
     */
    List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_recruit_record);
        setTitle(R.string.recruit_record);

        addText("流程", new RecruitProcessClickListener(this));

        initTabs();

        initViewPager();
    }

    final void showProcessDialog() {
        // String.format gets no arguments and the text holds no format specifiers, so the text
        // passes through unchanged, with its <br/> breaks.
        DialogFactory.showDialog(this, null, String.format("招募流程<br/><br/>注册 → 下载登录 → 实名认证 → <br/>学籍认证 → 完成"),
                Gravity.CENTER, new DialogButton(R.string.know, null));
    }

    private void initTabs() {
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before addTab when the TabHost is found with findViewById rather than
        // hosted by a TabActivity.
        mTabHost.setup();
        mTabHost.addTab(createTabSpec("已完成"));
        mTabHost.addTab(createTabSpec("未完成"));
    }

    private void initViewPager() {
        // Fragments are added in tab order: type 1 for the first tab, type 2 for the second.
        fragments.add(new FragmentBuilder(RecruitRecordFragment.class).putArgument("type", 1)
                .build());
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        fragments.add(new FragmentBuilder(RecruitRecordFragment.class).putArgument("type", 2)
                .build());
        mViewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mTabHost.setOnTabChangedListener(new RecruitTabChangeListener(this));
        mViewPager.addOnPageChangeListener(new RecruitPageChangeListener(this));
        mTabHost.setCurrentTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int index = mTabHost.getCurrentTab();
        // The current tab index also indexes fragments, so each resume refreshes only the fragment
        // of the visible tab.
        fragments.get(index).refreshData();
    }

    private TabHost.TabSpec createTabSpec(String name) {
        TabHost.TabSpec spec = mTabHost.newTabSpec(name);
        View view = LayoutInflater.from(this).inflate(R.layout.widget_notice_title_layout, mTabHost.getTabWidget(), false);
        // Weight 1 on both tab headers makes them share the tab widget's remaining width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        textView.setText(name);
        spec.setIndicator(view);
        // The visible pages come from the ViewPager, not from this tab content.
        spec.setContent(new EmptyTabContentFactory(this));
        return spec;
    }

    /**
     * index is 1-based and matches the fragment type: 1 updates the first tab's badge, 2 the
     * second, and any other value changes nothing. The cast requires tv_text in the tab layout to
     * be a NoticeTextView.
     */
    public void setTabNoticeCount(int count, int index) {
        NoticeTextView view = null;
        switch (index) {
            case 1:
                view = (NoticeTextView) mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.tv_text);
                break;
            case 2:
                view = (NoticeTextView) mTabHost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.tv_text);
                break;
            default:
                break;
        }
        if (view != null) {
            view.setNoticeCount(count);
        }
    }
}
