package com.cydatix.logger;

import com.cydatix.component.listener.TextProvider;

public class TaggedLogger {

	private String tag = "default";
	private boolean debugEnabled = true;
	private boolean errorEnabled = true;
	private boolean infoEnabled = true;
	private boolean trackEnabled = true;
	private Logger logger;

	/**
	 * Create a logger with custom tag.
	 * 
	 * @param tag
	 *            tag
	 */
	public TaggedLogger(String tag, Logger logger, LogConfig config) {
		this.logger = logger;
		this.tag = tag;
		// Flags are copied once here. A null config leaves every level on, and later config
		// changes are not seen.
		if (config != null) {
			this.debugEnabled = config.isDebugEnabled();
			this.errorEnabled = config.isErrorEnabled();
			this.infoEnabled = config.isInfoEnabled();
			this.trackEnabled = config.isTrackEnabled();
		}
	}

	/**
	 * 
	 * @param message
	 *            message text
	 * @param args
	 *            format args
	 */
	public void debug(String message, Object... args) {
		// A null logger turns every call into a no-op.
		if (debugEnabled && logger != null)
			logger.debug(tag, message, args);
	}

	/**
	 * 
	 * @param subTag
	 *            sub tag
	 * @param message
	 *            message text
	 * @param args
	 *            format args
	 */
	public void debugWithSubTag(TextProvider subTag, String message,
			Object... args) {
		// The sub tag's text is appended directly, e.g. "CW-Http" + "Login" gives "CW-HttpLogin".
		if (debugEnabled && logger != null)
			logger.debug(tag + subTag.getText(), message, args);
	}

	/**
	 * 
	 * @param message
	 *            message text
	 * @param args
	 *            format args
	 */
	public void error(String message, Object... args) {
		if (errorEnabled && logger != null)
			logger.error(tag, message, args);
	}

	/**
	 * 
	 * @param e
	 *            an throwable instance
	 * @param message
	 *            message text
	 * @param args
	 *            format args
	 */
	public void errorWithThrowable(Throwable e, String message, Object... args) {
		// The throwable goes to the logger along with the formatted message, under the same error
		// switch.
		if (errorEnabled && logger != null) {
			logger.errorWithThrowable(tag, e, message, args);
		}

	}

	/**
	 * Debug line. A message without a format pattern gets its args appended, e.g.
	 * log("result", "ok") writes "result ok".
	 */
	public void log(String message, Object... args) {
		if (debugEnabled && logger != null) {
			if (args.length > 0 && message.indexOf('%') < 0) {
				message = appendArgs(message, args);
				args = new Object[0];
			}
			logger.debug(tag, message, args);
		}
	}

	public void log(TextProvider subTag, String message) {
		debugWithSubTag(subTag, message);
	}

	/**
	 * Debug line under this tag plus the sub tag, e.g. "CW-Debug" + "web".
	 */
	public void logWithTag(String subTag, String message) {
		if (debugEnabled && logger != null)
			logger.debug(tag + subTag, message);
	}

	public void logKeyValue(String key, String value) {
		if (debugEnabled && logger != null)
			logger.debug(tag, "%s %s", key, value);
	}

	/**
	 * Info lines go to the logger's debug output under the info switch.
	 */
	public void info(String message, Object... args) {
		if (infoEnabled && logger != null)
			logger.debug(tag, message, args);
	}

	/**
	 * Warnings go to the logger's error output under the error switch.
	 */
	public void warn(String message, Object... args) {
		if (errorEnabled && logger != null)
			logger.error(tag, message, args);
	}

	private static String appendArgs(String message, Object... args) {
		StringBuilder sb = new StringBuilder(message);
		for (Object arg : args) {
			sb.append(' ').append(arg);
		}
		return sb.toString();
	}
}
