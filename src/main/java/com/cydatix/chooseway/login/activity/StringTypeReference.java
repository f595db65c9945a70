/*
 * Carries the String type argument so the SMS send response data is parsed as the pin token
 * string.
 */
package com.cydatix.chooseway.login.activity;

import com.alibaba.fastjson.TypeReference;

class StringTypeReference extends TypeReference<String> {
    final LoginFoundPasswordActivity activity;

    StringTypeReference(LoginFoundPasswordActivity activity) {
        this.activity = activity;
    }
}
