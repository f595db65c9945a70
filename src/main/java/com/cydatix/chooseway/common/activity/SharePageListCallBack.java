/*
 * Handles the share page list request for SharePageActivity. A successful response first hides the
 * error page. It then either loads a non-empty page list into the adapter and shows the counter
 * and save button, or shows an empty toast. A failure shows the error page with a retry that
 * reloads, and onFinish dismisses loading.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.helper.ToastHelper;
import com.alibaba.fastjson.TypeReference;

class SharePageListCallBack extends HttpCallBack {

    final SharePageActivity activity;

    SharePageListCallBack(SharePageActivity activity, TypeReference<?> valueTypeRef) {
        super(valueTypeRef);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);

        PageList<SharePage> list = (PageList<SharePage>) response.getData();
        LogChannels.baseChannel.log("sharePagerListData", (list == null || list.getList() == null ? "null" : list.getList().toString()));

        activity.hideErrorPage();
        // Null data, a null inner list and an empty list are all treated as empty, and in that
        // case the adapter keeps whatever pages it already had.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            activity.pageList = list.getList();
            activity.mAdapter.setPages(activity.pageList);
            // 设置分享页的显示与不显示
            activity.tvCount.setVisibility(View.VISIBLE);
            activity.btSave.setVisibility(View.VISIBLE);
            // The counter starts at 1/N for the first page; PageChangeListener updates it as the
            // user moves through the pages.
            activity.tvCount.setText("1/" + activity.mAdapter.getCount());
        } else {
            ToastHelper.show(R.string.empty);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        activity.showErrorPage(new RetryLoadCallback(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
