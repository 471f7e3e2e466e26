package com.alvero.sdk;

import android.graphics.Bitmap;

/**
 * A printer command set: CommandPOS or CommandBPLZ.
 */
public interface PrinterSDK {
    /**
     * printBitmap's result when the closing command went out whole.
     */
    int POS_SUCCESS = 1000;
    /**
     * printBitmap's result otherwise.
     */
    int ERR_PROCESSING = 1001;

    /**
     * Prints the bitmap scaled to width dots. Returns POS_SUCCESS on success.
     */
    int printBitmap(Bitmap bitmap, int width, int speed, int concentration, boolean isPortrait);

    /**
     * Asks the printer for its version and tells whether it answered in this command set.
     */
    boolean isGetVersion();
}
