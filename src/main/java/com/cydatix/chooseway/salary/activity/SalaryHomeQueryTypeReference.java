/*
 * fastjson type token whose generic superclass makes the parser read the body as a SalaryHome.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryHome;
import com.alibaba.fastjson.TypeReference;

class SalaryHomeQueryTypeReference extends TypeReference<SalaryHome> {

    final SalaryHomeActivity activity;

    SalaryHomeQueryTypeReference(SalaryHomeActivity activity) {
        this.activity = activity;
    }
}
