/*
 * Type token that decodes an organization list reply as a PageList of Organization, keeping a
 * reference to the organization activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.Organization;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class OrganizationPageType extends TypeReference<PageList<Organization>> {

    OrganizationPageType(OrganizationActivity activity) {
        this.activity = activity;
    }

    final OrganizationActivity activity;
}
