/*
 * Full-screen counterpart of PushDialog, launched by PushRouter with "url" and "action" extras. It
 * shows the url in a web view, and its close button dispatches the action and finishes the
 * activity. Back presses are swallowed, so the close button or close() are the only ways to leave.
 */
package com.cydatix.component.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.web.client.HeadBarController;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.widget.AxdWebView;

/**
 * 推送消息跳转页面
 */
public class PushJumpActivity extends BaseActivity implements IWeb
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_jump);

        initWebView();

    }

    private void initWebView()
    {
        AxdWebView aWeb = (AxdWebView)findViewById(R.id.push_web);
        // The null checks let a layout that lacks the web view or the close button still start
        // without crashing.
        if (aWeb != null)
        {
            aWeb.init(this, this, null);
        }
        if (aWeb != null && !TextUtils.isEmpty(getUrl()) && getUrl().startsWith("http://"))
        {
            aWeb.loadUrl(getUrl());
        }

        View btnClose = findViewById(R.id.push_close);

        if (btnClose != null)
        {
            btnClose.setOnClickListener(new PushJumpClickListener(this));
        }
    }

    private String getUrl()
    {
        // Assumes the intent has extras; PushRouter.openPushJumpPage always puts both keys, though
        // either value can be null.
        return getIntent().getExtras().getString("url");
    }

    final String getAction()
    {
        return getIntent().getExtras().getString("action");
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    public HeadBarController getWebTopBarProxy()
    {
        return null;
    }

    @Override
    public void close()
    {
        finish();
    }

    @Override
    public void back()
    {
        onBackPressed();

    }

    @Override
    public void forward()
    {

    }

    @Override
    public BaseActivity getBaseActivity()
    {
        return getActivity();
    }

    @Override
    public View findViewById(final int id)
    {
        return super.findViewById(id);
    }
}
