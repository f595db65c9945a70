/*
 * Serializable holder for the pin UUID that SMS code verification returns. VerifyCodeCallback
 * reads it through the getter.
 */
package com.cydatix.chooseway.login.model;

import java.io.Serializable;

/**
 * 短信验证码验证信息
 *
 */
public class VerifyResult implements Serializable {

    private String pinUUID;

    public String getPinUUID() {
        return pinUUID;
    }

    public void setPinUUID(String pinUUID) {
        this.pinUUID = pinUUID;
    }
}
