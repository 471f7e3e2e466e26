package com.alvero.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.alvero.bean.SleepBean;
import com.alvero.communication.bt.IConnect;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.ByteArrayOutputStream;

/**
 * Receipt printer driver that sends ESC/POS commands (GS I, GS v 0) through IConnect.
 */
public class CommandPOS implements PrinterSDK {

    private IConnect posInterfaceAPI;
    private static final int SLEEP_TIME = 500;

    private static final int BYTE_LENGTH = 100;
    private static final int EIGHT = 8;
    /**
     * Rows sent in one raster command.
     */
    private static final int BAND_ROWS = 256;
    private static final int THRESHOLD = 128;
    private static final int HALF_ALPHA = 128;
    private static final int FEED_LINES = 3;

    /**
     * GS I 65: transmit the printer firmware version. The printer answers with 0x5F, the
     * version text and NUL.
     */
    private static final byte[] GET_VERSION = {0x1D, 0x49, 0x41};
    private static final byte VERSION_HEADER = 0x5F;
    /**
     * ESC @: initialize the printer.
     */
    private static final byte[] INIT = {0x1B, 0x40};

    private static String tag = "CommandPOS1111";

    /**
     * With savePaper set, rows of the image that hold no black dot are not sent.
     */
    private boolean savePaper;

    public CommandPOS(IConnect iConnect, boolean savePaper) {
        posInterfaceAPI = iConnect;
        this.savePaper = savePaper;
    }

    @Override
    public int printBitmap(final Bitmap bitmap, final int width, final int speed, final int concentration, boolean isPortrait) {
        if (bitmap == null) {
            throw new IllegalArgumentException();
        }
        Bitmap image = scaleToWidth(bitmap, width);
        // The image is rotated 90 degrees when isPortrait is false, as CommandBPLZ does.
        if (!isPortrait) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }
        int imageWidth = image.getWidth();
        int bytesPerLine = (imageWidth + EIGHT - 1) / EIGHT;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        int rowCount = 0;
        int[] pixels = new int[imageWidth];
        for (int y = 0; y < image.getHeight(); y++) {
            image.getPixels(pixels, 0, imageWidth, 0, y, imageWidth, 1);
            byte[] row = new byte[bytesPerLine];
            boolean blank = true;
            for (int x = 0; x < imageWidth; x++) {
                if (isBlack(pixels[x])) {
                    row[x / EIGHT] |= (byte) (0x80 >> (x % EIGHT));
                    blank = false;
                }
            }
            if (savePaper && blank) {
                continue;
            }
            rows.write(row, 0, bytesPerLine);
            rowCount++;
        }
        CommonLog.DEVICE_LOG.info(tag, "pos----width:" + imageWidth + " rows:" + rowCount);
        byte[] data = rows.toByteArray();
        boolean ok = WriteBuffer(INIT) == INIT.length;
        for (int start = 0; ok && start < rowCount; start += BAND_ROWS) {
            int bandRows = Math.min(BAND_ROWS, rowCount - start);
            // GS v 0 m xL xH yL yH d1...dk: raster bit image, xL xH bytes wide, yL yH rows high.
            byte[] band = new byte[8 + bandRows * bytesPerLine];
            band[0] = 0x1D;
            band[1] = 0x76;
            band[2] = 0x30;
            band[3] = 0x00;
            band[4] = (byte) (bytesPerLine & 0xFF);
            band[5] = (byte) ((bytesPerLine >> EIGHT) & 0xFF);
            band[6] = (byte) (bandRows & 0xFF);
            band[7] = (byte) ((bandRows >> EIGHT) & 0xFF);
            System.arraycopy(data, start * bytesPerLine, band, 8, bandRows * bytesPerLine);
            ok = WriteBuffer(band) == band.length;
        }
        // ESC d n: print and feed n lines.
        byte[] feed = {0x1B, 0x64, FEED_LINES};
        if (ok && WriteBuffer(feed) == feed.length) {
            return POS_SUCCESS;
        }
        return ERR_PROCESSING;
    }

    @Override
    public boolean isGetVersion() {
        // The wait and read discard any stale reply, so isOk sees only the answer to this query.
        SleepBean.sleep(SLEEP_TIME);
        byte[] dataTempBuff = new byte[BYTE_LENGTH];
        posInterfaceAPI.readData(dataTempBuff);
        int sendSize = WriteBuffer(GET_VERSION);
        if (sendSize > 0) {
            return isOk();
        } else {
            CommonLog.UI_LOG.error(tag, "SendData error!");
            return false;
        }
    }

    /**
     * The result is true only if a reply came and it starts with the version header 0x5F.
     */
    private boolean isOk() {
        byte[] dataBuff = new byte[BYTE_LENGTH];
        int size = CommandBPLZ.awaitReply(posInterfaceAPI, dataBuff);
        if (size > 0) {
            CommonLog.UI_LOG.info(tag, new String(dataBuff, 0, size));
            return dataBuff[0] == VERSION_HEADER;
        } else {
            CommonLog.UI_LOG.error(tag, "size < 0");
            return false;
        }
    }

    /**
     * Scales the image to width dots, keeping the aspect ratio. A width of 0 keeps the size.
     */
    private Bitmap scaleToWidth(Bitmap image, int width) {
        if (width <= 0 || image.getWidth() == width) {
            return image;
        }
        int height = Math.max(1, (int) ((double) image.getHeight() * width / image.getWidth()));
        return Bitmap.createScaledBitmap(image, width, height, false);
    }

    /**
     * A dot is black when it is mostly opaque and darker than mid grey.
     */
    private static boolean isBlack(int pixel) {
        if (Color.alpha(pixel) < HALF_ALPHA) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < THRESHOLD;
    }

    /**
     * Returns 0 for null data. Otherwise it returns what sendData reports.
     */
    public synchronized int WriteBuffer(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        return posInterfaceAPI.sendData(bytes);
    }
}
