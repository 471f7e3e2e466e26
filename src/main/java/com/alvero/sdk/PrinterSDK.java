package com.alvero.sdk;

import android.graphics.Bitmap;

/**
 * A printer command set: CommandPOS or CommandBPLZ.
 */
public interface PrinterSDK {
    /**
     * Prints the bitmap scaled to width dots. Returns 1000 on success.
     */
    int printBitmap(Bitmap bitmap, int width, int speed, int concentration, boolean isPortrait);

    /**
     * Asks the printer for its version and tells whether it answered in this command set.
     */
    boolean isGetVersion();
}
