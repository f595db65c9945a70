/*
 * Captures RealNameAuthResult as the generic type argument used to read the ID verification
 * response.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.chooseway.auth.model.RealNameAuthResult;
import com.alibaba.fastjson.TypeReference;

class RealNameResultType extends TypeReference<RealNameAuthResult> {

    final RealNameAuthActivity activity;

    RealNameResultType(RealNameAuthActivity activity) {
        this.activity = activity;
    }
}
