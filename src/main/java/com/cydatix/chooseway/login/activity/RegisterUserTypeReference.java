/*
 * Carries the User type argument so the registration response data is parsed into a User for
 * RegisterCallback.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.user.model.User;
import com.alibaba.fastjson.TypeReference;

class RegisterUserTypeReference extends TypeReference<User> {
    final RegisterActivity activity;

    RegisterUserTypeReference(RegisterActivity activity) {
        this.activity = activity;
    }
}
