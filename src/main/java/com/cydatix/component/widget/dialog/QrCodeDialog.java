/*
 * Shows an image full-screen with a QR code overlaid at its bottom-right corner; a dedicated close
 * icon closes the dialog. The constructor only stores the context and both URLs. onCreate builds
 * the view, sets the QR code URL and its position before starting the image load, attaches the
 * content and then stretches the window to match the screen in both directions.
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
import com.cydatix.component.widget.ImageViewWithQrCode;

public class QrCodeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String imageUrl;
    private String qrCodeUrl;

    public QrCodeDialog(BaseActivity context, String imageUrl, String qrCodeUrl) {
        super(context, R.style.fullscreen);
        this.context = context;
        this.imageUrl = imageUrl;
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_qr_code, null);
        contentView.findViewById(R.id.iv_close_qr_code_dialog).setOnClickListener(this);
        ImageViewWithQrCode imgView = (ImageViewWithQrCode) contentView.findViewById(R.id.iv_qr_code_dialog);
        imgView.setQRCodeUrl(qrCodeUrl, ImageViewWithQrCode.QrCodePosType.RIGHT_BOTTOM);
        ImageHelper.loadImage(imgView, imageUrl);
        setContentView(contentView);
        // Both dimensions match the parent, so the fullscreen style fills the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * show and dismiss are pass-through overrides that add no behavior.
     */
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Only the close icon dismisses the dialog; clicks from any other view are ignored.
        if (view.getId() == R.id.iv_close_qr_code_dialog) {
            dismiss();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

}
