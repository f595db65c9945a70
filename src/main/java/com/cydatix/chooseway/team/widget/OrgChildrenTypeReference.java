/*
 * Subclassing TypeReference keeps the full PageList<Organization> type at runtime, so fastjson can
 * parse the nested generic list.
 */
package com.cydatix.chooseway.team.widget;

import com.cydatix.chooseway.team.model.Organization;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class OrgChildrenTypeReference extends TypeReference<PageList<Organization>> {
    final OrgNodeView owner;

    OrgChildrenTypeReference(OrgNodeView owner) {
        super();
        this.owner = owner;
    }
}
