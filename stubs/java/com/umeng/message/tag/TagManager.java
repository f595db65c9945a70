/* Stand-in for the Umeng push SDK's TagManager: keeps the device's tags in memory and answers each change through its callback (not the real SDK). */
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<String>();

    public void add(TCallBack callBack, String... newTags) {
        synchronized (tags) {
            tags.addAll(Arrays.asList(newTags));
        }
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    public void delete(TCallBack callBack, String... oldTags) {
        synchronized (tags) {
            tags.removeAll(Arrays.asList(oldTags));
        }
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    public void reset(TCallBack callBack) {
        synchronized (tags) {
            tags.clear();
        }
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    /**
     * The tags set so far, in the order they were added.
     */
    public List<String> getTags() {
        synchronized (tags) {
            return new ArrayList<String>(tags);
        }
    }
}
