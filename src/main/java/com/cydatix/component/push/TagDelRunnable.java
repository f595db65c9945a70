/*
 * Worker-thread task that asks Umeng to delete the bind's old tags. Whether or not that call
 * throws, it posts the bind to PushTagSync.handler after 500 ms so that PushBindMessageHandler
 * then adds the new tags.
 */
package com.cydatix.component.push;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.cydatix.component.push.model.PushBind;
import com.umeng.message.tag.TagManager;

final class TagDelRunnable implements Runnable
{
    final PushBind bind;
    final TagManager tagManager;
    
    TagDelRunnable(final PushBind bind, final TagManager tagManager)
    {
        this.bind = bind;
        this.tagManager = tagManager;
    }
    
    @Override
    public void run()
    {
        // Prepares a looper for this new thread; Looper.loop is never called, so run still returns
        // and the thread ends.
        Looper.prepare();
        final Message message = new Message();
        final Bundle data = new Bundle();
        // The bind goes into the bundle as a Serializable under "tag", the same key
        // PushBindMessageHandler reads.
        data.putSerializable("tag", bind);
        message.what = 1;
        message.setData(data);
        final String[] tags = new String[bind.getDelTags().size()];
        try
        {
            tagManager.delete(new TagDelCallBack(this), bind.getDelTags().toArray(tags));
            // The handler belongs to the looper where PushTagSync was loaded, so the add runs
            // there and not on this thread. The 500 ms is a fixed gap after the delete starts, not
            // a wait for its callback.
            PushTagSync.handler.sendMessageDelayed(message, 500L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The message is posted on failure as well, so additions still happen when the delete
            // throws.
            PushTagSync.handler.sendMessageDelayed(message, 500L);
        }
    }
}
