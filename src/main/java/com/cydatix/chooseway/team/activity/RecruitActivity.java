/*
 * Shows recruitment records by inflating one row view per adapter item directly into a linear
 * container rather than using a list view. On creation it shows a loading indicator and requests
 * recruit info from CommonApi through a callback and parser that hold this activity.
 * refreshRecords is package-private and rebuilds the container from whatever the adapter holds
 * when it is called.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.CommonApi;

public class RecruitActivity extends BaseActivity {

    com.cydatix.chooseway.team.adapter.RecruitAdapter adapter;
    private LinearLayout       llContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_record);
        setTitle(R.string.team_record);
        setDividerVisible(View.VISIBLE);
        initViews();
        loadRecords();
    }

    private void initViews() {
        ListView lvList = (ListView) findViewById(R.id.lv_list);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        adapter = new com.cydatix.chooseway.team.adapter.RecruitAdapter(this);
        addText("招募记录", new RecordEntryClickListener(this));
    }

    final void refreshRecords() {
        if (adapter != null) {
            // Existing rows are removed first, so repeated refreshes replace the rows instead of
            // appending copies.
            llContainer.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // With weight 1 each, the rows share the container's space equally along its
            // orientation.
            params.weight = 1;
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView makes the adapter create a fresh view for every row; with an
                // empty adapter the container stays empty.
                View view = adapter.getView(i, null, llContainer);
                llContainer.addView(view, params);
            }
        }
    }

    final void loadRecords() {
        showLoading();
        CommonApi.fetchRecruitInfo(new RecruitInfoCallback(this, new RecruitInfoParser(this)));
    }

}
