/*
 * Type token that decodes the organization detail reply as an OrgResult, the type
 * OrgResultCallback casts to; it stores the new-organization activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.oranization.OrgResult;
import com.alibaba.fastjson.TypeReference;

/************************************************************
 * 取得组织详情结果解析类.
 ************************************************************/
class OrgResultType extends TypeReference<OrgResult> {
    final NewOrganizationActivity activity;

    OrgResultType(NewOrganizationActivity activity) {
        this.activity = activity;
    }
}
