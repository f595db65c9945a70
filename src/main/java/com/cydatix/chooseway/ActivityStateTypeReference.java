/*
 * Captures the generic type ActivityState for fastjson, so that a response body can be parsed into
 * an ActivityState.
 */
package com.cydatix.chooseway;

import com.cydatix.chooseway.home.model.ActivityState;
import com.alibaba.fastjson.TypeReference;

class ActivityStateTypeReference extends TypeReference<ActivityState> {
    final BaseActivity activity;

    ActivityStateTypeReference(BaseActivity activity) {
        super();
        this.activity = activity;
    }
}
