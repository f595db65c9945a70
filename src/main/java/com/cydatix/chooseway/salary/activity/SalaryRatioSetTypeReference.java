/*
 * fastjson type token for the submission reply. Its body is parsed as a plain Object because the
 * callback reads no data from it.
 */
package com.cydatix.chooseway.salary.activity;

import com.alibaba.fastjson.TypeReference;

/**
 * 提交提成比例结果
 */
class SalaryRatioSetTypeReference extends TypeReference<Object> {
    final SalaryRatioSetActivity activity;

    SalaryRatioSetTypeReference(SalaryRatioSetActivity activity) {
        this.activity = activity;
    }
}
