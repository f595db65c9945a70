/*
 * A bean for an account-binding reply: an int status plus telephone, username and card number
 * strings. It has getters and setters only and no checks.
 */
package com.cydatix.chooseway.user.model;

import java.io.Serializable;

/**
 * 示例帐号绑定状态 bindStatus 0 未绑定 1 已绑定
 */
public class BindAxd implements Serializable {
    /**
     * An int, so an absent field reads as 0, the unbound value. Values other than 0 and 1 are not
     * rejected here.
     */
    private int bindStatus;
    private String telephone;
    private String username;
    private String userCard;

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}
