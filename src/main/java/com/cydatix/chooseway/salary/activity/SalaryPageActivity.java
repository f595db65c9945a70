/*
 * Shows a tabbed pager of salary list fragments for the type given in the intent. readIntentExtras
 * reads the type and title, and loadFilters sends that type to SalaryApi.getTypeList. setupTabs
 * builds one fragment per filter, with the type and the filter identity as arguments. It then
 * attaches the adapter and TabLayout and moves to the tab whose identity equals the type.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.fragment.SalaryPageFragment;
import com.cydatix.chooseway.salary.model.SalaryFilter;
import com.cydatix.chooseway.salary.model.api.SalaryApi;

import java.util.ArrayList;

public class SalaryPageActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled in setupTabs, in the same order as the filters.
     */
    ArrayList<SalaryPageFragment> fragments = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_page);
        initViews();
        // Must run before loadFilters, because the type it reads is sent with the request.
        readIntentExtras();
        loadFilters();
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    private void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        setTitle(getIntent().getStringExtra("navTitle"));
    }

    private void loadFilters() {
        showLoading();
        SalaryApi.getTypeList(type, new SalaryPageCallBack(this, new SalaryPageTypeReference(this)));
    }

    final void setupTabs(ArrayList<SalaryFilter> filters) {
        // A null or empty filter list leaves the pager without an adapter or tabs.
        if (filters != null && !filters.isEmpty()) {
            for (SalaryFilter filter : filters) {
                SalaryPageFragment fragment = new SalaryPageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tab_type", type);
                bundle.putString("tab_key", filter.getIdentity());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // A limit equal to the filter count keeps every page alive once built. Example: 3
            // filters give a limit of 3.
            viewPager.setOffscreenPageLimit(filters.size());
            SalaryPageFragmentAdapter adapter = new SalaryPageFragmentAdapter(this, getSupportFragmentManager(), filters);
            viewPager.setAdapter(adapter);
            // Called after setAdapter, so the TabLayout builds its tabs from the adapter's pages.
            tabLayout.setupWithViewPager(viewPager);
            adapter.notifyDataSetChanged();
            // Matches the type against each identity, and the last match wins. No match leaves the
            // pager on page 0. Example: type "b" with filters [a, b] selects page 1.
            for (int i = 0; i < filters.size(); i++) {
                if (type != null) {
                    if (type.equals(filters.get(i).getIdentity())) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        }
    }
}
