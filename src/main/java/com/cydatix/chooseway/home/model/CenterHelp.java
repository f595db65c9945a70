/*
 * Serializable model pairing a description text with a list of member user infos, compared by
 * value.
 */
package com.cydatix.chooseway.home.model;

import com.cydatix.chooseway.user.model.MemberUserInfo;

import java.io.Serializable;
import java.util.List;

public class CenterHelp implements Serializable{

    private String desc;

    private List<MemberUserInfo> list;


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<MemberUserInfo> getList() {
        return list;
    }

    public void setList(List<MemberUserInfo> list) {
        this.list = list;
    }

    /**
     * Equal only to an object of exactly this class whose desc and list are both equal; two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CenterHelp that = (CenterHelp) o;

        if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
        return list != null ? list.equals(that.list) : that.list == null;

    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so equal objects get equal hashes. For example, null desc and
        // null list give 31*0+0 = 0.
        int result = desc != null ? desc.hashCode() : 0;
        result = 31 * result + (list != null ? list.hashCode() : 0);
        return result;
    }
}
