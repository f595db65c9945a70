/*
 * Typed String reference holding the receiver, passed to HttpCallBack when a failed topic
 * unsubscribe is reported.
 */
package com.cydatix.component.receiver;

import com.alibaba.fastjson.TypeReference;

class TopicUnsubscribeFailCallback extends TypeReference<String> {
    final MIPushMessageReceiver receiver;
    TopicUnsubscribeFailCallback(MIPushMessageReceiver messageReceiver) {
        super();
        receiver = messageReceiver;
    }
}
