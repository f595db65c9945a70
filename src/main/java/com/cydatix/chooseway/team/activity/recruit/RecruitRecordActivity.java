/*
 * Shows recruit records with one tab per entry fetched from the server. initViews binds the
 * ViewPager to RecruitRecordPagerAdapter, which reads the fragments list, and links the TabLayout
 * to the pager. loadTabs then requests the tab list; TabListCallBack stores it in tabs and calls
 * setupTabs to build one RecruitRecordFragment per entry.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.fragment.RecruitRecordFragment;
import com.cydatix.chooseway.team.model.TabMap;
import com.cydatix.chooseway.team.model.api.TeamApi;

import java.util.ArrayList;
import java.util.List;

public class RecruitRecordActivity extends BaseActivity {
    private FragmentPagerAdapter adapter;
    /**
     * Shared with the adapter, which serves pages and titles straight from this list.
     */
    List<RecruitRecordFragment> fragments = new ArrayList();
    TabLayout tabLayout;
    List<TabMap> tabs;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_record);
        setTitle(R.string.title_recruit_record);
        initViews();
        loadTabs();
    }

    private void initViews() {
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.adapter = new RecruitRecordPagerAdapter(this, getSupportFragmentManager());
        this.viewPager.setAdapter(this.adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    private void loadTabs() {
        TeamApi.getRecruitRecordTabs(new TabListCallBack(this, new TabMapTypeReference(this)));
    }

    /**
     * Iterates tabs, so tabs must be set before the call; TabListCallBack assigns it just
     * beforehand.
     */
    final void setupTabs() {
        this.tabLayout.removeAllTabs();
        // Clearing first keeps a repeated call from adding a second set of pages.
        this.fragments.clear();
        for (TabMap tabMap : this.tabs) {
            RecruitRecordFragment recruitRecordFragment = new RecruitRecordFragment();
            Bundle args = new Bundle();
            // The adapter reads "tab_title" back from these arguments for each page title.
            args.putString("tab_key", tabMap.getKey());
            args.putString("tab_title", tabMap.getTitle());
            recruitRecordFragment.setArguments(args);
            this.fragments.add(recruitRecordFragment);
        }
        // The adapter recounts its pages here, and the TabLayout linked by setupWithViewPager
        // takes its tabs from the adapter.
        this.adapter.notifyDataSetChanged();
        // Posted, so the margins are applied after the rebuilt tabs are in place.
        this.tabLayout.post(new TabLayoutAdjustTask(this));
    }
}
