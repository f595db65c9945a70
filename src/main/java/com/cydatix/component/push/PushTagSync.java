/*
 * Uploads the stored push channel id and reconciles push tags from the server's reply. On MiPush
 * devices, tags are unsubscribed and then subscribed directly. On Umeng, deletions run on a worker
 * thread and additions are posted through the shared handler 500 ms later, or started at once when
 * nothing is to be deleted. Each Umeng result is reported to the server with type 1 for an add and
 * 2 for a delete.
 */
package com.cydatix.component.push;

import android.os.Handler;

import com.cydatix.chooseway.App;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.push.model.PushBind;
import com.cydatix.component.push.model.api.PushApi;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 上传推送设备ID，并按返回结果绑定推送标签
 * 
 */
public class PushTagSync
{

    /**
     * Built when the class first loads and bound to that thread's looper, so PushTagSync must
     * first be touched on a thread that has a looper; the delayed tag additions run there.
     */
    static Handler handler = new Handler(new PushBindMessageHandler());

    public static void uploadChannelId()
    {

        // An empty string is sent when no channel id has been stored.
        String str = PreferenceHelper.getString("pushchannelId", "");
        PushApi.uploadDeviceToken(str, new PushBindCallBack(new PushBindType()));
    }

    static void applyMiPushTags(final PushBind bind)
    {
        if (bind != null)
        {
            // Deletions run before additions, so a tag in both lists ends up subscribed. Both
            // lists must be non-null here.
            for (final String tag : bind.getDelTags())
            {
                MiPushClient.unsubscribe(App.getAppContext(), tag, null);
            }
            for (final String tag : bind.getAddTags())
            {
                MiPushClient.subscribe(App.getAppContext(), tag, null);
            }
        }
    }

    static void applyUmengTags(final PushBind bind)
    {
        final TagManager tagManager = PushAgent.getInstance(App.getAppContext()).getTagManager();
        // An empty or null delete list skips the worker thread and the 500 ms delay.
        if (bind.getDelTags() != null && bind.getDelTags().size() > 0)
        {
            new Thread(new TagDelRunnable(bind, tagManager)).start();
        }
        else
        {
            addUmengTags(bind);
        }
    }

    static void addUmengTags(final PushBind bind)
    {
        final TagManager tagManager = PushAgent.getInstance(App.getAppContext()).getTagManager();
        if (bind.getAddTags() != null && bind.getAddTags().size() > 0)
        {
            new Thread(new TagAddRunnable(bind, tagManager)).start();
        }
    }

    static void reportTagResult(final Boolean b, final List<String> tags, final int type)
    {
        // Status 1 reports success and 2 reports failure, for whichever tag list and type the
        // callback passed.
        final int status = (b) ? 1 : 2;
        PushApi.reportTagResult(tags, type, status, new HttpCallBack(new StringType()));
    }

}
