/*
 * A fastjson TypeReference that keeps the full generic type, a PageList of AllotSchool, and is
 * passed to the HTTP callback's constructor when schools for a city are requested.
 */
package com.cydatix.chooseway.team.adapter;

import com.cydatix.chooseway.team.model.campus.AllotSchool;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class AllotSchoolPageType extends TypeReference<PageList<AllotSchool>> {
    final AssignedCityAdapter adapter;

    AllotSchoolPageType(AssignedCityAdapter adapter) {
        this.adapter = adapter;
    }
}
