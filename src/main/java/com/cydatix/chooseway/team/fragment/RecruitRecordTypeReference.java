/*
 * Supplies the fastjson target type RecruitRecordList so the HTTP callback can parse recruit
 * record replies; the fragment is only held.
 */
package com.cydatix.chooseway.team.fragment;

import com.cydatix.chooseway.team.model.RecruitRecordList;
import com.alibaba.fastjson.TypeReference;

class RecruitRecordTypeReference extends TypeReference<RecruitRecordList> {
    final RecruitRecordFragment fragment;

    RecruitRecordTypeReference(RecruitRecordFragment fragment) {
        this.fragment = fragment;
    }
}
