/*
 * Type token that decodes the school member reply as a SchoolMember, the type SchoolMemberCallback
 * casts to.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.SchoolMember;
import com.alibaba.fastjson.TypeReference;

class SchoolMemberType extends TypeReference<SchoolMember> {
    final SchoolMemberActivity activity;

    SchoolMemberType(SchoolMemberActivity activity) {
        this.activity = activity;
    }
}
