/*
 * Shows a recruiting QR code for the type passed in the intent. onCreate sizes the QR views, then
 * requests recruit info. RecruitInfoCallBack stores the reply in recruits and calls
 * showRecruitInfo, which fills the texts, the optional button and the function menu, then calls
 * generateQrCode. QrCodeGenerateTask encodes the bitmap on a new thread and QrCodeDisplayTask
 * shows it on the UI thread. initViews sets qrcodeWidth before the request starts, so
 * createQrBitmap has it by the time it runs.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.RecruitButton;
import com.cydatix.chooseway.team.model.RecruitInfo;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.helper.ScreenHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.google.zxing.WriterException;
import com.zxing.util.QrCodeEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitQRCodeActivity extends BaseActivity {

    private Button assignSchool;
    ImageView qrCodeImg;
    private TextView qrCodeTitle;
    RelativeLayout qrcodeImgBg;
    private TextView qrcodeSubtitle;
    /**
     * Side of the QR bitmap and image in pixels, set once in initViews and read by createQrBitmap
     * and QrCenterLayoutTask.
     */
    int qrcodeWidth;
    /**
     * Last recruit info received. It is null until the reply arrives, and the button and menu
     * listeners read it later.
     */
    RecruitInfo recruits;
    private String type;

    public void generateQrCode(String url) {
        LogChannels.DebugLog2.log("二维码URL：%s", url);
        new Thread(new QrCodeGenerateTask(this, url)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_qr_code);
        this.type = getIntent().getStringExtra("type");
        setTitle(getIntent().getStringExtra("navTitle"));
        initViews();
        loadRecruitInfo();
    }

    private void initViews() {
        this.qrCodeImg = (ImageView) findViewById(R.id.qrcode_img);
        this.qrCodeTitle = (TextView) findViewById(R.id.qrcode_title);
        this.qrcodeImgBg = (RelativeLayout) findViewById(R.id.qrcode_img_bg);
        this.assignSchool = (Button) findViewById(R.id.assign_school);
        this.qrcodeSubtitle = (TextView) findViewById(R.id.qrcode_subtitle);
        // Both views stay hidden until showRecruitInfo has data, and the button stays hidden when
        // the info has none.
        this.qrcodeImgBg.setVisibility(View.GONE);
        this.assignSchool.setVisibility(View.GONE);
        int widthPadding = getDimen(R.dimen.w30) * 2;
        int qrLayoutWidth = ScreenHelper.getScreenWidth(this) - widthPadding;
        // Example: a screen 1080 px wide with w30 at 30 px gives qrLayoutWidth 1020 and
        // qrcodeWidth (int)(1020 × 0.53) = 540, with the fraction dropped.
        this.qrcodeWidth = (int) (((float) qrLayoutWidth) * 0.53f);
        // Posted, so the layout params change later on the UI thread rather than during setup.
        this.qrcodeImgBg.post(new QrLinearLayoutTask(this, qrLayoutWidth));
        this.qrCodeImg.post(new QrCenterLayoutTask(this));
    }

    /**
     * Returns null if encoding throws WriterException. It runs on the worker thread that
     * generateQrCode starts.
     */
    final Bitmap createQrBitmap(String url) {
        Bitmap bitmap = null;
        try {
            bitmap = QrCodeEncoder.createQrCode(url, BitmapFactory.decodeResource(getResources(), R.mipmap.qrlogo), this.qrcodeWidth);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void loadRecruitInfo() {
        showLoading();
        // String concatenation turns a missing type extra into the text "null" rather than passing
        // null.
        TeamApi.getRecruitInfo("" + this.type, new RecruitInfoCallBack(this, new RecruitInfoTypeReference(this)));
    }

    final void showRecruitInfo() {
        if (this.recruits != null) {
            this.qrcodeImgBg.setVisibility(View.VISIBLE);
            this.assignSchool.setVisibility(this.recruits.getButton() == null ? View.GONE : View.VISIBLE);
            if (this.recruits.getButton() != null) {
                RecruitButton button = this.recruits.getButton();
                this.assignSchool.setText(button.getTitle());
                this.assignSchool.setOnClickListener(new RecruitButtonClickListener(this));
            }
            if (this.recruits.getFunction() != null) {
                // Empties the right view before adding the menu image, so repeated calls leave no
                // earlier views there.
                getRightView().removeAllViews();
                addImage(R.drawable.ic_recruitques_function, new FunctionMenuClickListener(this));
            }
            this.qrcodeSubtitle.setText(this.recruits.getDesc());
            this.qrCodeTitle.setText(this.recruits.getContent());
            generateQrCode(this.recruits.getQrcode());
        }
    }

    final void showFunctionMenu() {
        if (this.recruits != null && this.recruits.getFunction() != null) {
            List<HashMap<String, String>> dataMaps = new ArrayList();
            for (RecruitButton button : this.recruits.getFunction()) {
                HashMap<String, String> itemMap = new HashMap();
                // Each function gets its own single-entry map, with the action as key and the
                // title as value. FunctionSelectListener dispatches the key.
                itemMap.put(button.getAction(), button.getTitle());
                dataMaps.add(itemMap);
            }
            DialogFactory.showMapListDialog(this, dataMaps, new FunctionSelectListener(this));
        }
    }
}
