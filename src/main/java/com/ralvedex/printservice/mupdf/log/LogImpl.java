/*
 * Adapts LogInterface onto SLF4J. Every method joins the tag in square brackets with the message
 * and forwards the result at the matching level. For example, tag "POS" with msg "ready" becomes
 * "[POS] ready". mLogger stays null until setLoggerName runs, so setLoggerName must be called
 * first, as CommonLog.getLogger does.
 */
package com.ralvedex.printservice.mupdf.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogImpl  implements LogInterface {

    private Logger mLogger;

    @Override
    public void setLoggerName(String loggerName) {
        mLogger = LoggerFactory.getLogger(loggerName);
    }

    @Override
    public void warn(String tag, String msg) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
       mLogger.warn(tag);
     }

    @Override
    public void warn(String tag, String msg, Object... objs) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        // The joined string is the SLF4J format, so each "{}" in the tag or message is filled from
        // objs in order.
        mLogger.warn(tag, objs);
    }

    @Override
    public void debug(String tag, String msg) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        mLogger.debug(tag);
    }

    @Override
    public void debug(String tag, String msg, Object... objs) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        mLogger.debug(tag, objs);
    }

    @Override
    public void info(String tag, String msg) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        mLogger.info(tag);
    }

    @Override
    public void info(String tag, String msg, Object... objs) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        mLogger.info(tag, objs);

    }

    @Override
    public void error(String tag, String msg, Object... objs) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        mLogger.error(tag,objs);
    }



    @Override
    public void error(String tag, String msg, Throwable throwable) {
        tag = "[" + tag + "]";
        tag = tag + " " + msg;
        // Here msg is passed as a format argument, so it shows up a second time only if the text
        // holds a "{}". SLF4J takes the trailing Throwable as the exception to log.
        mLogger.error(tag,msg,throwable);
    }

}
