package com.cydatix.component.action.executor;

/**
 * 执行接口
 */
public interface Executable {


    /**
     * 执行事件
     */
    boolean execute();


}
