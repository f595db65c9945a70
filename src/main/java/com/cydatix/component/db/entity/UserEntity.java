/*
 * Holds a nullable Long id and an account string, with plain getters and setters, no logic and no
 * checks.
 */
package com.cydatix.component.db.entity;

/**
 * Entity mapped to table "USER_ENTITY".
 */
public class UserEntity {
    private Long id;
    private String account;

    public UserEntity() {
    }

    public UserEntity(Long id, String account) {
        this.id = id;
        this.account = account;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
