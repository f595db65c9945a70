/*
 * Pager adapter that inflates one poster view per share page. Each view has the QR link drawn at
 * its lower right, the page image and the share text. It holds whatever ListHelper.copyList
 * returns, so content changes go through setPages, which also tells the pager to refresh. Tapping
 * a page opens a QR dialog.
 */
package com.cydatix.chooseway.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.widget.ImageViewWithQrCode;

import java.util.List;

public class SharePageAdapter extends PagerAdapter {
    private List<SharePage> pages;
    BaseActivity context;

    public SharePageAdapter(List<SharePage> pages, BaseActivity context) {
        this.pages = ListHelper.copyList(pages);
        this.context = context;
    }

    public void setPages(List<SharePage> pages) {
        this.pages = ListHelper.copyList(pages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return pages == null ? 0 : pages.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check matches the two.
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SharePage sharePage = pages.get(position);
        // Inflated without attaching, then added by hand once filled in; destroyItem removes that
        // same view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_qr_share, container, false);
        ImageViewWithQrCode ivShare = (ImageViewWithQrCode) itemView.findViewById(R.id.iv_share);
        // 添加二维码
        ivShare.setQRCodeUrl(sharePage.getQRCodeUrlWithUserId(), ImageViewWithQrCode.QrCodePosType.RIGHT_BOTTOM);
        ImageHelper.loadImage(ivShare, sharePage.getImageUrl());
        TextView shareContent = (TextView) itemView.findViewById(R.id.tv_shareContent);
        shareContent.setText(sharePage.getShareContent());
        itemView.setOnClickListener(new SharePageClickListener(this, sharePage));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
