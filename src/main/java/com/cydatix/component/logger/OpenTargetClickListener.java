package com.cydatix.component.logger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.action.UrlDispatcher;

class OpenTargetClickListener implements View.OnClickListener {
        final WebDebugDialog dialog;

        OpenTargetClickListener(WebDebugDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            String str = dialog.debugView.getText().toString();
            // The prefixes cannot overlap, so at most one branch runs; empty text, or text
            // matching no prefix, does nothing and leaves the dialog open.
            if (!TextUtils.isEmpty(str)) {
                if (str.startsWith("http")) {
                    Intent intent = new Intent(dialog.getActivity(), WebViewActivity.class);
                    intent.putExtra("url", str);
                    dialog.startActivity(intent);
                    dialog.dismiss();
                }
                if (str.startsWith("achr")) {
                    UrlDispatcher.create(dialog.getActivity()).dispatchThrottled(str);
                    dialog.dismiss();
                }
                if (str.startsWith("cw://")) {
                    UrlDispatcher.create(dialog.getActivity()).dispatchThrottled(str);
                    dialog.dismiss();
                }
            }
        }
    }
