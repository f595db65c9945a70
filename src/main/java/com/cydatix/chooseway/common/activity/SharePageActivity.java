/*
 * Poster sharing screen. A ViewPager shows share pages loaded from the server. The save button
 * downloads the current page's image, draws a QR code into its lower-right corner, saves it as a
 * PNG and copies the share text and QR link to the clipboard. Pager size comes from the container
 * height after layout, and the page transformer is set only on old platform versions.
 */
package com.cydatix.chooseway.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.adapter.SharePageAdapter;
import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.chooseway.common.model.api.SharePageApi;
import com.cydatix.component.debug.log.DebugLog;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.InputUtils;
import com.google.zxing.WriterException;
import com.zxing.util.QrCodeUtils;

import java.util.ArrayList;
import java.util.List;

public class SharePageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * saveQrImage indexes this list with the pager's current item, so its order has to follow the
     * adapter's pages.
     */
    List<SharePage> pageList = new ArrayList<SharePage>();
    Button btSave;
    ViewPager qrViewPager;
    TextView tvCount;
    SharePageAdapter mAdapter;
    private FrameLayout container;
    /**
     * These fields hold dimension resource ids, which getDimen turns into pixels.
     */
    private int viewPagerMarginToolbar = R.dimen.qr_share_viewpager_topMargin;
    private int tvShareHeight = R.dimen.qr_share_tvShare_height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_page);
        initViews();
        loadData();
    }

    private void initViews() {
        setTitle(R.string.poster_share);
        addImage(R.drawable.common_share, new ShareDialogClickListener(this));
        btSave = (Button) findViewById(R.id.save_btn);
        tvCount = (TextView) findViewById(R.id.pageCount);
        qrViewPager = (ViewPager) findViewById(R.id.share_viewpager);
        container = (FrameLayout) findViewById(R.id.viewpager_containner);
        btSave.setOnClickListener(this);
        container.setOnTouchListener(new QrTouchListener(this));
        // Posting to the container's queue runs the runnable after the pending layout, once
        // getHeight reports a real size; updateViewPagerLayout depends on that height.
        container.post(new ShareRefreshRunnable(this));
        mAdapter = new SharePageAdapter(pageList, this);
        qrViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.qr_share_viewpager_topMargin));
        // Keeps up to three pages on each side of the current one alive.
        qrViewPager.setOffscreenPageLimit(3);
        qrViewPager.setOnPageChangeListener(new PageChangeListener(this));
        setupPageTransformer();
        qrViewPager.setAdapter(mAdapter);
    }

    private void setupPageTransformer() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        DebugLog.log("currentapiVersion=", "currentapiVersion=" + currentapiVersion);
        // The custom transformer is set only on API 16 and below; newer versions use the pager's
        // default paging.
        if (currentapiVersion <= 16) {
            qrViewPager.setPageTransformer(true, new SharePageTransformer(this));
        }
    }

    final void updateViewPagerLayout() {
        // Width is a fixed fraction of the height left after the top margin and the share text.
        // With a 1000 px container, a 100 px margin and 50 px text: 850 × 0.6068268 = 515.8,
        // truncated to 515.
        int pagerWidth = (int) ((container.getHeight() - getDimen(viewPagerMarginToolbar) - getDimen(tvShareHeight)) * 0.6068268f);
        // Copying the current params keeps any fields not set below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(qrViewPager.getLayoutParams());
        params.height = container.getHeight() - getDimen(viewPagerMarginToolbar);
        params.width = pagerWidth;
        params.topMargin = getDimen(viewPagerMarginToolbar);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        qrViewPager.setLayoutParams(params);
    }

    public void loadData() {
        // Hidden while the request runs, so saving cannot start without pages.
        btSave.setVisibility(View.INVISIBLE);
        tvCount.setVisibility(View.INVISIBLE);
        showLoading();
        SharePageApi.requestSharePages(new SharePageListCallBack(this, new SharePageListType(this)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // Guarding an empty list keeps the get on the current index from failing.
                if (pageList != null && pageList.size() > 0) {
                    saveQrImage();

                } else {
                    ToastHelper.showToast(getResources().getString(R.string.share_no_pic));
                }
                break;
        }
    }

    private void saveQrImage() {
        // Captured before the download starts, so swiping to another page meanwhile does not
        // change which page is saved.
        final SharePage cachePage = pageList.get(qrViewPager.getCurrentItem());
        showLoading(getResources().getString(R.string.qr_downloading));
        ImageHelper.downloadImage(cachePage.getImageUrl(), new ImageLoadListener(this, cachePage));
    }

    /**
     * 在pictureBitmap 基础上再添加二维码图片
     */
    public Bitmap createImageWithQrCode(Bitmap pictureBitmap, SharePage page) {
        Bitmap newBitMap = null;
        try {
            // The QR side is a third of the bitmap's shorter side, and the gap is a fifteenth of
            // that. For 900 × 1200 this gives length 300 and padding 20, which places the QR at x
            // 580, y 880.
            int length = (int) (Math.min(pictureBitmap.getHeight(), pictureBitmap.getWidth()) * 1.0f / 3);
            int padding = length / 15;
            Bitmap qrImage = QrCodeUtils.createQrCode(page.getQRCodeUrlWithUserId(), length);
            // Subtracting the QR's own size and the padding from the right and bottom edges puts
            // it in the lower-right corner.
            newBitMap = QrCodeUtils.mergeBitmap(qrImage, pictureBitmap, pictureBitmap.getWidth() - qrImage.getWidth() - padding, pictureBitmap.getHeight() - qrImage.getHeight() - padding);
        } catch (WriterException e1) {
            // An encoding failure is printed, and null goes back to the caller.
            e1.printStackTrace();
        }
        return newBitMap;
    }

    final void saveCompositeImage(Bitmap result, SharePage cachePage) {
        try {// 添加二维码
            Bitmap newBitMap = createImageWithQrCode(result, cachePage);
            if (newBitMap != null) {
                // The file is named with the current time in milliseconds plus .png.
                boolean ok = ImageHelper.saveBitmap(this, newBitMap, null, "" + System.currentTimeMillis() + ".png");
                if (ok) {
                    // The copied text is the share content, a space, then the QR link.
                    InputUtils.copyToClipboard(cachePage.getShareContent() + " " + cachePage.getQRCodeUrlWithUserId());
                    ToastHelper.showSuccessToast(R.string.pic_saved_succussed);
                } else {
                    ToastHelper.showToast(R.string.pic_saved_failed);
                }
            } else {
                ToastHelper.showToast(R.string.pic_saved_failed);
                DebugLog.log("合成的bitmap", "null");
                dismissLoading();
            }
        } catch (Exception e) {
            // Any other exception ends in the same failure toast.
            e.printStackTrace();
            ToastHelper.showToast(R.string.pic_saved_failed);
        }
    }
}
