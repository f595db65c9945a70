/*
 * Type token that lets fastjson parse a message page reply into PageList<Message>.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class MessagePageTypeRef extends TypeReference<PageList<Message>>{
    final MessageActivity activity;

    MessagePageTypeRef(MessageActivity activity) {
        super();
        this.activity = activity;
    }
}
