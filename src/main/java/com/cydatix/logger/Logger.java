package com.cydatix.logger;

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
}
