/*
 * Type token that parses the login init-data reply into the User that LoginCallBack casts it to.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.user.model.User;
import com.alibaba.fastjson.TypeReference;

class UserTypeRef extends TypeReference<User>{

    final HomeActivity activity;

    UserTypeRef(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
