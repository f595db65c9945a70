/*
 * Subclassing TypeReference fixes Message as the type fastjson parses the detail response into.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.model.Message;
import com.alibaba.fastjson.TypeReference;

class MessageDetailType extends TypeReference<Message> {

    final MessageDetailActivity activity;

    MessageDetailType(MessageDetailActivity activity) {
        this.activity = activity;
    }
}
