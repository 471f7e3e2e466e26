/*
 * Drives a label printer over an IConnect link with text commands encoded in GB18030. It can send
 * a version query, open a label with a size, download a bitmap as a compressed stored graphic and
 * place it, and close a label with a print quantity. Before download, bitmaps are scaled,
 * optionally rotated, converted to one bit per pixel, inverted, cleared of padding, flipped and
 * compressed. All output goes through the two synchronized WriteBuffer methods, and replies are
 * read by polling in awaitReply. setLabelSize opens a format that print closes, so the two are
 * used as a pair.
 */
package com.alvero.sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.alvero.bean.SleepBean;
import com.alvero.communication.bt.IConnect;
import com.ralvedex.printservice.mupdf.imageproc.GRFCompress;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Calendar;

public class CommandBPLZ implements PrinterSDK{

    /**
     * Link used for every write and read; supplied by the constructor.
     */
    private IConnect posInterfaceAPI;
    private static final int SLEEP_TIME = 500;
    /**
     * Passed as timeoutMillis with the compressed image data.
     */
    private static final int WRITETIMEOUT = 90000;
    /**
     * Upper bound in ms that awaitReply keeps polling.
     */
    private static final int TIME_DIFFERENCE = 3000;

    private static final int NUM_HUNDRED = 100;
    private static final int BYTE_LENGTH = 100;
    private static final int SIXTY_TWO = 62;
    private static final int TWO = 2;
    
    private static final int THIRTY_ONE = 31;
    private static final int THIRTY_TWO = 32;
    private static final byte [] BitMask1= {(byte)0x80,0x40,0x20,0x10,0x08,0x04,0x02,0x01};
    /**
     * Entry n has only bit n cleared, counting from the most significant bit, so ANDing with it
     * clears pixel n of a byte.
     */
    private static final byte [] BitMask0= {0x7F,(byte)0xBF,(byte)0xDF,(byte)0xEF,(byte)0xF7,(byte)0xFB,(byte)0xFD,(byte)0xFE};
    private static final int EIGHT = 8;

    /**
     * Commands are plain ASCII, which GB18030 encodes as one byte per character, so command
     * lengths equal byte counts.
     */
    private static String charsetName = "GB18030";

    private static String tag = "CommandBPLZ1111";
    
    public CommandBPLZ(IConnect iConnect) {
        posInterfaceAPI = iConnect;
    }

    @Override
    public int printBitmap(final Bitmap bitmap, final int width, final int speed, final int concentration, boolean isPortrait) {
        // Places the image at 0,0 with width as the scale limit; speed is not forwarded.
        return printImage(0, 0, bitmap, width, concentration, isPortrait);
    }

    @Override
    public boolean isGetVersion() {
        SleepBean.sleep(SLEEP_TIME);
        byte[] dataTempBuff = new byte[BYTE_LENGTH];
        // Drain any pending response before querying
        posInterfaceAPI.readData(dataTempBuff);
        String model = "~WN01@version\r\n";
        // Only a positive byte count from the send moves on to waiting for a reply.
        int sendSize = WriteBuffer(model);
        if (sendSize > 0) {
            return isOk();
        } else {
            CommonLog.UI_LOG.error(tag,"SendData error!");
            return false;
        }
    }

    /**
     * Polls every 100 ms (SLEEP_TIME / 5) until any byte arrives in dataBuff or about 3000 ms pass,
     * and returns how many came. CommandPOS waits for its reply the same way.
     */
    static int awaitReply(IConnect connect, byte[] dataBuff) {
        int size = 0;
        Calendar start = Calendar.getInstance();
        long elapsed = 0;
        while (elapsed < TIME_DIFFERENCE && size < 1) {
            SleepBean.sleep(SLEEP_TIME / 5);
            size = connect.readData(dataBuff);
            elapsed = Calendar.getInstance().getTimeInMillis()- start.getTimeInMillis();
        }
        return size;
    }

    /**
     * The result is true only if a reply came and it lacks "BPLA".
     */
    private boolean isOk() {
        byte[] dataBuff = new byte[BYTE_LENGTH];
        int size = awaitReply(posInterfaceAPI, dataBuff);
        if (size > 0) {
            // Decodes the whole 100-byte buffer with the default charset, not just the bytes read,
            // so leftover zero bytes are part of the string.
            String str = new String(dataBuff);
            CommonLog.UI_LOG.info(tag,str);
            return !str.contains("BPLA");
        } else {
            CommonLog.UI_LOG.error(tag,"size < 0");
            return false;
        }
    }

