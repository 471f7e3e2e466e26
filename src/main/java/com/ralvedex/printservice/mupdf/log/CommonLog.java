/*
 * Builds seven named loggers once, when the class loads, and exposes them as shared constants.
 * Each one is a new LogImpl tied to the SLF4J logger of the same name. getLogger can also be
 * called directly for any other name.
 */
package com.ralvedex.printservice.mupdf.log;

public class CommonLog {

    /**
     * Holds whichever logger getLogger created most recently, because each call overwrites it.
     * Callers must keep the returned value.
     */
    private static LogImpl logInterface;

    public static final LogInterface UI_LOG;
    public static final LogInterface DEVICE_LOG;
    public static final LogInterface READER;
    public static final LogInterface POS;
    public static final LogInterface LED;
    public static final LogInterface SCANNER;
    public static final LogInterface MDB;


    static {
        // Runs once at class load, so all seven constants are set before any caller can read them.
        UI_LOG = getLogger("ui_log");
        DEVICE_LOG = getLogger("device_log");
        READER = getLogger("peripDeviceReader");
        POS = getLogger("peripDevicePos");
        LED = getLogger("peripDeviceLed");
        SCANNER=getLogger("peripDeviceScanner");
        MDB=getLogger("peripDeviceMDB");
    }

    //加载日志
    public static LogInterface getLogger(String loggerName){
        // Each call makes a new wrapper, so asking twice for one name gives two separate objects.
        logInterface = new LogImpl();
        logInterface.setLoggerName(loggerName);
        return logInterface;
    }
}
