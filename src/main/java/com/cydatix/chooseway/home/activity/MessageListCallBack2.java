/*
 * Applies one page of the message list reply to MessageActivity: it records hasMore and the page
 * number, then replaces or extends the adapter's items and toggles the empty view. onFinish ends
 * both the loading indicator and the list helper's load state.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class MessageListCallBack2 extends HttpCallBack {

    final MessageActivity activity;
    final int page;

    MessageListCallBack2(MessageActivity activity, TypeReference typeReference, int page) {
        super(typeReference);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList<Message> pageList = (PageList<Message>) response.getData();
        if (pageList != null) {
            List<Message> messages = pageList.getList();
            // These are set only after a parsed reply, so the next load-more asks for page + 1,
            // e.g. 3 after page 2.
            activity.hasMore = pageList.isHaveMore();
            activity.currPage = page;
            // Page 1 replaces the items, which also covers a refresh; later pages are appended.
            if (page == 1) {
                activity.adapter.setItems(messages);
            } else {
                activity.adapter.append(messages);
            }
            // The empty view follows the adapter, e.g. page 1 with an empty list shows it.
            activity.setEmptyVisible(activity.adapter.isEmpty());
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
        activity.helper.finishLoad();
    }
}
