/*
 * Captures StatusList as the fastjson target type; the activity field is only stored.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.StatusList;
import com.alibaba.fastjson.TypeReference;

class StatusListTypeReference extends TypeReference<StatusList> {
    final ApplyStatusActivity activity;

    StatusListTypeReference(ApplyStatusActivity activity) {
        this.activity = activity;
    }
}
