/*
 * fastjson type token whose generic superclass makes the parser read the response body as a
 * SalaryPageFilter.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryPageFilter;
import com.alibaba.fastjson.TypeReference;

class SalaryPageTypeReference extends TypeReference<SalaryPageFilter> {

    final SalaryPageActivity activity;

    SalaryPageTypeReference(SalaryPageActivity activity) {
        this.activity = activity;
    }
}
