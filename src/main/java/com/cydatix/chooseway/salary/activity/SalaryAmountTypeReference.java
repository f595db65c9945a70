/*
 * fastjson type token whose generic superclass makes the parser read the response body as a
 * SalaryAmount.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryAmount;
import com.alibaba.fastjson.TypeReference;

class SalaryAmountTypeReference extends TypeReference<SalaryAmount> {

    final SalaryAmountActivity activity;

    SalaryAmountTypeReference(SalaryAmountActivity activity) {
        this.activity = activity;
    }
}
