/*
 * Carries the type PageList<AssignedCity> so fastjson can parse a paged city response; the
 * activity is only stored.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.AssignedCity;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class AssignedCityTypeReference extends TypeReference<PageList<AssignedCity>> {
    final AllotCampusActivity activity;

    AssignedCityTypeReference(AllotCampusActivity activity) {
        this.activity = activity;
    }
}
