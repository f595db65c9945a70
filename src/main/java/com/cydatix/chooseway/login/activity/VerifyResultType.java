/*
 * Type token that tells fastjson to parse the SMS verification data into a VerifyResult.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.login.model.VerifyResult;
import com.alibaba.fastjson.TypeReference;

class VerifyResultType extends TypeReference<VerifyResult> {
    final SmsVerifyActivity activity;

    VerifyResultType(SmsVerifyActivity activity) {
        this.activity = activity;
    }
}
