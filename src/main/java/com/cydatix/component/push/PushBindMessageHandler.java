package com.cydatix.component.push;

import android.os.Handler;
import android.os.Message;

import com.cydatix.component.push.model.PushBind;

/**
 * Adds Umeng tags on the handler's looper once TagDelRunnable posts the bind under key "tag", so
 * additions come after deletions start.
 */
final class PushBindMessageHandler implements Handler.Callback
{
    @Override
    public boolean handleMessage(final Message message)
    {
        PushTagSync.addUmengTags((PushBind) message.getData().getSerializable("tag"));
        return false;
    }
}
