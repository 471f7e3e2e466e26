/*
 * Sleeps the calling thread; an interrupt cuts the sleep short, is logged, and the thread's
 * interrupt flag is set again.
 */
package com.alvero.bean;

import com.ralvedex.printservice.mupdf.log.CommonLog;

public class SleepBean {
    public static void sleep(final long millis) {
        try {
            Thread.sleep(millis);
        } catch (final InterruptedException e) {
            CommonLog.UI_LOG.info("","Interrupted!" + e);
            Thread.currentThread().interrupt();
        }
    }
}