    /**
     * Opens a format with ^XA and sets width and length, e.g. (576, 400) sends
     * "^XA^PW576^LL400\r\n"; no ^XZ is sent, so a later print call must end the format.
     */
    public int setLabelSize(int pageWidth, int pageHeight) {
        StringBuilder sb = new StringBuilder();
        sb.append("^XA");
        sb.append("^PW" + pageWidth);//设置宽度
        sb.append("^LL" + pageHeight);//设置长度
        sb.append("\r\n");
        return WriteBuffer(sb.toString());
    }

    /**
     * Returns a copy no wider than reservedLength that keeps the aspect ratio: 1200x800 with 600
     * gives 600x400. Narrower images, or a limit of 0, keep their size.
     */
    public Bitmap imageInitWithUIImage(Bitmap image, int reservedLength){
        int image_height = image.getHeight();
        int image_width = image.getWidth();
        if ((image_width <= reservedLength) || (reservedLength == 0)) {
            return Bitmap.createScaledBitmap(image, image_width, image_height, false);
        }
        image_height = (int)((double)image_height * (float)reservedLength / image_width);
        return Bitmap.createScaledBitmap(image, reservedLength, image_height,false);
    }

    /****************************************************************
     * bitmap :need print Bitmap
     * reservedLength : pre scale print length
     *
     */
    public int printImage(int x, int y, Bitmap bitmap, int reservedLength, int concentration, boolean isPortrait) {
        // A null bitmap throws before any write; after that the writes go in order: clear and set
        // direction, open with size, declare and send the graphic, place it, then print and close.
        int flag = 0;
        StringBuilder sb;
        if(bitmap == null){
            throw new IllegalArgumentException();
        }
        bitmap = imageInitWithUIImage(bitmap,reservedLength);
        if(bitmap == null){
            throw  new IllegalArgumentException();
        }

	// The image is rotated 90 degrees when isPortrait is false.
	if(!isPortrait) {
	    Matrix matrix = new Matrix();
	    matrix.postRotate(90);
	    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerLine;
        // Rounds each row up to a multiple of 32 pixels, then turns bits into bytes: width 100
        // gives (131/32)*32/8 = 16 bytes.
        bytesPerLine = ((width + THIRTY_ONE)/THIRTY_TWO)*THIRTY_TWO/EIGHT;
        CommonLog.DEVICE_LOG.info(tag,"bplz----width:" + width + "hight:" + height);
        int dataBufLen = bytesPerLine * height;
        // The buffer is 62 bytes longer than the pixel rows; only the first dataBufLen bytes are
        // compressed and declared in the ~DG command.
        int sendBufLen = dataBufLen + SIXTY_TWO;
        byte[] data = new byte[sendBufLen];
        Arrays.fill(data, (byte)0x00);
        GRFCompress grfCompress = new GRFCompress();
        if(grfCompress.ImageFormatConvert(bitmap, data) < 0){
            throw new IllegalArgumentException();
        }else{
            for(int i = 0; i < sendBufLen; i++){
                // Inverts every byte of the buffer, flipping each pixel bit from the value
                // ImageFormatConvert wrote.
                data[i] = (byte)~data[i];
            }
            // Clear the padding bits past the image width on each line
            for(int j = 0; j < height; j++){
                // For width 100 and 16 bytes per row, bits 100 to 127 are cleared; bit 100 lies in
                // byte 12 and uses BitMask0[4] = 0xF7.
                for(int i = width; i < (bytesPerLine*EIGHT); i++){
                    data[j*bytesPerLine+(i/EIGHT)] = (byte)(BitMask0[i%EIGHT]&data[j*bytesPerLine+i/EIGHT]);
                }
            }
            byte sBuff[] = new byte[bytesPerLine];
            // Swaps row j with row height-1-j, turning the image upside down; with an odd height
            // the middle row stays put.
            for (int j = 0; j < (height / TWO); j++) {
                System.arraycopy(data, (height - j - 1)*bytesPerLine, sBuff, 0, bytesPerLine);
                System.arraycopy(data, j*bytesPerLine, data, (height - j - 1)*bytesPerLine, bytesPerLine);
                System.arraycopy(sBuff, 0, data, j*bytesPerLine, bytesPerLine);
            }
            byte[] grfCompressBuf = new byte[sendBufLen*2];
            byte[] grfCompressBufOptmized = null;
            // The output buffer is twice the input size; the returned length is how much holds
            // compressed data, and only that part is copied and sent.
            int  compressBufferLen = grfCompress.GRFDataCompress(data, sendBufLen - SIXTY_TWO, bytesPerLine, grfCompressBuf);
            grfCompressBufOptmized = new byte[compressBufferLen];
            System.arraycopy(grfCompressBuf, 0, grfCompressBufOptmized, 0, compressBufferLen);

            // ^PW and ^LL get 8 dots more than the image in each direction.
            width = width + 8;
            height = height + 8;
            sb = new StringBuilder();
            sb.append("^XA^POI^XZ\r\n");//Erase prev buffer & set print DRIECTION.
            sb.append("^XA^PW" + width + "^LL" + height + "\r\n");
            WriteBuffer(sb.toString());
            sb = new StringBuilder();
            sb.append("~DGR:PRNBUF.GRF,");
            // Declares the graphic's total byte count and bytes per row, e.g.
            // "~DGR:PRNBUF.GRF,800,16," for a 100x50 image; the compressed data follows as the
            // next write.
            sb.append(String.format("%d,%d,", sendBufLen - SIXTY_TWO, bytesPerLine));
            WriteBuffer(sb.toString());

            WriteBuffer(grfCompressBufOptmized,0,compressBufferLen,WRITETIMEOUT);
            CommonLog.DEVICE_LOG.info(tag, "data length" + compressBufferLen);

            sb = new StringBuilder();
            // Places the stored graphic at x,y at scale 1 in both directions and ends the field.
            sb.append(String.format("^FO%d,%d",x,y));
            sb.append("^XGR:PRNBUF.GRF,1,1");
            sb.append("^FS");
            WriteBuffer(sb.toString());
        }
        sb = new StringBuilder();
        // ^PQ1 requests one label, and ^XZ closes the format opened by "^XA^PW".
        sb.append("^PQ1,,1");
        sb.append("^XZ\r\n");
        int status = WriteBuffer(sb.toString());
        // 12 is the byte length of "^PQ1,,1^XZ\r\n", so success means this last command was sent
        // in full; results of the earlier writes do not affect the return value.
        if (status == 12){
            flag = POS_SUCCESS;
        } else {
            flag = ERR_PROCESSING;
        }
        return flag;
    }

    /**
     * Returns 0 for null data, a non-positive count or a negative offset; otherwise the whole
     * array goes to sendData and its result is returned, so offset and count only gate the call.
     */
    public synchronized int WriteBuffer(byte[] bytes, int offset, int count, int timeoutMillis) {
        if ((bytes == null) || (count <= 0) || (offset < 0)) {
            return 0;
        }
        return posInterfaceAPI.sendData(bytes);
    }

    /**
     * Encodes the command in charsetName and returns sendData's result; null input or an
     * unsupported charset returns 0. Synchronization allows one write at a time per instance, but
     * a multi-write sequence like printImage can still interleave with other callers between
     * writes.
     */
    public synchronized int WriteBuffer(String bufferString) {
        int len = 0;
        if (bufferString == null) {
            CommonLog.DEVICE_LOG.error("","writeBuffer == null");
            return 0;
        }
        try {
            byte[] writeBuffer = bufferString.getBytes(charsetName);
            len = posInterfaceAPI.sendData(writeBuffer);
            return len;
        } catch (UnsupportedEncodingException e) {
            CommonLog.DEVICE_LOG.error("","sendData error",e);
            return 0;
        }
    }

    /*********************************************************************
     * quantity = number of printer
     * pause = pause times od printer
     ********************************************************************/
    public void
    print(int quantity, int pause) {
        // Ends a format with ^PQ and ^XZ, e.g. print(2, 0) sends "^PQ2,,0^XZ\r\n"; negative
        // arguments throw before anything is sent.
        StringBuilder sb;
        if (quantity < 0) {
            throw new IllegalArgumentException();
        }
        if (pause < 0) {
            throw new IllegalArgumentException();
        }
        /********* Create format, show length and Send *************/
        sb = new StringBuilder();
        sb.append("^PQ");
        sb.append(quantity);
        sb.append(",");
        sb.append(",");
        sb.append(pause);
        sb.append("^XZ");
        sb.append("\r\n");
        WriteBuffer(sb.toString());
    }
}
