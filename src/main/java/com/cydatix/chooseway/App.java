/*
 * Sets up process-wide state when the application starts. Every process stores a static
 * application context, touches the AppComponents singleton and runs push setup. Only the main
 * process also switches on analytics encryption, turns off activity duration tracking, sets up
 * crash handling and records a start timestamp. getCurrentProcessName finds this process's name by
 * pid, and a name containing a colon marks a secondary process, which sets isSubProcess for the
 * memory callbacks to read.
 */
package com.cydatix.chooseway;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.cydatix.component.sys.push.PushInitializer;
import com.cydatix.bootstrap.AppComponents;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;

public class App extends Application
{

    private boolean isSubProcess = false;

    private static Context appContext;
    /**
     * Stays 0 in secondary processes, since only the main-process branch of onCreate assigns it.
     */
    private static long startTime;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Assigned before any other setup, so getAppContext returns it to the code below,
        // including the crash handler's init; before onCreate it is null.
        appContext = getApplicationContext();
        AppComponents.getInstance();
        (new PushInitializer()).init(this);
        if (getCurrentProcessName().contains(":"))
        {
            isSubProcess = true;
        }
        else
        {
            AnalyticsConfig.enableEncrypt(true);
            MobclickAgent.openActivityDurationTrack(false);
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.init(getAppContext());

            // 记录启动时间
            startTime = System.currentTimeMillis();
        }

    }
    public static long getStartTime() {
        return startTime;
    }
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        if(!isSubProcess)
        {
        }
    }

    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        if(!isSubProcess && level >= 20)
        {
        }
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    private String getCurrentProcessName()
    {
        // Stays empty if no running process matches this pid; an empty name has no colon, so
        // onCreate then treats the process as the main one.
        String processName = "";
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        int myPid = Process.myPid();
        Iterator iterator = activityManager.getRunningAppProcesses().iterator();

        while (iterator.hasNext())
        {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
            if (info.pid == myPid)
            {
                processName = info.processName;
                break;
            }
        }

        return processName;
    }
}
