/*
 * Fixes RecruitInfo as TypeReference's generic argument through subclassing, so fastjson parses
 * the response for the recruit QR page into that type.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.alibaba.fastjson.TypeReference;

class RecruitUrlParser extends TypeReference<RecruitInfo> {
    final RecruitQRCodeActivity activity;

    RecruitUrlParser(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }
}
