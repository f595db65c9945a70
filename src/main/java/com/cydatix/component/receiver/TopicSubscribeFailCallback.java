/*
 * Typed String reference holding the receiver, passed to HttpCallBack when a failed topic
 * subscribe is reported.
 */
package com.cydatix.component.receiver;

import com.alibaba.fastjson.TypeReference;

class TopicSubscribeFailCallback extends TypeReference<String> {
    final MIPushMessageReceiver receiver;
    TopicSubscribeFailCallback(MIPushMessageReceiver messageReceiver) {
        super();
        receiver = messageReceiver;
    }
}
