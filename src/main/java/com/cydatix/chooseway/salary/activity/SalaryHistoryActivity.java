/*
 * Shows a paged transfer history that can be filtered by a date string. loadHistory sends the
 * current page and dateText to SalaryApi.getDailyList. showHistory replaces the rows on page 1 and
 * appends them on later pages, then updates the empty hint. The page, dateText and haveMore fields
 * are package-private, so the same-package load and date listeners can change them before
 * reloading.
 */
package com.cydatix.chooseway.salary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.SalaryInfoAdapter;
import com.cydatix.chooseway.salary.model.SalaryPage;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.widget.RefreshLayout;

public class SalaryHistoryActivity extends BaseActivity {

    private ListView listView;
    RefreshLayout refresh;
    TextView tv_desc;
    private SalaryInfoAdapter adapter;
    private TextView empty_hint;
    /**
     * Starts at 1, so the first response replaces the list instead of appending to it.
     */
    int page = 1;

    /**
     * Starts as an empty string and is sent to the request exactly as it is.
     */
    String dateText = "";
    boolean haveMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_history);
        setTitle("资金转出");
        initViews();
        loadHistory();
    }

    private void initViews() {
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        listView = (ListView) findViewById(R.id.listView);
        refresh = (RefreshLayout) findViewById(R.id.refresh);
        empty_hint = (TextView) findViewById(R.id.empty_hint);
        adapter = new SalaryInfoAdapter(this);
        // The adapter is created here but only attached in showHistory, so the list shows nothing
        // until the first response.
        refresh.setOnLoadListener(new HistoryLoadListener(this));
        addText("筛选", new DateClickListener(this));
    }

    final void loadHistory() {
        showLoading();
        SalaryApi.getDailyList(page, dateText, new PageCallBack(this, new PageTypeReference(this)));
    }

    final void showHistory(SalaryPage salaryPage) {
        // Example: a page-2 response with 10 rows after 20 rows on page 1 leaves 30 rows.
        if (page == 1) {
            adapter.replace(salaryPage.getList());
        } else {
            adapter.appendAll(salaryPage.getList());
        }
        listView.setAdapter(adapter);
        // Checked after the merge, so an empty later page that follows earlier rows keeps the hint
        // hidden.
        empty_hint.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        empty_hint.setText(salaryPage.getEmptyHintText());
    }
}
