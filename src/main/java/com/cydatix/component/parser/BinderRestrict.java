package com.cydatix.component.parser;

/**
 * EMPTY, SAFE and ERROR have the same values as in Dynamic.
 */
public interface BinderRestrict extends RestrictObservable, RestrictObserver {

    /**
     * 空
     */
    int EMPTY = 0;
    /**
     * 安全
     */
    int SAFE = 1;
    /**
     * 错误
     */
    int ERROR = 2;
    /**
     * 检核错误时的信息
     * @return
     */
    String getErrMsg();

    /**
     * 是否包含该baseId
     * @param baseId
     * @return
     */
    boolean contains(String baseId);

    /**
     * 绑定
     * @param dynamic
     */
    void binderDynamic(Dynamic dynamic);

    /**
     * 检查之前的状态
     * @return
     */
    int check();
}
