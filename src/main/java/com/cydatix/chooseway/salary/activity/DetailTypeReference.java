/*
 * Captures the PageList<SalaryDetail> type as a fastjson TypeReference subclass, so the detail
 * response can be parsed into pages of rows.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryDetail;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class DetailTypeReference extends TypeReference<PageList<SalaryDetail>> {

    DetailTypeReference(SalaryDetailActivity activity) {
        this.activity = activity;
    }

    final SalaryDetailActivity activity;
}
