/*
 * Shows one image full-screen in a zoomable PhotoView, with a close button and optional save and
 * share actions. The constructor only stores the path and the flag; onCreate inflates the layout,
 * loads the image, wires the clicks, and then stretches the window to the full screen. Every click
 * dismisses the dialog first and then runs onSaveClick or onShareClick, which do nothing here, so
 * any override of them runs after the dialog has closed.
 */
package com.cydatix.component.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片预览
 * Dialog
 */
public class ImagePreviewDialog extends Dialog implements View.OnClickListener {
    private String imagePath;
    /**
     * Taken from getContext() once the Dialog superconstructor has run, since field initializers
     * run after it.
     */
    private Context context = getContext();

    private PhotoView photoView;
    private View closeButton;
    /**
     * 是否展示保存/分享
     */
    private boolean showActions;

    public ImagePreviewDialog(BaseActivity context, String imagePath, boolean showActions) {
        super(context, R.style.fullscreen);
        this.imagePath = imagePath;
        this.showActions = showActions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_view_dialog_image_preview, null);
        setContentView(contentView);
        photoView = (PhotoView) contentView.findViewById(R.id.img_view_image_preview_dialog);
        ImageHelper.load(photoView, imagePath);
        closeButton = contentView.findViewById(R.id.id_close);
        closeButton.setOnClickListener(this);
        // With actions off, save and share are set to GONE, so they take no space and cannot be
        // clicked.
        if (showActions) {
            contentView.findViewById(R.id.tv_save).setOnClickListener(this);
            contentView.findViewById(R.id.tv_share).setOnClickListener(this);
        } else {
            contentView.findViewById(R.id.tv_save).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_share).setVisibility(View.GONE);
        }
    }

    /**
     * Call only after onCreate, because photoView is assigned there.
     */
    public void setImageUrl(String imagePath) {
        this.imagePath = imagePath;
        ImageHelper.load(photoView, imagePath);
    }

    public void onSaveClick() {
    }

    public void onShareClick() {
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the switch means the close button, which matches no case, just closes
        // the dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_save:
                onSaveClick();
                break;
            case R.id.tv_share:
                onShareClick();
                break;
        }
    }
}
