package com.cydatix.component.logger;

import android.view.View;

import com.cydatix.component.share.ShareModel;
import com.cydatix.component.share.SharePopup;

class ShareClickListener implements View.OnClickListener {
        final WebLoggerDetailActivity activity;

        ShareClickListener(WebLoggerDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Shares the activity's formatted result as the info text under a fixed title. The popup is
            // anchored to the show view.
            ShareModel model = new ShareModel();
            model.setImg("https://download.app.example/app/client/android/publish/ic_launcher.png");
            model.setTitle("网络日志");
            model.setInfo(activity.formatted);
            model.setUrl("http://www.baidu.com");
            new SharePopup(activity,model).showAt(activity.show);
        }
    }
