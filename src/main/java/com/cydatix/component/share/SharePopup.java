/*
 * Bottom-anchored popup that shows a grid of share platforms and sends a ShareModel's data to the
 * tapped one through ShareSDK. The constructor builds the view and then starts ShareSDK. A grid
 * tap goes through ShareItemClickListener to shareTo, which picks a per-platform method by
 * position, and every dismiss stops ShareSDK. Each platform method first checks that the target
 * app's package is installed, and otherwise shows a toast and returns. An optional
 * PlatformActionListener receives the platform's results.
 */
package com.cydatix.component.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;

/**
 * <p>Title: SharePopup.java</p>
 * 类描述: 这是一个自定义的PopupWindow弹出框，弹出位置为窗口底部，目前只能够进行QQ空间、QQ好友、微信、朋友圈、微博等几项操作</p>
 */
public class SharePopup extends PopupWindow {

    private Context context;
    private ShareModel shareModel;
    private PlatformActionListener shareListener;

    /**
     *
     * @param context 上下文
     * @param shareModel 分享信息model
     */
    public SharePopup(Context context,ShareModel shareModel){
        this.context = context;
        this.shareModel = shareModel;
        LogChannels.baseChannel.log(JSON.toJSONString(shareModel));
        // Builds the grid and cancel button, then starts ShareSDK with this context, which dismiss
        // later passes to stopSDK.
        initView();
        ShareSDK.initSDK(context);
    }

    /**
     * 设置分享回调，非必须
     * @param shareListener 分享回调
     */
    public void setShareListener(PlatformActionListener shareListener) {
        // Read each time a platform is shared, not stored on the platforms, so a listener set
        // later still applies to the next share.
        this.shareListener = shareListener;
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.base_share_popup,null);
        GridView gridView = (GridView)view.findViewById(R.id.share_gv);
        Button btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new DismissClickListener(this));
        gridView.setAdapter(new ShareAdapter(context));

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.share_popup_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The popup is passed twice: as the SharePopup whose shareTo runs, and as the PopupWindow
        // to dismiss.
        gridView.setOnItemClickListener(new ShareItemClickListener(this,this));
    }

    void shareTo(int position){
        // Positions outside 0 to 4 match no case and do nothing.
        switch (position) {
            case 0:
                shareToWechat();
                break;
            case 1:
                shareToWechatMoments();
                break;
            case 2:
                shareToQQ();
                break;
            case 3:
                shareToWeibo();
                break;
            case 4:
                shareToQZone();
                break;
        }
    }

    //分享到微信好友
    private void shareToWechat(){
        // The package check runs before any params are built, so a missing app costs only a toast.
        if(!isAppInstalled("com.tencent.mm")){
            ToastHelper.show("未安装微信，无法完成分享");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareModel.getTitle());
        // Text falls back to the title when info is empty; for title T and empty info, the text is
        // T.
        sp.setText(TextUtils.isEmpty(shareModel.getInfo())?shareModel.getTitle():shareModel.getInfo());
        sp.setImageUrl(shareModel.getImg());
        sp.setUrl(shareModel.getUrl());
        sp.setImageData(shareModel.getBitmap());
        sp.setShareType(4);

        // Each method fetches the platform fresh from ShareSDK and attaches the current listener
        // before sharing.
        Platform wechat = ShareSDK.getPlatform(context, Wechat.NAME);
        wechat.setPlatformActionListener(shareListener);
        wechat.share(sp);
    }

    //分享到微信朋友圈
    private void shareToWechatMoments(){
        if(!isAppInstalled("com.tencent.mm")){
            ToastHelper.show("未安装微信，无法完成分享");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Moments gets the info as its title, or the title when info is empty, and no separate
        // text.
        sp.setTitle(TextUtils.isEmpty(shareModel.getInfo())?shareModel.getTitle():shareModel.getInfo());
        sp.setImagePath("");
        sp.setImageUrl(shareModel.getImg());
        sp.setUrl(shareModel.getUrl());
        sp.setImageData(shareModel.getBitmap());
        sp.setShareType(4);
        Platform wechatMoments = ShareSDK.getPlatform(context, WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(shareListener);
        wechatMoments.share(sp);
    }

    //分享到QQ空间
    private void shareToQZone() {
        if(!isAppInstalled("com.tencent.mobileqq")){
            ToastHelper.show("未安装QQ，无法完成分享");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(1);
        sp.setShareType(4);
        /**
         * imageurl
         * title
         * titleurl
         * summary
         * sitename
         */
        sp.setImageUrl(shareModel.getImg());
        sp.setTitle(shareModel.getTitle());
        sp.setTitleUrl(shareModel.getUrl());
        sp.setText(TextUtils.isEmpty(shareModel.getInfo())?shareModel.getTitle():shareModel.getInfo());
        // The site name is the app name string resource, whereas shareToQQ uses the share title as
        // the site.
        sp.setSite(context.getString(R.string.app_name));

        Platform qzone = ShareSDK.getPlatform(context, QZone.NAME);
        qzone.setPlatformActionListener(shareListener);
        qzone.share(sp);
    }

    //分享到QQ
    private void shareToQQ() {
        if(!isAppInstalled("com.tencent.mobileqq")){
            ToastHelper.show("未安装QQ，无法完成分享");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(1);
        sp.setShareType(4);
        /**
         * imageurl
         * imagepath
         * title
         * titleurl
         * summary
         * sitename
         */
        sp.setTitle(shareModel.getTitle());
        sp.setTitleUrl(shareModel.getUrl());
        sp.setText(TextUtils.isEmpty(shareModel.getInfo()) ? shareModel.getTitle() : shareModel.getInfo());
        sp.setImageUrl(shareModel.getImg());
        sp.setImagePath("");
        // Site and site URL reuse the share title and URL.
        sp.setSite(shareModel.getTitle());
        sp.setSiteUrl(shareModel.getUrl());
        sp.setImageData(shareModel.getBitmap());

        Platform qq = ShareSDK.getPlatform(context, QQ.NAME);
        qq.setPlatformActionListener(shareListener);
        qq.share(sp);
    }

    //分享到微博
    private void shareToWeibo() {
        if(!isAppInstalled("com.sina.weibo")){
            ToastHelper.show("未安装新浪微博，无法完成分享");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        // Weibo gets a single text: the info, or the title when info is empty, with the URL
        // appended and no separator; info Hi and URL u give Hiu.
        sp.setText((TextUtils.isEmpty(shareModel.getInfo())?shareModel.getTitle() : shareModel.getInfo()) + shareModel.getUrl());
        sp.setImageUrl(shareModel.getImg());

        Platform weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
        weibo.setPlatformActionListener(shareListener);
        weibo.share(sp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the SDK here covers both the cancel button and item clicks, since both go
        // through this method.
        ShareSDK.stopSDK(context);
    }

    public void showAt(View rootView) {
        // Bottom, horizontally centred, with no offset; rootView only supplies the window to
        // attach to.
        this.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean isAppInstalled(String packageName) {
        // The lookup throws NameNotFoundException for unknown packages, which becomes false; a
        // found package returns true.
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

}
