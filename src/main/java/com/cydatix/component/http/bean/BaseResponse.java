/*
 * Generic reply bean for uploads: code and msg as in HttpResponse, with the payload under
 * response. ImgHttpCallBack fills in code and msg itself when a reply cannot be read.
 */
package com.cydatix.component.http.bean;

import java.io.Serializable;

/**
 * The upload reply: the result sits in response instead of data.
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T response;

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

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
