package com.cydatix.component.helper;

import android.text.TextUtils;

import com.cydatix.chooseway.user.model.User;

/**
 * The signed-in user and the gesture lock state. The user is kept in memory and in the "user"
 * preference (the same one UserApi.getCachedUser reads); the gesture pattern is the
 * "gesture_answer" preference.
 */
public class GestureSettings {

    private static GestureSettings instance;

    private static User currentUser;

    public static synchronized GestureSettings getInstance() {
        if (instance == null) {
            instance = new GestureSettings();
        }
        return instance;
    }

    /**
     * The id of the current user, or "" when nobody is signed in.
     */
    public String getUserID() {
        User user = getCurrentUser();
        return user != null && user.getUserID() != null ? user.getUserID() : "";
    }

    /**
     * Read from preferences on first use; null when nobody is signed in.
     */
    public static synchronized User getCurrentUser() {
        if (currentUser == null) {
            currentUser = getSavedUser();
        }
        return currentUser;
    }

    public static User getUser() {
        return getCurrentUser();
    }

    public static User getSavedUser() {
        return PreferenceHelper.getObject("user", User.class);
    }

    public static synchronized void saveUser(User user) {
        currentUser = user;
        PreferenceHelper.putObject("user", user);
    }

    /**
     * True while a user with a token is signed in.
     */
    public static boolean isUnlocked() {
        User user = getCurrentUser();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public static boolean isGestureSet() {
        return !TextUtils.isEmpty(PreferenceHelper.getString("gesture_answer"));
    }

    /**
     * Signs the user out: the kept user is dropped from memory and preferences.
     */
    public static synchronized void clear() {
        currentUser = null;
        PreferenceHelper.putObject("user", null);
    }
}
