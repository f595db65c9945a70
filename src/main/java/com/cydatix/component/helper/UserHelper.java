package com.cydatix.component.helper;

import com.cydatix.chooseway.user.model.User;

/**
 * Reads the signed-in user that GestureSettings keeps.
 */
public class UserHelper {

    public static User getCurrentUser() {
        return GestureSettings.getCurrentUser();
    }

    public static User getUser() {
        return GestureSettings.getUser();
    }
}
