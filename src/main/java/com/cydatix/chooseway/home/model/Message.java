/*
 * A serializable holder for one message-centre entry, read and written only through its getters
 * and setters. Because it implements Serializable, it can be put into an Intent or Bundle extra.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * One message of the message centre. function is the optional button of the detail screen.
 */
public class Message implements Serializable {

    private String identity;
    private String title;
    private String content;
    private String time;
    /**
     * This is a plain flag with no logic of its own; marking a message as read is just a call to
     * setRead.
     */
    private boolean read;
    private Function function;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Function getFunction() {
        return function;
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    /**
     * It is static, so it can be created and deserialized without a Message instance. It must
     * implement Serializable itself because it is a field of the serializable Message. Serializing
     * a Message whose function was not serializable would throw NotSerializableException.
     */
    public static class Function implements Serializable {

        private String title;
        private String action;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
