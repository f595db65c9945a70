/*
 * Connects the header area of a web screen to an IWeb host and offers setters for changing that
 * header. The constructor looks up the standalone close button and the HeadBar view through the
 * host. The head bar's back button calls back on the host, while both close controls call close.
 * Every view method except getAnchorView checks that its view was found, so layouts lacking either
 * view are tolerated.
 */
package com.cydatix.chooseway.web.client;

import android.view.View;
import android.webkit.WebView;

import com.cydatix.chooseway.R;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.model.WebBarItem;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.HeadBar;
import com.cydatix.component.widget.WebViewCallback;

import java.util.List;

/**
 * 抽出HEAD 区域的控件
 */
public class HeadBarController implements WebViewCallback {
    /**
     * Package-private so the click listeners can reach the host.
     */
    IWeb web;
    private View closeButton;
    private HeadBar headBar;

    public HeadBarController(IWeb web) {
        this.web = web;
        initViews();
    }


    private void initViews() {
        closeButton = web.findViewById(R.id.toolbar_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseListener(this));
        }
        headBar = (HeadBar) web.findViewById(R.id.web_head_bar);
        if (headBar != null) {
            headBar.getBackButton().setOnClickListener(new BackListener(this));
            headBar.setStatusHeightMargin();
        }
        if (getBackView() != null) {
            getBackView().setOnClickListener(new ToolbarCloseListener(this));
        }

    }

    /**
     * Returns the head bar's close view, or null when there is no head bar.
     */
    private View getBackView() {
        return (headBar != null) ? headBar.getCloseView() : null;
    }



    /**
     * INVISIBLE keeps the button's space in the layout, unlike the GONE used for the bar itself.
     */
    public void setCloseVisible(boolean visible) {
        if (closeButton != null) {
            closeButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setBgColor(String color, float alpha) {
        if (headBar != null) {
            headBar.setToolBarColor(color, alpha);
        }

    }

    @Override
    public void onWebViewReady(WebView webView) {
    }

    /**
     * Showing the bar hides the standalone close button and shows the bar's own close view; hiding
     * the bar does the reverse, so one close control replaces the other.
     */
    public void setBarVisible(boolean visible) {
        if (headBar != null) {
            headBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            setCloseVisible(!visible);
            setBackViewVisible(visible);
        }

    }

    public void setBackViewVisible(boolean visible) {
        if (headBar != null) {
            View backView = headBar.getCloseView();
            if (backView != null) {
                backView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }

    }


    /**
     * Clears the existing menu views first, then adds one entry per item from its image URL with
     * no click listener; menus must not be null.
     */
    public void setRightItems(List<WebBarItem> menus) {

        if (headBar != null) {
            headBar.getMenuLayout().removeAllViews();
            for (WebBarItem item : menus) {
                headBar.addMenu(item.getImgUrl(), null);
            }

        }

    }

    public void setBackVisible(boolean visible) {
        if (headBar != null) {
            headBar.setBackVisible(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Adds to the existing menu views without clearing them.
     */
    public void setMoreButton(String text, View.OnClickListener listener) {
        if(headBar!=null){
            headBar.addMenu(text, listener);
        }

    }

    public void setTitle(CharSequence title) {

        if (headBar != null) {
            LogChannels.webChannel.log("webview设置title %s topVisible %s", title, (headBar.getVisibility() == View.VISIBLE) + "");
            headBar.setTitle(title);
        }
    }

    /**
     * Requires the head bar to exist; this method does not check for null.
     */
    public View getAnchorView() {
        return headBar.getMenuLayout();
    }
}
