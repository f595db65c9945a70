/*
 * Handles taps on notifications delivered by the Umeng SDK. A message with no extras opens the
 * default route. Otherwise its extra map becomes a PushMessage, which is logged and handed to
 * PushRouter.
 */
package com.cydatix.component.sys.push;

import android.content.Context;

import com.cydatix.component.log.LogChannels;
import com.cydatix.component.push.PushRouter;
import com.cydatix.component.push.model.PushMessage;
import com.alibaba.fastjson.JSON;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class PushClickHandler extends UmengNotificationClickHandler {
    final PushInitializer owner;

    PushClickHandler(PushInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage umsg) {
        /**
         * dealWithCustomAction(Context context,UMessage uMessage)
         * 1）context -上下文
         * 2）UMessage uMessage 构造出来的UMessage消息对象
         */

        if(umsg.extra == null || umsg.extra.isEmpty()){
            PushRouter.routeDefault(context);
            return;
        }
        // Serializing the extra map to JSON and parsing it back lets fastjson fill PushMessage
        // fields from the map's keys.
        PushMessage pushMessage = JSON.parseObject(JSON.toJSONString(umsg.extra),PushMessage.class);

        LogChannels.pushChannel.info("initUmengPush onNotificationMessageClicked: "+JSON.toJSONString(pushMessage));

        PushRouter.route(context,pushMessage);


    }



}
