/*
 * A bean for the signed-in user: id, token, a step counter and the name, telephone and card
 * strings. Being Serializable, it can be put into an Intent or Bundle. Nothing here checks the
 * token or trims any field.
 */
package com.cydatix.chooseway.user.model;

import java.io.Serializable;

/**
 * The signed-in user as the login calls return it. realNameStep: 0 home, 1 real-name, 2 accredit.
 */
public class User implements Serializable {

    private String userID;
    private String token;
    /**
     * An int, so an absent field reads as 0, the first of the listed steps. Values outside 0 to 2
     * are accepted unchecked and are left to the caller to handle.
     */
    private int realNameStep;
    private String realName;
    private String username;
    private String telephone;
    private String userCard;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRealNameStep() {
        return realNameStep;
    }

    public void setRealNameStep(int realNameStep) {
        this.realNameStep = realNameStep;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}
