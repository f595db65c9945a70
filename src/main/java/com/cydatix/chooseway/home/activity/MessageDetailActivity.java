/*
 * Shows one message chosen by the "noticeId" extra. onCreate binds the views before loadDetail so
 * they exist when a reply arrives. loadDetail shows loading and requests the detail with a
 * MessageDetailCallBack. showMessage fills the title, content and time, and shows a next button
 * bound to the message's function action only when the message has one.
 */
package com.cydatix.chooseway.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.Message;
import com.cydatix.chooseway.home.model.api.HomeListApi;
import com.cydatix.component.listener.ActionRouteListener;

public class MessageDetailActivity extends BaseActivity {

    private TextView mTitle;
    private TextView mContent;
    private TextView tvTime;
    private TextView btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail);
        setTitle(R.string.title_task_detail);

        initViews();
        loadDetail();
    }

    final void loadDetail() {
        // A missing extra gives a null id, which is passed to the request as it is.
        String id = getIntent().getStringExtra("noticeId");
        showLoading();
        HomeListApi.getMessageDetail(id, new MessageDetailCallBack(this, new MessageDetailType(this)));
    }

    private void initViews() {
        mTitle = (TextView) findViewById(R.id.home_detail_title);
        mContent = (TextView) findViewById(R.id.home_detail_content);
        tvTime = (TextView) findViewById(R.id.home_detail_time);
        btnNext = (TextView) findViewById(R.id.home_detail_next);
    }

    final void showMessage(Message msg) {
        // A null message leaves every view as it was.
        if (msg != null) {
            mTitle.setText(msg.getTitle());
            mContent.setText(msg.getContent());
            tvTime.setText(msg.getTime());

            if (msg.getFunction() != null) {
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText(msg.getFunction().getTitle());
                // ActionRouteListener gets this activity and the function's action to route on
                // click.
                btnNext.setOnClickListener(new ActionRouteListener(this, msg.getFunction().getAction()));
            } else {
                // Hiding the button covers messages without a function, so no stale title or
                // listener shows.
                btnNext.setVisibility(View.GONE);
            }
        }
    }
}
