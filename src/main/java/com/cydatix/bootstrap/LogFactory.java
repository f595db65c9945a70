/*
 * Static log-writer factory: init stores a tag prefix, backing logger and level config, and each
 * writer is a TaggedLogger named prefix plus suffix, so "CW-" and "Http" give "CW-Http". The http,
 * task and image writers are created once under the class lock and reused, while createLogWriter
 * builds a new one per call. Writers fix their tag and level switches at creation, so a later init
 * does not change writers already cached.
 */
package com.cydatix.bootstrap;

import com.cydatix.logger.LogConfig;
import com.cydatix.logger.Logger;
import com.cydatix.logger.TaggedLogger;
import com.cydatix.logger.android.AndroidLogger;
import com.cydatix.component.listener.TextProvider;

/**
 * Log util
 * 
 */
public class LogFactory {

	private static String tag;
	private static LogConfig logConfig;
	private static Logger logger;
	// logger默认实现为android logger
	private static Logger defaultLogger = null;

	private static TaggedLogger httpLogger;
	private static TaggedLogger taskLogger;
	private static TaggedLogger imageLogger;

	public static synchronized Logger getDefaultLogger() {
		if (defaultLogger == null) {
			defaultLogger = new AndroidLogger();
		}
		return defaultLogger;
	}

	protected static void init(String tag, Logger logger, LogConfig logConfig) {
		LogFactory.tag = tag;
		LogFactory.logConfig = logConfig;
		LogFactory.logger = logger;
	}

	public static TaggedLogger createLogWriter(String tag) {
		return new TaggedLogger(LogFactory.tag + tag, logger, logConfig);
	}

	public static synchronized TaggedLogger getHttpLogWriter() {
		if (httpLogger == null) {
			httpLogger = createLogWriter("Http");
		}
		return httpLogger;
	}

	public static TextProvider createNamedTag(final String name) {
		return new NamedTag(name);
	}

	public static synchronized TaggedLogger getTaskLogWriter() {
		if (taskLogger == null) {
			taskLogger = createLogWriter("task");
		}

		return taskLogger;
	}

	public static synchronized TaggedLogger getImageLogWriter() {
		if (imageLogger == null) {
			imageLogger = createLogWriter("Image");
		}
		return imageLogger;
	}
}
