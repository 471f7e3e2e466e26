/*
 * Checks the raster bytes CommandPOS sends for a small bitmap, its paper-saving and rotation
 * options, a failed send, and its version probe. Port is the recording IConnect that the BPLZ
 * tests share: sendData appends to sent, and readData hands out the preset reply once, and only
 * after something has been sent.
 */
package com.alvero.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.alvero.communication.bt.IConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommandPOSTest {

    /**
     * A printer port that keeps what is sent and answers reads with a given reply.
     */
    static class Port implements IConnect {
        /**
         * Everything passed to sendData, in order; tests compare it whole or reset it between
         * steps.
         */
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        /**
         * Given out by the next read after a send, then emptied; it must fit the caller's buffer,
         * or arraycopy throws.
         */
        byte[] reply = new byte[0];
        /**
         * When set, sendData reports 0 bytes sent and keeps nothing.
         */
        boolean broken;

        @Override
        public int openPrinter(String connectStr) {
            return 0;
        }

        @Override
        public int closePrinter() {
            return 0;
        }

        @Override
        public int sendData(byte[] sendData) {
            if (broken) {
                return 0;
            }
            sent.write(sendData, 0, sendData.length);
            return sendData.length;
        }

        @Override
        public int readData(byte[] readData) {
            // Answers only once the query is out, as a printer does.
            if (sent.size() == 0) {
                return 0;
            }
            // Copies into the front of the caller's buffer.
            System.arraycopy(reply, 0, readData, 0, reply.length);
            int size = reply.length;
            // Emptied so that a second read returns 0.
            reply = new byte[0];
            return size;
        }
    }

    /**
     * Ten dots wide: a black row, a white row, and a row with its first and last dots black.
     */
    private static Bitmap image() {
        // Ten dots need 2 bytes per row, with the last 6 bits of each row left as padding.
        Bitmap bitmap = Bitmap.createBitmap(10, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 10; x++) {
            bitmap.setPixel(x, 0, Color.BLACK);
        }
        bitmap.setPixel(0, 2, Color.BLACK);
        bitmap.setPixel(9, 2, Color.BLACK);
        return bitmap;
    }

    @Test
    public void bitmapIsSentAsRasterImageAndPaperSavingDropsBlankRows() {
        Port port = new Port();
        // Width 2 bytes and height 3 rows follow the header, low byte first; then FF C0 for ten
        // black dots, 00 00 for the white row, and 80 40 for dots 0 and 9.
        assertEquals(1000, new CommandPOS(port, false).printBitmap(image(), 10, 0, 3, true));
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0, 2, 0, 3, 0,
                (byte) 0xFF, (byte) 0xC0, 0, 0, (byte) 0x80, 0x40, 0x1B, 0x64, 3}, port.sent.toByteArray());

        Port saving = new Port();
        // Paper saving drops the blank middle row, so the count falls to 2 and its 00 00
        // disappears.
        assertEquals(1000, new CommandPOS(saving, true).printBitmap(image(), 10, 0, 3, true));
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0, 2, 0, 2, 0,
                (byte) 0xFF, (byte) 0xC0, (byte) 0x80, 0x40, 0x1B, 0x64, 3}, saving.sent.toByteArray());
    }

    @Test
    public void bitmapIsScaledToWidthAndTurnedUnlessRotateIsSet() {
        Port port = new Port();
        // Width 20 and height 6 double the 10 by 3 image, and with rotate false the result is
        // turned.
        assertEquals(1000, new CommandPOS(port, false).printBitmap(image(), 20, 0, 6, false));
        // Bytes 0 and 1 are skipped: they are the two bytes that open the job in the first test.
        byte[] sent = port.sent.toByteArray();
        // 20 x 6 turned a quarter: 6 dots (1 byte) wide and 20 rows high.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0, 1, 0, 20, 0}, Arrays.copyOfRange(sent, 2, 10));
    }

    @Test
    public void failedSendReports1001() {
        Port port = new Port();
        port.broken = true;
        // A send that reports 0 bytes makes printBitmap return 1001 instead of 1000.
        assertEquals(1001, new CommandPOS(port, false).printBitmap(image(), 10, 0, 3, true));
    }

    @Test
    public void versionProbeAcceptsOnlyThePosVersionHeader() {
        Port pos = new Port();
        // The reply starts with 0x5F, then a version string and a zero byte.
        pos.reply = new byte[]{0x5F, '1', '.', '0', 0};
        assertTrue(new CommandPOS(pos, false).isGetVersion());
        // The probe sends these three bytes, the same query AddPrinterTest expects over a
        // connection.
        assertArrayEquals(new byte[]{0x1D, 0x49, 0x41}, pos.sent.toByteArray());

        Port other = new Port();
        other.reply = "BPLZ".getBytes();
        assertFalse(new CommandPOS(other, false).isGetVersion());
        // A port with no reply returns 0 from readData, which also fails the probe.
        assertFalse(new CommandPOS(new Port(), false).isGetVersion());
    }
}
