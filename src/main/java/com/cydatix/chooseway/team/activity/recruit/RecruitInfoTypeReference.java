/*
 * Captures RecruitInfo as the fastjson target type, so RecruitInfoCallBack can cast the data to
 * it; the activity is only stored.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.alibaba.fastjson.TypeReference;

class RecruitInfoTypeReference extends TypeReference<RecruitInfo> {
    final RecruitQRCodeActivity activity;

    RecruitInfoTypeReference(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }
}
