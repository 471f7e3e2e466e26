/*
 * Checks the bytes CommandBPLZ sends to a recording port and the GRF compressor it uses. Commands
 * go into CommandPOSTest.Port, whose sent buffer is read back as ASCII, and version probes get the
 * reply the port hands out once a query has been sent. The compression cases feed fixed row bytes
 * straight to GRFCompress.
 */
package com.alvero.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ralvedex.printservice.mupdf.imageproc.GRFCompress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommandBPLZTest {

    @Test
    public void bitmapIsSentAsCompressedGraphicLabelTopRowFirst() {
        // Eight dots by three rows, with only the top row black.
        Bitmap bitmap = Bitmap.createBitmap(8, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 8; x++) {
            bitmap.setPixel(x, 0, Color.BLACK);
        }
        CommandPOSTest.Port port = new CommandPOSTest.Port();
        // 1000 is the success code, as in the POS tests.
        assertEquals(1000, new CommandBPLZ(port).printBitmap(bitmap, 8, 0, 3, true));
        // The graphic totals 12 bytes, 4 per row times 3 rows; the rows compress to HF, for the
        // black top row, a comma for the blank second row and a colon repeating it for the third.
        assertEquals("^XA^POI^XZ\r\n^XA^PW16^LL11\r\n~DGR:PRNBUF.GRF,12,4,HF,\r\n,\r\n:"
                        + "^FO0,0^XGR:PRNBUF.GRF,1,1^FS^PQ1,,1^XZ\r\n",
                new String(port.sent.toByteArray(), StandardCharsets.US_ASCII));
    }

    @Test
    public void labelSizeQuantityAndVersionCommands() {
        CommandPOSTest.Port port = new CommandPOSTest.Port();
        CommandBPLZ bplz = new CommandBPLZ(port);
        bplz.setLabelSize(400, 300);
        bplz.print(2, 1);
        // Label size and quantity go out in one block, with the size first.
        assertEquals("^XA^PW400^LL300\r\n^PQ2,,1^XZ\r\n", new String(port.sent.toByteArray(), StandardCharsets.US_ASCII));

        // Clearing sent leaves only the version query to compare, and a reply set only now is
        // consumed by that query's read.
        port.sent.reset();
        port.reply = "ZPL V1".getBytes();
        assertTrue(bplz.isGetVersion());
        assertEquals("~WN01@version\r\n", new String(port.sent.toByteArray(), StandardCharsets.US_ASCII));
        CommandPOSTest.Port bpla = new CommandPOSTest.Port();
        bpla.reply = "BPLA V1".getBytes();
        // A reply naming the other command set is rejected.
        assertFalse(new CommandBPLZ(bpla).isGetVersion());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeQuantityIsRefused() {
        new CommandBPLZ(new CommandPOSTest.Port()).print(-1, 0);
    }

    @Test
    public void grfCompressionWritesRunsRepeatedRowsAndBlankRowEnds() {
        // Four rows of four bytes: two equal rows of 0xAA, one with a leading 0xF0 and then zeros,
        // and one all zero.
        byte[] rows = {
                (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
                (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
                (byte) 0xF0, 0, 0, 0,
                0, 0, 0, 0};
        byte[] out = new byte[64];
        int size = new GRFCompress().GRFDataCompress(rows, rows.length, 4, out);
        // NA writes A eight times for the first row's four bytes, the colon repeats that row, F,
        // gives F and then zeros to the row end, and the lone comma is an all-zero row.
        assertEquals("NA\r\n:F,\r\n,\r\n", new String(out, 0, size, StandardCharsets.US_ASCII));

        // 845 = 400 + 400 + 40 + 5, written as zz, h and K before the character.
        int end = new GRFCompress().GRFWriteData((byte) 'A', 845, out, 0);
        assertEquals("zzhKA", new String(out, 0, end, StandardCharsets.US_ASCII));
    }
}
