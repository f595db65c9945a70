package com.cydatix.chooseway.common.activity;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitRecordActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.widget.dialog.OnInputConfirmListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 调试菜单点击监听
 * 0.招聘员二维码
 * 1.招聘记录信息
 * 3.QQ
 * 4.电话
 * 5.分享
 */
class DebugItemClickListener implements OnInputConfirmListener {

    final AppDebugActivity activity;

    DebugItemClickListener(AppDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view, String s) {
        // The item text must be a plain integer after trimming; other text is ignored.
        // Values other than 0, 1, 3, 4 and 5 do nothing.
        int position;
        try {
            // trim() is called on the raw text, so s must not be null; only a parse failure is
            // caught below.
            position = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return;
        }
        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, RecruitQRCodeActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, RecruitRecordActivity.class));
                break;
            // Cases 3 and 4 send fixed query parameters, so their result never depends on the
            // typed text beyond choosing the case.
            case 3: {
                String qqUrl = "cw://public/qq?qq=88889999";
                UrlDispatcher.create(activity).dispatchThrottled(qqUrl);
            }
            break;
            case 4: {
                String phone = "cw://public/tel?phone=13812345678";
                UrlDispatcher.create(activity).dispatchThrottled(phone);
            }
            break;
            case 5:
                // Both nested URLs are percent-encoded so that their own ':', '/', '?' and '&'
                // characters stay inside the imageUrl and url parameters and do not split the
                // outer query string.
                try {
                    //title  message  imageUrl  url
                    String url = "cw://public/share?title=helloworld&message=2&imageUrl=" + URLEncoder.encode("http://www.zhlzw.com/UploadFiles/Article_UploadFiles/201204/20120412123914329.jpg", "utf-8") + "&url=" + URLEncoder.encode("http://baidu.com", "utf-8");
                    UrlDispatcher.create(activity).dispatchThrottled(url);
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run; it only satisfies the checked exception.
                    e.printStackTrace();
                }
                break;
        }
    }
}
