/*
 * Captures the SalaryPage type as a fastjson TypeReference subclass for parsing history pages;
 * keeps the activity reference.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryPage;
import com.alibaba.fastjson.TypeReference;

class PageTypeReference extends TypeReference<SalaryPage> {

    PageTypeReference(SalaryHistoryActivity activity) {
        this.activity = activity;
    }

    final SalaryHistoryActivity activity;
}
