package com.cydatix.component.push;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.web.client.HeadBarController;
import com.cydatix.component.base.BaseDialogFragment;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.widget.AxdWebView;

public class PushDialog extends BaseDialogFragment implements View.OnTouchListener, IWeb
{
    @Override
    public void initViews()
    {
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Non-cancelable, so the back key and outside taps do not dismiss it; only the close
        // button, close() or back() end it.
        setCancelable(false);
        initWebView();
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_push;
    }
    
    private String getUrl()
    {
        // Throws if the fragment was given no arguments bundle; getAction has the same
        // precondition.
        return getArguments().getString("url");
    }
    
    final String getAction()
    {
        return getArguments().getString("action");
    }
    
    private void initWebView()
    {
        AxdWebView aWeb = (AxdWebView)findViewById(R.id.dialog_web);
        aWeb.init(getActivity(), this, null);
        if (!TextUtils.isEmpty(getUrl()) && getUrl().startsWith("http://"))
        {
            aWeb.loadUrl(getUrl());
        }
        aWeb.setOnTouchListener(this);
        // The close button does more than dismiss: it also dispatches the push action through
        // PushDialogClickListener.
        findViewById(R.id.dialog_close).setOnClickListener(
            new PushDialogClickListener(this)
        );
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Returning false leaves each touch to the web view's own handling, so scrolling and taps
        // still reach the page.
        return false;
    }
    
    @Override
    public void show(FragmentManager manager)
    {
        // Uses the fixed fragment tag "PushDialog".
        show(manager, "PushDialog");
    }
    
    @Override
    public HeadBarController getWebTopBarProxy()
    {
        // No header bar is shown for this dialog, so null is returned.
        return null;
    }
    
    @Override
    public void setTitle(final CharSequence title)
    {
    }
    
    @Override
    public View findViewById(final int id)
    {
        return super.findViewById(id);
    }
    
    @Override
    public void close()
    {
        dismiss();
    }
    
    @Override
    public void back()
    {
        dismiss();
    }
    
    @Override
    public void forward()
    {
    }
    
    @Override
    public BaseActivity getBaseActivity()
    {
        return (BaseActivity)getActivity();
    }
}
