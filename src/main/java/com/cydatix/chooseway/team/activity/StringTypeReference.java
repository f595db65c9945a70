/*
 * Captures String as the fastjson target type; the activity field is only stored.
 */
package com.cydatix.chooseway.team.activity;

import com.alibaba.fastjson.TypeReference;

class StringTypeReference extends TypeReference<String> {
    final AllotCampusActivity activity;

    StringTypeReference(AllotCampusActivity activity) {
        this.activity = activity;
    }
}
