/*
 * Hosts the discovery web page in a web view with a head bar and a side drawer, and serves as the
 * IWeb target the web view calls for navigation, closing and titles. The inflated root view is
 * kept across onCreateView calls. The first call builds the URL, head bar controller, web view and
 * drawer, in that order. Later calls only reload the page. Back and forward go through the web
 * view's history and update the head bar's visibility, and close finishes the hosting activity.
 */
package com.cydatix.chooseway.web.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.web.client.DebugLogPanel;
import com.cydatix.chooseway.web.client.HeadBarController;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.widget.AxdWebView;

public class WebViewFragment extends BaseFragment implements IWeb {

    /**
     * Inflated once and reused by later onCreateView calls; findViewById searches it, so it must
     * be set before any view lookup.
     */
    private View rootView;
    private String url;
    private AxdWebView webView;

    private HeadBarController topBarProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ui_fragment_discovery,
                    container, false);

            url = LocalDataCleaner.getBaseUrl() + "discovery/index.html";

            initViews(rootView);

            // Assigned before initWebView, which writes to topBarProxy directly rather than
            // through the lazy getter.
            topBarProxy = getWebTopBarProxy();

            initWebView();
            // initDrawer must follow initWebView because it hands webView to DebugLogPanel and
            // registers the panel as the web view's request listener.
            initDrawer();

        } else {
            if (webView != null) {
                webView.reload();
            }
        }

        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void initWebView() {

        ProgressBar proBar = (ProgressBar) findViewById(R.id.id_progress);
        webView = (AxdWebView) findViewById(R.id.id_webview);
        assert webView != null;
        webView.init(getBaseActivity(), this, proBar);
        webView.setLongClickable(true);
        webView.loadUrl(url);
        // The head bar controller also listens to the web view's URL loads.
        webView.setOnLoadUrlListener(getWebTopBarProxy());

        topBarProxy.setBackVisible(false);
        topBarProxy.setCloseVisible(false);
        topBarProxy.setBackViewVisible(false);

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();

        // webView stays null until the first onCreateView, so a resume before that does nothing.
        if (null != webView) {
            webView.reload();
            topBarProxy.setCloseVisible(false);
        }
    }

    @Override
    public HeadBarController getWebTopBarProxy() {
        // Created lazily, so any caller that reaches the head bar first creates the one controller
        // that all later calls share.
        if (null == topBarProxy) {
            topBarProxy = new HeadBarController(this);
        }
        return topBarProxy;
    }

    @Override
    public View findViewById(int index) {
        // Lookups run against the cached root view, so a call before onCreateView throws
        // NullPointerException.
        return rootView.findViewById(index);
    }

    @Override
    public void close() {
        // The fragment may be detached, in which case there is no activity to finish.
        if (getBaseActivity() != null) {
            getBaseActivity().finish();
        }
    }

    @Override
    public void back() {
        if (null != webView && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            // 如果webview没有了上一页则标题旁的返回按钮隐藏
            topBarProxy.setBackVisible(false);
        }
    }

    @Override
    public void forward() {
        if (null != webView && webView.canGoForward()) {
            webView.goForward();
        }
    }

    private void initDrawer() {
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        assert mDrawerLayout != null;
        mDrawerLayout.setDrawerShadow(R.drawable.bg_tab, Gravity.START);

        mDrawerLayout.setOnDragListener(new WebViewDragListener(this));
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        DebugLogPanel panelProxy = new DebugLogPanel(mDrawerLayout, webView);
        webView.setOnWebViewRequestListener(panelProxy);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Titles arriving before the head bar controller exists are dropped.
        if (topBarProxy != null) {
            topBarProxy.setTitle(title);
        }
    }

}
