/*
 * Captures String as the generic target type for the submit response.
 */
package com.cydatix.chooseway.auth.activity;

import com.alibaba.fastjson.TypeReference;

class AccreditStringType extends TypeReference<String> {
    final AccreditActivity activity;

    AccreditStringType(AccreditActivity activity) {
        this.activity = activity;
    }
}
