/*
 * Shows a full-screen transparent dialog fragment with a centered image taken from an
 * ActivityState, over a black backdrop whose alpha comes from the arguments. All settings come
 * from the arguments Bundle: activityState, plus the optional strings alpha, width and height,
 * which fall back to 0.5, 0.778 and 0.515 when empty or not numeric. initViews sizes the content
 * box as fractions of the screen, places the close icon in the gap beneath it and wires the click
 * handlers. A missing ActivityState dismisses the dialog instead.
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
import com.cydatix.chooseway.home.model.ActivityState;
import com.cydatix.component.base.BaseDialogFragment;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ScreenHelper;

public class ADImageDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框样式和主题
        setStyle(0, R.style.TransparentDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_image;
    }

    private ActivityState getActivityState() {
        // Returns null when the bundle holds no activityState, and initViews then dismisses.
        return (ActivityState) getArguments().getSerializable("activityState");
    }

    private String getBackgroundColor() {
        String hex;
        String value = getArguments().getString("alpha");
        // An empty alpha, or one that is not a number, falls back to 0.5, which toAlphaHex turns
        // into #80000000.
        if (TextUtils.isEmpty(value)) {
            hex = toAlphaHex(0.5f);
        } else {
            float alpha = 0.5f;
            try {
                alpha = Float.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
                return toAlphaHex(alpha);
            }
            hex = toAlphaHex(alpha);
        }
        return hex;
    }

    private String toAlphaHex(float alpha) {
        // 透明度限制在两位十六进制范围内
        int value = Math.max(0, Math.min(255, (int) (256.0F * alpha)));
        // Produces #AARRGGBB with zero color channels, so the color is black at the given alpha, a
        // form that Color.parseColor accepts.
        return String.format("#%02x000000", value);
    }

    private float getWidthRatio() {
        // Fraction of the screen width given to the content box; a parseable width argument
        // overrides the default.
        float width = 0.778f;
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
        float height = 0.515f;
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
        // Nothing is laid out when getArguments() is null, since every argument getter dereferences it.
        if (getArguments() == null) {
            return;
        }
        RelativeLayout rootLayout = (RelativeLayout) super.findViewById(R.id.id_framelayout_ad);
        final ImageView imageView = (ImageView) super.findViewById(R.id.id_img_ad);
        ImageView closeImageView = (ImageView) super.findViewById(R.id.id_close);
        View contentView = findViewById(R.id.score_release_container);
        // The window fills the screen so the semi-transparent root layout covers everything behind
        // the dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The params start as a copy of the image view's params but are applied to the content
        // container, sized from the screen. For example, a width of 1080 pixels times 0.778 gives
        // 840.
        RelativeLayout.LayoutParams paramsRL = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
        int statusHeight = ((BaseActivity) getActivity()).getStatusHeight();
        paramsRL.width = (int) (ScreenHelper.getScreenWidth(getActivity()) * getWidthRatio());
        // The status bar height is subtracted first: (1920 − 60) × 0.515 = 957.9, truncated to
        // 957.
        paramsRL.height = (int) ((ScreenHelper.getScreenHeight(getActivity()) - statusHeight) * getHeightRatio());
        paramsRL.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentView.setLayoutParams(paramsRL);
        rootLayout.setBackgroundColor(Color.parseColor(getBackgroundColor()));
        RelativeLayout.LayoutParams paramsRL1 = new RelativeLayout.LayoutParams(closeImageView.getLayoutParams());
        // The free space below the centered box is half of usable height × (1 − ratio). A quarter
        // of the whole leftover therefore puts the icon's center midway through that gap, so half
        // the icon height is subtracted. With 1860 usable pixels and 0.515, the quarter is 225.
        paramsRL1.topMargin = (int) (((ScreenHelper.getScreenHeight(getActivity()) - statusHeight) * (1 - getHeightRatio())) / 4f) - paramsRL1.height / 2;
        paramsRL1.addRule(RelativeLayout.BELOW, contentView.getId());
        paramsRL1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        closeImageView.setLayoutParams(paramsRL1);

        closeImageView.setOnClickListener(new ADImageCloseListener(this));

        final ActivityState activityState = getActivityState();
        if (activityState != null) {
            // Clicks on the loaded image go to an ADImageDialogClickListener built with this
            // dialog and the state.
            ImageHelper.load(imageView, activityState.getImgUrl());
            imageView.setOnClickListener(new ADImageDialogClickListener(this, activityState));
        } else {
            // Without an ActivityState there is no image to load, so dismiss() is called instead.
            dismiss();
        }
    }

    @Override
    public View findViewById(int resId) {
        return super.findViewById(resId);
    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager) {
        // Forwarded only when getArguments() is non-null, matching the guard in initViews.
        if (getArguments() != null) {
            super.show(manager);
        }
    }

}
