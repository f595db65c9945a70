/*
 * Worker-thread task that hands the bind's add tags to the Umeng tag manager, with a
 * TagAddCallBack to report the outcome.
 */
package com.cydatix.component.push;

import com.cydatix.component.push.model.PushBind;
import com.umeng.message.tag.TagManager;

final class TagAddRunnable implements Runnable
{
    final PushBind bind;
    final TagManager tagManager;
    
    TagAddRunnable(final PushBind bind, final TagManager tagManager)
    {
        this.bind = bind;
        this.tagManager = tagManager;
    }
    
    @Override
    public void run()
    {
        // The array is sized to the list so toArray fills it in place. A null list would throw
        // here, outside the try, but addUmengTags starts this task only for a non-empty list.
        final String[] tags = new String[bind.getAddTags().size()];
        try
        {
            tagManager.add(new TagAddCallBack(this), bind.getAddTags().toArray(tags));
        }
        catch (Exception e)
        {
            // A failed add is only printed, and then no result is reported to the server.
            e.printStackTrace();
        }
    }
}
