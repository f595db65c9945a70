/*
 * Typed String reference holding the receiver, passed to HttpCallBack for a successful topic
 * subscribe report.
 */
package com.cydatix.component.receiver;

import com.alibaba.fastjson.TypeReference;

class TopicSubscribeCallback extends TypeReference<String> {
    final MIPushMessageReceiver receiver;
    TopicSubscribeCallback(MIPushMessageReceiver messageReceiver) {
        super();
        receiver = messageReceiver;
    }
}
