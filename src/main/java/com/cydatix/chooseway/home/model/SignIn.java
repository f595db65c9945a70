/*
 * Serializable holder for a check-in response: a prompt text and a points description, each with a
 * getter and a setter.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;

public class SignIn implements Serializable {
    /**
     * 签到返回的提示语
     */
    private String signText;

    /**
     * 签到领取积分的说明
     */
    private String integralDesc;

    /**
     * Wraps the stored description in <u> tags on every read, so text rendered as HTML shows
     * underlined; the field itself stays unwrapped.
     */
    public String getIntegralDesc() {
        return "<u>" + integralDesc + "</u>";
    }

    public SignIn() {

    }

    public String getSignText() {
        return signText;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public SignIn(String integralDesc) {
        this.integralDesc = integralDesc;
    }

    public void setIntegralDesc(String integralDesc) {
        this.integralDesc = integralDesc;
    }
}
