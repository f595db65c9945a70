/*
 * Receives Umeng's result for a tag add, logs it, and reports the bind's add list to the server as
 * type 1 with the success flag.
 */
package com.cydatix.component.push;

import com.cydatix.component.log.LogChannels;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class TagAddCallBack implements TagManager.TCallBack
{
    final TagAddRunnable runnable;
    
    TagAddCallBack(final TagAddRunnable runnable)
    {
        this.runnable = runnable;
    }
    
    @Override
    public void onMessage(final boolean b, final ITagManager.Result result)
    {
        LogChannels.pushChannel.log("TAG_ADD---->" + result);
        // The whole add list is reported with one flag; there is no result for each tag.
        PushTagSync.reportTagResult(b, runnable.bind.getAddTags(), 1);
    }
}
