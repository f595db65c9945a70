/*
 * fastjson type token whose generic superclass makes the parser read the response body as a
 * ProspectiveIncome.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.ProspectiveIncome;
import com.alibaba.fastjson.TypeReference;

class SalaryBonusTypeReference extends TypeReference<ProspectiveIncome> {

    final SalaryBonusActivity activity;

    SalaryBonusTypeReference(SalaryBonusActivity activity) {
        this.activity = activity;
    }
}
