/*
 * A serializable rule between components: the type code picks the rule, idArray lists the ids it
 * covers, and errMsg is the text to show when the rule fails.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 组件间的约束: 1 必选数量 2 单选 3 不能重复 4 关联
 */
public class BaseRestriction implements Serializable {
    /**
     * Left 0 when absent, which matches none of the four listed rules.
     */
    private int type;
    private List<String> idArray;
    private String errMsg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getIdArray() {
        return idArray;
    }

    public void setIdArray(List<String> idArray) {
        this.idArray = idArray;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
