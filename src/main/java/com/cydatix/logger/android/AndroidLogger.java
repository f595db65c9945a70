/*
 * Logger that formats each message with String.format, writes it to Logcat at error or debug
 * level, then passes the formatted text to writeLog, an empty protected hook a subclass can
 * override to persist it.
 */
package com.cydatix.logger.android;

import android.util.Log;

import com.cydatix.logger.Logger;

/**
 * Android logger implements, use {@link android.util.Log} write log to LogCat.
 */
public class AndroidLogger implements Logger {

    @Override
    public void error(String tag, String message, Object... args) {
        message = formatMessage(message, args);
        Log.e(tag, message);
        writeLog(tag, message);
    }

    @Override
    public void debug(String tag, String message, Object... args) {
        message = formatMessage(message, args);
        Log.d(tag, message);
        writeLog(tag, message);
    }

	@Override
	public void errorWithThrowable(String tag, Throwable throwable,
			String message, Object... args) {

        message = formatMessage(message, args);
        Log.e(tag, message, throwable);
        writeLog(tag, message);
	}

	/**
	 * If formatting throws, as "count %d" with no args does, the raw message is returned
	 * unchanged.
	 */
	private String formatMessage(String message, Object... args) {
		try {
			message = String.format(message, args);
		} catch (Throwable e) {

		}
		return message;
	}

	protected void writeLog(String tag, String msg) {

	}
}
