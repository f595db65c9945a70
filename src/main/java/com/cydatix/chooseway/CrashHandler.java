/*
 * Process-wide handler for uncaught exceptions. init records the current default handler and
 * installs the singleton in its place. On a crash, the stack trace with each cause is stored
 * through CrashLogManager, then the thread waits three seconds and the process is killed. A null
 * throwable is passed on to the earlier handler when one existed.
 */
package com.cydatix.chooseway;

import android.content.Context;

import com.cydatix.component.log.LogChannels;
import com.cydatix.component.logger.CrashLogManager;
import com.cydatix.component.logger.model.CrashLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 捕获全局未知异常
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Map<String, String> extraInfo = new HashMap<>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The earlier handler is captured before it is replaced, so uncaughtException can still
        // reach it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!saveCrashLog(ex) && defaultHandler != null) {
            //再把异常交给已存在的defaultHandler处理器()
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // Waits 3000 ms before killing the process; an interrupted wait is logged and the
                // kill still happens.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                LogChannels.defaultsChannel.error("CrashHandler", "error : ", e);
            }
            // 关闭进程
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Returns false only for a null throwable. Otherwise the log is handed to CrashLogManager and
     * true is returned, whatever that store then does with it.
     */
    private boolean saveCrashLog(Throwable ex) {
        if (ex == null) {
            return false;
        }
        CrashLog crashLog = new CrashLog();
        crashLog.setThrowableX(getStackTraceString(ex));
        CrashLogManager.getInstance().addLog(crashLog);
        return true;
    }


    /**
     * Prints the top trace, then walks getCause and prints each non-null cause's trace into the
     * same writer, stopping at the first null cause.
     */
    private String getStackTraceString(Throwable tr) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        StringBuffer tmp = new StringBuffer();
        tr.printStackTrace(pw);
        while (tr != null) {
            Throwable cause = tr.getCause();
            if (cause != null) {
                cause.printStackTrace(pw);
            }
            tr = cause;
        }
        pw.close();
        tmp.append(writer.toString());
        return tmp.toString();
    }
}
