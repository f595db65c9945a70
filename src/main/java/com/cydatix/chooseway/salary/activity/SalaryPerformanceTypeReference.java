/*
 * fastjson type token whose generic superclass makes the parser read the response body as a Bonus.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.Bonus;
import com.alibaba.fastjson.TypeReference;

class SalaryPerformanceTypeReference extends TypeReference<Bonus> {

    final SalaryPerformanceActivity activity;

    SalaryPerformanceTypeReference(SalaryPerformanceActivity activity) {
        this.activity = activity;
    }
}
