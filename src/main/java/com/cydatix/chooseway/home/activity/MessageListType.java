/*
 * Subclassing keeps the nested generic arguments, so fastjson parses the list response as
 * PageList<Message>.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class MessageListType extends TypeReference<PageList<Message>> {

    final MessageCenterActivity activity;

    MessageListType(MessageCenterActivity activity) {
        this.activity = activity;
    }
}
