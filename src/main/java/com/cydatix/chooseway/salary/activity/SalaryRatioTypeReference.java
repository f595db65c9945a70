/*
 * fastjson type token whose generic superclass makes the parser read the body as a SalaryRatio.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryRatio;
import com.alibaba.fastjson.TypeReference;

class SalaryRatioTypeReference extends TypeReference<SalaryRatio> {

    final SalaryRatioActivity activity;

    SalaryRatioTypeReference(SalaryRatioActivity activity) {
        this.activity = activity;
    }
}
