package com.cydatix.logger;

import com.cydatix.component.log.LogChannels;

/**
 * Logger interface
 */
public interface Logger {

	/**
	 * The message is a format pattern filled from args; the tag names the source.
	 */
	public void error(String tag, String message, Object... args);

	public void errorWithThrowable(String tag, Throwable throwable,
			String message, Object... args);

	public void debug(String tag, String message, Object... args);

	/**
	 * One-off debug line on the "Logger" channel, for callers that hold no logger.
	 */
	public static void log(String message, Object... args) {
		LogChannels.Logger.log(message, args);
	}
}
