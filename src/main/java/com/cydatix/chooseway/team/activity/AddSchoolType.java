/*
 * Type token that makes a response decode as a plain String; it keeps a reference to the
 * add-school activity.
 */
package com.cydatix.chooseway.team.activity;

import com.alibaba.fastjson.TypeReference;

class AddSchoolType extends TypeReference<String> {
    final AddSchoolActivity activity;

    AddSchoolType(AddSchoolActivity activity) {
        this.activity = activity;
    }
}
