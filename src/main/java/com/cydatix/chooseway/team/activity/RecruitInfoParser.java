/*
 * Subclassing TypeReference keeps RecruitInfo as its generic argument at runtime, so fastjson can
 * parse the recruit info response into that type.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.alibaba.fastjson.TypeReference;

class RecruitInfoParser extends TypeReference<RecruitInfo> {
    final RecruitActivity activity;

    RecruitInfoParser(RecruitActivity activity) {
        this.activity = activity;
    }
}
