/*
 * fastjson type token whose generic superclass tells the parser to build a SalaryAmount from the
 * response body.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryAmount;
import com.alibaba.fastjson.TypeReference;

class SalaryAmountQueryTypeReference extends TypeReference<SalaryAmount> {

    final SalaryAmountActivity activity;

    SalaryAmountQueryTypeReference(SalaryAmountActivity activity) {
        this.activity = activity;
    }
}
