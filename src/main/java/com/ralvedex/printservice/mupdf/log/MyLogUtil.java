package com.ralvedex.printservice.mupdf.log;

import android.util.Log;

/**
 * Thin wrapper around Android's Log.
 */
public class MyLogUtil {
    /**
     * Writes the message at error level.
     * @param TAG log tag
     * @param msg message
     */
    public static void logUtil(String TAG, String msg) {
        // No "[tag]" prefix or placeholder formatting is done here, unlike LogImpl.
        Log.e(TAG, msg);
    }

}
