/*
 * Type token that decodes the province query reply as a PageList of AllotProvince, matching the
 * cast in AllotProvinceCallback; it keeps the campus activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.AllotProvince;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

/**
 * 分配新团队时查询省份
 */
class AllotProvinceType extends TypeReference<PageList<AllotProvince>> {
    final AllotCampusActivity activity;

    AllotProvinceType(AllotCampusActivity activity) {
        this.activity = activity;
    }
}
