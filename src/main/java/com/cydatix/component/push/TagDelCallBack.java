/*
 * Receives Umeng's result for a tag delete, logs it, and reports the bind's delete list to the
 * server as type 2 with the success flag.
 */
package com.cydatix.component.push;

import com.cydatix.component.log.LogChannels;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class TagDelCallBack implements TagManager.TCallBack
{
    final TagDelRunnable runnable;
    
    TagDelCallBack(final TagDelRunnable runnable)
    {
        this.runnable = runnable;
    }
    
    @Override
    public void onMessage(final boolean b, final ITagManager.Result result)
    {
        LogChannels.pushChannel.log("TAG_DEL-->" + result);
        // The whole delete list is reported with one flag; there is no result for each tag.
        PushTagSync.reportTagResult(b, runnable.bind.getDelTags(), 2);
    }
}
