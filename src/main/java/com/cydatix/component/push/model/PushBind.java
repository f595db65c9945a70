/*
 * Serializable holder for two tag lists, tags to add and tags to delete; setters keep the given
 * list reference, and getters return it through ListHelper.safeList.
 */
package com.cydatix.component.push.model;

import com.cydatix.component.helper.ListHelper;

import java.io.Serializable;
import java.util.List;

public class PushBind implements Serializable {
    private List<String> addTags;
    private List<String> delTags;

    public List<String> getAddTags() {
        return ListHelper.safeList(addTags);
    }

    public void setAddTags(List<String> addTags) {
        this.addTags = addTags;
    }

    public List<String> getDelTags() {
        return ListHelper.safeList(delTags);
    }

    public void setDelTags(List<String> delTags) {
        this.delTags = delTags;
    }
}
