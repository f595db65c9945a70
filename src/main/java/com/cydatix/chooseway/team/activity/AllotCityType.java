/*
 * Type token that decodes a city query reply as a PageList of AllotCity, the shape
 * AllotCityCallback reads its list from.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.AllotCity;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

/**
 * <p>查询城市</p>
 **/
class AllotCityType extends TypeReference<PageList<AllotCity>> {

    final AllotCampusActivity activity;

    AllotCityType(AllotCampusActivity activity) {
        this.activity = activity;
    }
}
