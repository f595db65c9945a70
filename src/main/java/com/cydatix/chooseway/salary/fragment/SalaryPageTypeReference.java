/*
 * Subclasses fastjson's TypeReference so that the SalaryPage type is captured for the callback
 * that parses each reply.
 */
package com.cydatix.chooseway.salary.fragment;

import com.cydatix.chooseway.salary.model.SalaryPage;
import com.alibaba.fastjson.TypeReference;

class SalaryPageTypeReference extends TypeReference<SalaryPage> {

    final SalaryPageFragment fragment;

    SalaryPageTypeReference(SalaryPageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
