package com.cydatix.component.action.executor;

import android.content.Intent;
import android.net.Uri;

import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.helper.ToastHelper;

/**
 * QQ聊天
 */
public class QQExecutor extends ActionExecutor {

    public QQExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        try {

            String qq = action.getParams().get("qq");
            String url = String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", qq);
            // Without an app for this scheme, startActivity throws and the toast is shown.
            action.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showError("手机未安装QQ");
        }

        // True even when the chat could not be opened.
        return true;
    }

}
