/*
 * Loads a web page from the url argument into a centered box over a dimmed full-screen dialog
 * fragment, and acts as the IWeb host for that web view. Like ADImageDialog, it reads everything
 * from the arguments Bundle: url, data, and optional alpha, width and height strings with defaults
 * 0.3, 0.69 and 0.54. close sends the data argument through HomeApi.closeActivity with a
 * WebDialogHttpCallback created with showError(false). The title, forward and top-bar hooks do
 * nothing.
 */
package com.cydatix.component.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.chooseway.web.client.HeadBarController;
import com.cydatix.component.base.BaseDialogFragment;
import com.cydatix.component.helper.ScreenHelper;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.widget.AxdWebView;

/**
 * 只支持url方式显示
 */
public class WebDialog extends BaseDialogFragment implements IWeb {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框样式和主题
        setStyle(0, R.style.TransparentDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    private String getUrl() {
        return getArguments().getString("url");
    }

    private String getBackgroundColor() {
        String hex;
        String value = getArguments().getString("alpha");
        if (TextUtils.isEmpty(value)) {
            // Same fallback as ADImageDialog but with 0.3: 0.3 × 256 = 76.8, truncated to 76,
            // which is hex 4c, giving #4c000000.
            hex = toAlphaHex(0.3f);
        } else {
            float alpha = 0.3f;
            try {
                alpha = Float.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
                // An alpha that is not a number returns the default at once.
                return toAlphaHex(alpha);
            }
            hex = toAlphaHex(alpha);
        }
        return hex;
    }

    private String toAlphaHex(float alpha) {
        // 透明度限制在两位十六进制范围内
        int value = Math.max(0, Math.min(255, (int) (256.0F * alpha)));
        return String.format("#%02x000000", value);
    }

    private String getData() {
        // Payload for close(); getString gives null when the argument is absent.
        return getArguments().getString("data");
    }

    private float getWidthRatio() {
        float width = 0.69f;
        String value = getArguments().getString("width");
        if (!TextUtils.isEmpty(value)) {
            try {
                width = Float.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return width;
    }

    private float getHeightRatio() {
        float height = 0.54f;
        String value = getArguments().getString("height");
        if (!TextUtils.isEmpty(value)) {
            try {
                height = Float.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }

    @Override
    public void initViews() {
        if (getArguments() == null) {
            return;
        }
        RelativeLayout rootLayout = (RelativeLayout) super.findViewById(R.id.id_framelayout_ad);
        AxdWebView webView = (AxdWebView) super.findViewById(R.id.web_dialog);
        // The web view is bound to this dialog as its IWeb host before any URL is loaded.
        webView.init(getActivity(), this, null);
        ImageView closeImageView = (ImageView) super.findViewById(R.id.id_close);
        View contentView = findViewById(R.id.score_release_container);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams paramsRL = new RelativeLayout.LayoutParams(webView.getLayoutParams());
        int statusHeight = ((BaseActivity) getActivity()).getStatusHeight();
        // Example: a screen width of 1080 pixels times 0.69 is 745.2, so the box is 745 pixels
        // wide.
        paramsRL.width = (int) (ScreenHelper.getScreenWidth(getActivity()) * getWidthRatio());
        // (1920 − 60) × 0.54 = 1004.4, so the box is 1004 pixels tall.
        paramsRL.height = (int) ((ScreenHelper.getScreenHeight(getActivity()) - statusHeight) * getHeightRatio());
        paramsRL.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentView.setLayoutParams(paramsRL);
        rootLayout.setBackgroundColor(Color.parseColor(getBackgroundColor()));
        RelativeLayout.LayoutParams paramsRL1 = new RelativeLayout.LayoutParams(closeImageView.getLayoutParams());
        // Same placement as in ADImageDialog: 1860 × 0.46 / 4 = 213.9, truncated to 213, minus
        // half the icon height, which centers the icon in the gap below the box.
        paramsRL1.topMargin = (int) (((ScreenHelper.getScreenHeight(getActivity()) - statusHeight) * (1 - getHeightRatio())) / 4f) - paramsRL1.height / 2;
        paramsRL1.addRule(RelativeLayout.BELOW, contentView.getId());
        paramsRL1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        webView.loadUrl(getUrl());
        closeImageView.setLayoutParams(paramsRL1);

        // The close icon's click behavior lives in a WebDialogClickListener that receives this
        // dialog.
        closeImageView.setOnClickListener(new WebDialogClickListener(this));
    }

    @Override
    public HeadBarController getWebTopBarProxy() {
        // No top bar is shown in this dialog, so IWeb callers get null.
        return null;
    }

    @Override
    public View findViewById(int resId) {
        return super.findViewById(resId);
    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void forward() {

    }

    @Override
    public void back() {
        // Back navigation ends in dismiss(); close() posts data instead.
        dismiss();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Assumes the host activity is a BaseActivity, so the cast throws otherwise; initViews
        // makes the same assumption for the status bar height.
        return (BaseActivity) getActivity();
    }

    @Override
    public void close() {
        // The request carries the data argument, and this method does not dismiss the dialog
        // itself.
        HomeApi.closeActivity(getData(),
                new WebDialogHttpCallback(this, new WebDialogTypeReference(this)).showError(false));
    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager) {
        // Forwarded only when getArguments() is non-null, matching the guard in initViews.
        if (getArguments() != null) {
            super.show(manager);
        }
    }

}
