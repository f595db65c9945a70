/*
 * Displays a QR code for a team recruitment URL, built with a logo image and sized to half the
 * screen width. The title and the description are both formatted with the "title" extra. If the
 * intent carries a non-empty "url" extra, the code is generated right away. Otherwise a loading
 * indicator is shown and the URL is fetched from CommonApi through a callback and parser that hold
 * this activity. Generation runs on a new plain thread via QrCodeGenerateTask, which also holds
 * this activity.
 */
package com.cydatix.chooseway.team.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.CommonApi;
import com.cydatix.component.helper.UiHelper;
import com.cydatix.component.log.util.LogUtil;
import com.google.zxing.WriterException;
import com.zxing.util.QrCodeEncoder;

/**
 * 团队招募二维码页
 */
@SuppressWarnings("ALL")
public class RecruitQRCodeActivity extends BaseActivity {

    ImageView             qrCodeImg;
    private String        title;
    String                mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_recruit_qr);
        title = getIntent().getExtras().getString("title");
        setTitle(getString(R.string.team_recruit,title+""));

        mUrl = getIntent().getStringExtra("url");
        initViews();
        addText("招募记录", new QrRecordEntryClickListener(this));
        if(TextUtils.isEmpty(mUrl))
            fetchRecruitUrl();
        else{
            generateQrCode();
        }
    }

    // 在子线程中生成二维码
    public void generateQrCode() {
        LogUtil.debug("二维码URL：%s",mUrl);
        // Each call starts a new thread, which keeps encoding and bitmap work off the main thread.
        Thread qrWorker = new Thread(new QrCodeGenerateTask(this));
        qrWorker.start();
    }

    private void initViews() {
        qrCodeImg = (ImageView) findViewById(R.id.qr_code_img);
        TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvDesc.setText(getString(R.string.team_scan_code, title + ""));

    }

    /**
     * 创建二维码图片
     * @param url 二维码内容
     */
    final Bitmap createQrBitmap(String url){
        // Stays null if encoding throws WriterException, so callers get null instead of an
        // exception. The code's size is half the screen width in pixels, e.g. 540 on a
        // 1080-pixel-wide screen.
        Bitmap qrBitmap = null;
        Bitmap logo = null;
        try {
            logo = BitmapFactory.decodeResource(getResources(), R.mipmap.qrlogo);
            qrBitmap = QrCodeEncoder.createQrCode(url, logo, UiHelper.getScreenWidth(this) / 2);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qrBitmap;
    }

    private void fetchRecruitUrl() {
        showLoading();
        CommonApi.fetchRecruitInfo(new RecruitUrlCallback(this, new RecruitUrlParser(this)));
    }

}
