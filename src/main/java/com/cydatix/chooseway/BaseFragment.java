/*
 * Base for the app's fragments, adding an optional head bar, empty and error views, loading
 * dialogs, MobclickAgent page reporting and page enter and exit tracking events. onAttach
 * remembers the host activity and screen density, and initViews binds the views from the
 * fragment's layout, which the error-page helpers then use. Enter and exit are posted from
 * onCreate and onDestroy as TrackEventProvider objects through EventIds. startActivity and
 * getBaseActivity go through the host, which must be a BaseActivity.
 */
package com.cydatix.chooseway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.web.fragment.WebViewFragment;
import com.cydatix.component.helper.EventIds;
import com.cydatix.component.listener.ActionListener;
import com.cydatix.component.track.PredefinedEvents;
import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.TrackMark;
import com.cydatix.component.widget.HeadBar;
import com.cydatix.component.widget.LoadingDialogHelper;
import com.cydatix.bootstrap.AppComponents;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class BaseFragment extends Fragment
{
    protected RelativeLayout errorPage;
    protected TextView errorReload;
    public RelativeLayout emptyView;
    public TextView emptyHint;
    /**
     * Assigned only on the first attach and not cleared in onDetach, so it keeps referring to the
     * first host.
     */
    private Activity activity = null;
    private float density;

    private HeadBar headBar;
    private String fragmentName;

    /**
     * Read from the AppComponents singleton when the fragment is constructed.
     */
    private Map<String, TrackMark> trackMarks = AppComponents.getInstance().pages;


    public Activity getHostActivity()
    {
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentName = getClass().getSimpleName();
        postTrackEvent(PredefinedEvents.PAGE_ENTER);
    }

    public BaseActivity getBaseActivity()
    {
        if (activity != null && activity instanceof BaseActivity)
        {
            return (BaseActivity) activity;
        }
        // Throws for any host that is not a BaseActivity, and also before the first attach, while
        // activity is still null.
        throw new RuntimeException("activity is not BaseActivity!");
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (activity == null)
        {
            activity = (Activity) context;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
    }

    protected void initViews(View view)
    {
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        emptyHint = (TextView) view.findViewById(R.id.empty_hint);
        errorPage = (RelativeLayout) view.findViewById(R.id.error_page);
        errorReload = (TextView) view.findViewById(R.id.error_reload);
        headBar = (HeadBar) view.findViewById(R.id.headBar);
        if (headBar != null) {
            // The fragment's head bar back button is set INVISIBLE, so the bar keeps its layout
            // space.
            headBar.setBackVisible(View.INVISIBLE);
        }

        // Missing views are replaced by placeholders that are not in the layout, so hideErrorPage
        // and showErrorPage work with any layout, provided initViews has run first.
        if (errorPage == null)
        {
            errorPage = new RelativeLayout(getContext());
        }
        if (errorReload == null)
        {
            errorReload = new TextView(getContext());
        }
    }

    public void hideErrorPage()
    {
        errorPage.setVisibility(View.GONE);
    }

    protected void setStatusHeightMargin ()
    {
        if (headBar != null)
        {
            headBar.setStatusHeightMargin();
        }
    }

    public void showErrorPage(ActionListener listener)
    {
        errorPage.setVisibility(View.VISIBLE);
        errorReload.setOnClickListener(new FragmentClickListener(this, listener));
    }


    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(activity);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(activity);
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Posted after super.onDestroy, pairing with the PAGE_ENTER posted in onCreate.
        postTrackEvent(PredefinedEvents.PAGE_EXIT);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    public void showLoading()
    {
        if (activity != null)
        {
            // Skipped until the fragment has been attached at least once; dismissLoading follows
            // the same rule.
            LoadingDialogHelper.showLoadingDialog(activity,"");
        }
    }

    public void dismissLoading()
    {
        if (activity != null)
        {
            LoadingDialogHelper.dismissLoadingDialog();
        }
    }

    public void setTitle(int resId)
    {
        if (headBar != null) {
            headBar.setTitle(resId);
        }
    }

    public void setTitle(CharSequence title)
    {
        // Text titles are ignored for WebViewFragment; titles from resource ids are still applied.
        if (headBar != null && !(this instanceof WebViewFragment)) {
            headBar.setTitle(title);
        }
    }

    public int getDimen(int id)
    {
        return (int) getResources().getDimension(id);
    }

    /**
     * Reloads what the page shows, for hosts that refresh the visible page on resume. A plain
     * fragment has nothing to reload.
     */
    public void refreshData()
    {
    }

    @Override
    public void startActivity(Intent intent) {
        // Goes through the host BaseActivity, so the intent gets its track path and open
        // animation; throws if the host is not a BaseActivity.
        getBaseActivity().startActivity(intent);
    }

    private void postTrackEvent(TrackEventInfo event) {
        // Unlike BaseActivity, which parks the event in a field, this wraps the event together
        // with the fragment in a TrackEventProvider.
        EventIds.dispatch(new TrackEventProvider(this, event));
    }
}
