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
			this.errorEnabled = config.isInfoEnabled();
			this.infoEnabled = config.isErrorEnabled();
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
}
