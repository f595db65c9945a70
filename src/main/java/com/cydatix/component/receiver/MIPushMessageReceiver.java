/*
 * Receives MiPush SDK callbacks, logs them to the push channel, and keeps the latest registration
 * id, topic and alias in instance fields. A successful register result is saved under
 * pushchannelId, where PushApi.reportTagResult reads it as the device token. Clicked notifications
 * are parsed into a PushMessage and handed to PushRouter. Topic subscribe and unsubscribe results
 * are reported to the server through PushApi, with a callback object that holds this receiver.
 */
package com.cydatix.component.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.push.PushRouter;
import com.cydatix.component.push.model.PushMessage;
import com.cydatix.component.push.model.api.PushApi;
import com.alibaba.fastjson.JSON;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.List;

public class MIPushMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private String mTopic;
    private String mAlias;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // A topic wins over an alias, and only one of them is updated per message; the other keeps
        // its earlier value, which may still be null in the log line.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())){
            mAlias = message.getAlias();
        }
        LogChannels.pushChannel.log("onReceivePassThroughMessage: " + mTopic + mAlias);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogChannels.pushChannel.log("onNotificationMessageClicked: " + message.getTitle() + " " + message.getDescription() + " " + message.getExtra());

        LogChannels.pushChannel.log(message.toString());
        // With no extras at all, the click falls back to the default route and skips JSON parsing.
        if(message.getExtra().isEmpty()){
            PushRouter.routeDefault(context);
        }else{
            String ext="";
            PushMessage ret;

            LogChannels.pushChannel.log("MessageExtra: %s", message.getExtra().get("ext"));
            LogChannels.pushChannel.log("MessageContent: %s", message.getContent());
            // The payload is the ext extra, or the message content when ext is missing or empty;
            // for extras {a=1}, get returns null and the content is parsed.
            if(TextUtils.isEmpty(message.getExtra().get("ext"))){
                ext = message.getContent();
            }else{
                ext = message.getExtra().get("ext");
            }

            // The chosen string is parsed as a PushMessage JSON object; fastjson throws on
            // malformed text, which ends this callback before routing.
            ret = JSON.parseObject(ext,
                    PushMessage.class);
            PushRouter.route(context,ret);

            LogChannels.pushChannel.log("onNotificationMessageClicked: " + ret);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())){
            mAlias = message.getAlias();
        }
        LogChannels.pushChannel.log("onNotificationMessageArrived: " + mTopic + mAlias);
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        super.onReceiveMessage(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument, or null when the SDK sends none.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Result code 0 means success; a failed register leaves mRegId as it was.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        LogChannels.pushChannel.log("onReceiveRegisterResult: " + mRegId);
        // Only a non-empty id is written, so a null id never overwrites the stored channel id.
        if(!TextUtils.isEmpty(mRegId)){
            PreferenceHelper.putString("pushchannelId", mRegId);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg2 is used only in the log line.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        LogChannels.pushChannel.log("onCommandResult: " + cmdArg1 + cmdArg2);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            // Reports a one-element tag list built from the first argument; type 1 marks
            // subscribe, and status is 1 on success and 2 on failure, each with its own callback
            // class.
            List<String> tags = new ArrayList<String>();
            tags.add(cmdArg1);
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                PushApi.reportTagResult(tags, 1, 1, new HttpCallBack(new TopicSubscribeCallback(this)));
            } else {
                PushApi.reportTagResult(tags, 1, 2, new HttpCallBack(new TopicSubscribeFailCallback(this)));
            }
        } else if ("unsubscibe-topic".equals(command)) {
            // The same report, with type 2 for unsubscribe.
            List<String> tags = new ArrayList<String>();
            tags.add(cmdArg1);
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                PushApi.reportTagResult(tags, 2, 1, new HttpCallBack(new TopicUnsubscribeCallback(this)));
            } else {
                PushApi.reportTagResult(tags, 2, 2, new HttpCallBack(new TopicUnsubscribeFailCallback(this)));
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
            } else {
            }
        }
    }
}
