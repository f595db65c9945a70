/*
 * Decides where a tapped push notification leads. A null message or null type only brings the app
 * up. While the gesture lock is not unlocked, the user is sent to login first. Otherwise the type
 * string picks the destination: home for "0" and unknown values, an action dispatch for "1", and
 * the jump page for a link with "2". Foreground checks compare the app's tracked top activity with
 * the system's most recent task. Every start adds FLAG_ACTIVITY_NEW_TASK so that a non-activity
 * context can launch activities.
 */
package com.cydatix.component.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.push.model.PushMessage;

import java.util.List;

/**
 * 推送消息路由
 */
public class PushRouter
{
    /**
     * 导航推送消息
     */
    public static void route(final Context context, final PushPayload message)
    {

        // The null check comes before any use of getType, so a missing message never reaches the
        // switch.
        if (message == null || message.getType() == null)
        {
            routeDefault(context);
        }
        else  if (!GestureSettings.isUnlocked())
        {
            // The push content is dropped here; only the login screen opens, and the message is
            // not kept for later.
            Intent start = new Intent(context, LoginActivity.class);
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(start);
        }
        else
        {
            // Top of the app's own activity stack; null means no app activity is alive, which only
            // case "2" checks. The cast requires every tracked activity to be a BaseActivity.
            final BaseActivity activity = (BaseActivity) ActivityStack.getTopActivity();
            switch (message.getType())
            {
                case "0":
                    final Intent home = new Intent(context, HomeActivity.class);
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(home);
                    break;
                case "1":
                    // hasActionPath is true for nearly any action of seven or more characters; a
                    // null or shorter action falls back to home.
                    if (hasActionPath(message.getAction()))
                    {
                        UrlDispatcher.create(context, true).dispatchThrottled(message.getAction());
                    }
                    else
                    {
                        final Intent home2 = new Intent(context, HomeActivity.class);
                        home2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(home2);
                    }
                    break;
                case "2":
                    // With no live activity, the whole message goes to HomeActivity as the
                    // "action" extra, so the payload must actually be a PushMessage for this cast.
                    if (activity == null)
                    {
                        final Intent home3 = new Intent(context, HomeActivity.class);
                        home3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        home3.putExtra("action", (PushMessage) message);
                        context.startActivity(home3);
                    }
                    else
                    {
                        // When the app's top activity is not the system's top, the app's task is
                        // moved forward before the jump page is started.
                        if (!isActivityOnTop(context, activity.getClass().getName()))
                        {
                            bringAppToFront(context);
                        }
                        openPushJumpPage(context, message);
                    }
                    break;
                // Unknown type strings get the same treatment as "0".
                default:
                    final Intent home4 = new Intent(context, HomeActivity.class);
                    home4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(home4);
                    break;
            }
        }
    }




    /**
     * 启动指定的推送跳转页
     */
    private static void openPushJumpPage(final Context context, final PushPayload message)
    {
        // Both extras are copied as they are, including null values, and PushJumpActivity reads
        // them back by the same keys.
        Intent pushJumpIntent = new Intent(context, PushJumpActivity.class);
        pushJumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushJumpIntent.putExtra("url", message.getUrl());
        pushJumpIntent.putExtra("action", message.getAction());
        context.startActivity(pushJumpIntent);
    }

    /**
     * 无具体推送内容时打开首页，或将应用切到前台
     */
    public static void routeDefault(final Context context)
    {
        // Same rule as case "2": with no live activity, home opens. If an app activity is already
        // on top, nothing happens.
        final BaseActivity activity = (BaseActivity) ActivityStack.getTopActivity();
        if (activity == null)
        {
            final Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        else if (!isActivityOnTop(context, activity.getClass().getName()))
        {
            bringAppToFront(context);
        }
    }

    /**
     * 判断指定的Activity是否在栈顶
     */
    private static boolean isActivityOnTop(final Context context, final String className)
    {
        // Stays false for a null context, an empty class name, or when no task info comes back.
        boolean isOnTop = false;

        if (context != null && !TextUtils.isEmpty(className))
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks only for the single most recent task and compares its top activity's class name
            // with the given name.
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
            if (taskInfos != null && taskInfos.size() > 0)
            {
                final ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(0);
                if (className.equals(taskInfo.topActivity.getClassName()))
                {
                    isOnTop = true;
                }
            }
        }
        return isOnTop;
    }

    /**
     * 将本应用的任务栈移到前台
     *
     * @param context the context to get the ActivityManager from
     */
    protected static void bringAppToFront(Context context)
    {
        // API level 11 is where ActivityManager.moveTaskToFront first appeared.
        if (Build.VERSION.SDK_INT >= 11)
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

            for (int i = 0; i < tasks.size(); i++)
            {
                LogChannels.DebugLog2.logWithTag("Executed app", "Application executed : " +
                        tasks.get(i).baseActivity.toShortString() + "\t\t ID: " +
                        tasks.get(i).id + "");

                // Matches on a substring of the base activity's short component string, so every
                // task whose base activity lives in that package is moved; when several match, the
                // last one moved ends up in front.
                if (tasks.get(i).baseActivity.toShortString().contains("com.cydatix.chooseway"))
                {
                    activityManager.moveTaskToFront(tasks.get(i).id, ActivityManager.MOVE_TASK_WITH_HOME);
                }
            }
        }
    }

    /**
     * Returns false for null or strings under seven characters. Otherwise it drops the first seven
     * characters, keeps the text before the first "?" and splits it on "/". Because split drops
     * trailing empty pieces, the result is false only when that path is made up entirely of
     * slashes. For example, "abcdefg/x?y=1" gives path "/x" and pieces ["", "x"], which is true;
     * "abcdefg//" gives path "//" and no pieces, which is false; an exactly seven-character string
     * gives [""], which is true.
     */
    private static boolean hasActionPath(String url)
    {
        // 去掉前7个字符后取路径部分
        if (url == null || url.length() < 7)
        {
            return false;
        }
        String pathAndParams[] = url.substring(7).split("\\?");
        String path = (pathAndParams.length >= 1 ? pathAndParams[0] : "");
        String pathes[] = path.split("/");
        int length = pathes.length;
        if (length > 0)
        {
            return  true;
        }
        else {
            return false;
        }
    }

}
