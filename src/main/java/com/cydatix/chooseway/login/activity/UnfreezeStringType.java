/*
 * Type token that tells fastjson the unfreeze response data is a String.
 */
package com.cydatix.chooseway.login.activity;

import com.alibaba.fastjson.TypeReference;

class UnfreezeStringType extends TypeReference<String> {
    final UnfreezeActivity activity;

    UnfreezeStringType(UnfreezeActivity activity) {
        this.activity = activity;
    }
}
