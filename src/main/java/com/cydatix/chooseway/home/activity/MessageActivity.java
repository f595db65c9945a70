/*
 * Paged message list with pull-to-refresh. MessagePageHelper drives refresh and load-more,
 * loadPage shows loading and requests a page, and MessageListCallBack2 writes currPage, hasMore
 * and the adapter before ending the loading state. The package fields are what the helper and the
 * callback share.
 */
package com.cydatix.chooseway.home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.adapter.MessageAdapter;
import com.cydatix.chooseway.home.model.api.HomeListApi;
import com.cydatix.component.ui.RefreshListHelper;

public class MessageActivity extends BaseActivity{


    RefreshListHelper helper;
    MessageAdapter adapter;

    /**
     * currPage moves forward only when a page's reply is parsed, so a failed load-more keeps the
     * old page number.
     */
    int currPage = 1;
    boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);

        setTitle(R.string.title_task, true);

        initViews();
        loadPage(1);
    }

    private void initViews() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new MessageAdapter(this);
        listView.setAdapter(adapter);
        helper = new MessagePageHelper(this, this, listView, refreshLayout);
    }

    final void loadPage(int page) {
        showLoading();
        // startLoad here is matched by finishLoad in MessageListCallBack2.onFinish.
        helper.startLoad();
        HomeListApi.getMessageListV5(page, new MessageListCallBack2(this, new MessagePageTypeRef(this), page));
    }


}
