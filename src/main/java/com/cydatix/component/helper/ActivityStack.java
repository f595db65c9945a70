/*
 * Keeps a process-wide list of activities and decides, on each resume, whether to show the gesture
 * lock screen. Activities are appended by pushActivity and dropped by removeActivity, and the last
 * element counts as the top. onActivityResumed compares the resumed activity's hash with that of
 * the previous resume. When the same one returns after at least five minutes, it starts
 * GestureActivity, provided a gesture is set and the "gesture" preference is "true".
 * lastResumeTime and lastActivityHash are static, shared by all activities, and rewritten on every
 * resume.
 */
package com.cydatix.component.helper;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.user.activity.GestureActivity;
import com.cydatix.component.log.LogChannels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityStack {
    /**
     * Insertion order stands for stack order, so getTopActivity returns the most recently pushed
     * activity that is still present.
     */
    private static final List<Activity> activities = Collections.synchronizedList(new ArrayList());
    private static long lastResumeTime = 0;
    private static int lastActivityHash = 0;

    public static void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void onActivityPaused(Activity activity) {
    }

    public static boolean isNotLoginActivity(Activity activity) {
        return !(activity instanceof LoginActivity);
    }

    public static void onActivityResumed(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long gap = currentTime - lastResumeTime;
        // Only a resume matching the last resumed hash is checked; a switch to another activity is
        // just recorded. Example: previous resume at t=0 ms, this one at t=360000 ms gives a gap
        // of 360000, which meets 5*60*1000 = 300000.
        if (activity.hashCode() == lastActivityHash) {
            if (GestureSettings.isGestureSet() && PreferenceHelper.getString("gesture", "false")
                    .equals("true") && isNotLoginActivity(activity) && gap >= 5 * 60 * 1000) {
                // 检测为显示手势密码进行处理
                Intent intent = new Intent(activity, GestureActivity.class);
                activity.startActivity(intent);
            }
            LogChannels.actionChannel.log("Activity", "resume " + gap + " " + activity);
        }
        // Recorded after the check so the next resume measures its gap from this one.
        lastActivityHash = activity.hashCode();
        lastResumeTime = currentTime;
    }

    public static void finishOtherActivities(Activity outActivity) {
        for (Activity activity : activities) {
            // Compared by reference, so only that exact instance survives.
            if (activity != outActivity) {
                activity.finish();
            }
        }
    }

    public static Activity getTopActivity() {
        if (activities.size() >= 1) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }
}
