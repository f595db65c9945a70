package com.cydatix.component.parser;

/**
 * AbstractDynamic returns -100 from restrictType. A type 4 observer enables its relate check.
 */
public interface RestrictObserver {
    /**
     * code 新的值
     *
     * @param restrictData
     */
    void onChanged(RestrictData restrictData);

    /**
     * 返回对应的类型
     *
     * @return
     */
    int restrictType();
}
