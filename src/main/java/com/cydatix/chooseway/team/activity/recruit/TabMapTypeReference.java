/*
 * Captures PageList<TabMap> as the fastjson target type, so TabListCallBack can cast the data; the
 * activity is only stored.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.chooseway.team.model.TabMap;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class TabMapTypeReference extends TypeReference<PageList<TabMap>> {
    final RecruitRecordActivity activity;

    TabMapTypeReference(RecruitRecordActivity activity) {
        this.activity = activity;
    }
}
