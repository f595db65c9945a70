/*
 * Shared named loggers held as interface constants, created once from LogFactory when the
 * interface is first initialized and then used by all callers. The first three come from dedicated
 * LogFactory writers and the rest from createLogWriter with a tag. log and info forward to
 * baseChannel.
 */
package com.cydatix.component.log;

import com.cydatix.bootstrap.LogFactory;
import com.cydatix.logger.TaggedLogger;

public interface LogChannels {

    TaggedLogger httpChannel        = LogFactory.getHttpLogWriter();

    TaggedLogger taskChannel        = LogFactory.getTaskLogWriter();

    TaggedLogger imageChannel       = LogFactory.getImageLogWriter();

    /**
     * Tags are passed exactly as written here, including case and spacing, so renaming one changes
     * what LogFactory receives.
     */
    TaggedLogger baseChannel        = LogFactory.createLogWriter("base");
    TaggedLogger commonChannel      = LogFactory.createLogWriter("common");
    TaggedLogger componentChannel   = LogFactory.createLogWriter("component");
    TaggedLogger userChannel        = LogFactory.createLogWriter("user");
    TaggedLogger pushChannel        = LogFactory.createLogWriter("push");
    TaggedLogger webChannel         = LogFactory.createLogWriter("Web");
    TaggedLogger defaultsChannel    = LogFactory.createLogWriter("defaults");
    TaggedLogger interviewChannel   = LogFactory.createLogWriter("Interview");
    TaggedLogger sysChannel         = LogFactory.createLogWriter("Sys");
    TaggedLogger actionChannel      = LogFactory.createLogWriter("Action");
    TaggedLogger dynamicChannel     = LogFactory.createLogWriter("Dynamic");
    TaggedLogger locationChannel    = LogFactory.createLogWriter("Location ");
    TaggedLogger trackChannel       = LogFactory.createLogWriter("Track");
    TaggedLogger teamChannel        = LogFactory.createLogWriter("Team");
    TaggedLogger crashChannel       = LogFactory.createLogWriter("Crash");
    TaggedLogger Logger             = LogFactory.createLogWriter("Logger");
    TaggedLogger DebugLog2          = LogFactory.createLogWriter("Debug");

    /**
     * Shortcuts to baseChannel for callers that name no channel.
     */
    static void log(String message) {
        baseChannel.log(message);
    }

    static void info(String message) {
        baseChannel.info(message);
    }
}
