/*
 * Applies one page of the message list to MessageCenterActivity and updates its currentPage and
 * hasMore, which MessageListRefresher reads to choose the next load-more request.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class MessageListCallBack extends HttpCallBack{

    final MessageCenterActivity activity;

    final int page;

    MessageListCallBack(MessageCenterActivity activity, TypeReference typeReference, int page) {
        super(typeReference);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList<Message> pageList = (PageList<Message>) response.getData();
        if (pageList != null) {
            // Page 1 comes from a refresh, so it replaces the list; later pages append. Example:
            // after page 2, a load-more asks for 3 and appends it.
            if (page == 1) {
                activity.adapter.setItems(pageList.getList());
            } else {
                activity.adapter.append(pageList.getList());
            }
            activity.setEmptyHint(pageList.getEmptyHintText());
            activity.setEmptyVisible(activity.adapter.isEmpty());

            // Set only when data arrived, so a failed load-more leaves currentPage alone and the
            // next attempt asks for the same page again.
            activity.currentPage = page;
            activity.hasMore = pageList.isHaveMore();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
        activity.helper.stopRefreshing();
    }
}
