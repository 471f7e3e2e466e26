/*
 * Defines tagged logging at warn, debug, info and error. Each level has a plain form and a varargs
 * form, and error also takes a Throwable. setLoggerName chooses the output logger before any
 * logging call.
 */
package com.ralvedex.printservice.mupdf.log;

public interface LogInterface {

    void setLoggerName(String loggerName) throws Exception;

    void warn(String tag,String msg);

    void warn(String tag,String msg,Object... objs);

    void debug(String tag,String msg);

    void debug(String tag,String msg,Object... objs);

    void info(String tag, String msg);

    void info(String tag, String msg, Object... objs);

    void error(String tag, String msg, Object... objs);

    void error(String tag,String msg,Throwable throwable);
}
