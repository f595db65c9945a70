/*
 * Builds a ShareModel from the title, imageUrl, url and message parameters. It then shows a
 * SharePopup anchored to the activity's decor view. The context must be an Activity; a failed cast
 * or any other exception is printed and shown as an error toast, and the method returns true in
 * every case.
 */
package com.cydatix.component.action.executor;

import android.app.Activity;

import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.share.SharePopup;
import com.cydatix.component.share.ShareModel;

import java.util.Map;

/**
 * 分享
 */
public class ShareExecutor extends ActionExecutor {

    public ShareExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        try {

            Map<String, String> params = action.getParams();

            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(params.get("title"));
            shareModel.setImg(params.get("imageUrl"));
            shareModel.setUrl(params.get("url"));
            shareModel.setInfo(params.get("message"));

            SharePopup sharePopup = new SharePopup(action.getContext(), shareModel);
            sharePopup.showAt(((Activity) action.getContext()).getWindow().getDecorView());

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showError("分配失败！");
        }

        return true;
    }

}
