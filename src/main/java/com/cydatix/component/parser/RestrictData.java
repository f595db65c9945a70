/*
 * Message passed between restriction observers, carrying typed data, a method code, a sender base
 * id, an error text, spare int, string and flag values, and a list. Although it extends HashMap,
 * every accessor shown uses its own fields rather than map entries.
 */
package com.cydatix.component.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RestrictData<T> extends HashMap<String, T> {
    /**
     * 改变
     */
    public static final int CHANGE = 1;
    /**
     * 询问状态
     */
    public static final int ASK = 2;

    /**
     * 询问的结果
     */
    public static final int ASK_RESULT =2;
    private  T data;
    private  int method;
    private  int baseInt = 0;
    private String baseStr="";
    private boolean isCheck=false;
    private String errMsg;
    private List<T> list = new ArrayList<>();

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    private String baseId = "";
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * CHANGE is 1 and ASK is 2, but ASK_RESULT also equals 2, so a method of 2 cannot tell an ask
     * from its answer. A new instance holds 0, which matches neither.
     */
    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getInt(){
        return baseInt;
    }
    public void setInt(int i){
        this.baseInt=i;
    }

    public String getString(){
        return baseStr;
    }

    public void setString(String s){
        this.baseStr =s;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    /**
     * Appends to the internal list, which getList returns as is for callers to read or change.
     */
    public void addAll(List<T> c){
        list.addAll(c);
    }
    public void clearList(){
        list.clear();
    }

    public List<T> getList(){
        return list;
    }

    /**
     * Raw-typed ask message with ASK as its method and no data; its base id stays "" until it is
     * set.
     */
    public static RestrictData newAsk() {
        RestrictData restrictData = new RestrictData();
        restrictData.setMethod(RestrictData.ASK);
        return restrictData;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }


}
