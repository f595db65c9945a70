/*
 * Carries the User type argument so the login response data is parsed into a User.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.user.model.User;
import com.alibaba.fastjson.TypeReference;

class LoginUserTypeReference extends TypeReference<User> {
    final LoginActivity activity;

    LoginUserTypeReference(LoginActivity activity) {
        this.activity = activity;
    }
}
