/*
 * Lazily created single instance. It loads saved crash logs from CrashLogPrefs under the key
 * crash_logs, reading them as a typed list through CrashLogTypeReference, and then adds new logs
 * to that list in memory.
 */
package com.cydatix.component.logger;

import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.log.CrashReporter;
import com.cydatix.component.logger.model.CrashLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取已保存的崩溃日志内容；
 * 新增崩溃日志
 */
public class CrashLogManager {
    private static CrashLogManager instance;

    private List<CrashLog> crashLogs = new ArrayList<CrashLog>();

    /**
     * Set by the first addLog of this instance and never cleared, so every later log is only added
     * to the list.
     */
    private boolean reported = false;

    private CrashLogManager() {
        crashLogs.addAll(ListHelper.safeList(CrashLogPrefs.getObject("crash_logs", new CrashLogTypeReference(this))));
    }

    public static CrashLogManager getInstance(){
        if (instance == null){
            instance = new CrashLogManager();
        }
        return instance;
    }

    /**
     * 新增一条崩溃日志，只上报第一条
     */
    public void addLog(CrashLog crashLog){
        crashLogs.add(crashLog);
        if(!reported){
            reported = true;
            CrashReporter.report(crashLog.getThrowableX());
        }
    }
}
