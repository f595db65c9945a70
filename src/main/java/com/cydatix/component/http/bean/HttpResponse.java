package com.cydatix.component.http.bean;

import java.io.Serializable;

/**
 * The reply envelope of every api call: code 100 is success, msg is the text shown on an error,
 * data is read with the caller's TypeReference.
 */
public class HttpResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
