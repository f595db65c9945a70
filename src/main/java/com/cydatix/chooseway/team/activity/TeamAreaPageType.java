/*
 * Type token that decodes the area list reply as a PageList of Area, the page type
 * TeamAreaCallback reads.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.Area;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class TeamAreaPageType extends TypeReference<PageList<Area>> {
    final TeamManageAreaActivity activity;

    TeamAreaPageType(TeamManageAreaActivity activity) {
        this.activity = activity;
    }
}
