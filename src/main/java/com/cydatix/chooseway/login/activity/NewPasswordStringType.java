/*
 * Type token that tells fastjson the new-password response data is a String.
 */
package com.cydatix.chooseway.login.activity;

import com.alibaba.fastjson.TypeReference;

class NewPasswordStringType extends TypeReference<String> {
    final SettingNewPasswordActivity activity;

    NewPasswordStringType(SettingNewPasswordActivity activity) {
        this.activity = activity;
    }
}
