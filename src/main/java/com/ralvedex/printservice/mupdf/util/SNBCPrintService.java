/*
 * Runs an Android print service that lists printers saved in shared preferences, copies each
 * queued job's PDF into app storage, renders its pages with MuPDF and sends them as bitmaps to a
 * Bluetooth printer. onPrintJobQueued picks the printer, page size and command set, and
 * handleQueuedPrintJob opens the port and copies the document on a background task, then sets
 * pdfPath and mPDFEnable. PDFProduceThread picks up that flag and renders one page at a time. It
 * hands each bitmap to PrintConsumeThread through printBitmap and bitmapPending, guarded by one
 * lock with two conditions. Results go as messages to MyHandler on the main looper, which
 * completes or fails the job and clears isPrinting.
 */
package com.ralvedex.printservice.mupdf.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.print.PrinterCapabilitiesInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.PrintJob;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;
import android.util.Log;
import android.widget.Toast;

import com.artifex.mupdf.fitz.Cookie;
import com.artifex.mupdf.viewer.MuPDFCore;
import com.alvero.MyApplication;
import com.alvero.R;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.bean.SleepBean;
import com.alvero.communication.bt.BluetoothApi;
import com.alvero.communication.bt.IConnect;
import com.alvero.sdk.CommandBPLZ;
import com.alvero.sdk.CommandPOS;
import com.alvero.sdk.PrinterSDK;
import com.alvero.utils.BitmapUtils;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Owns the two worker threads, started in onConnected and interrupted in onDestroy, and uses
 * isPrinting so that only one job is admitted at a time.
 */
public class SNBCPrintService extends PrintService {
    private static final int ERR_SUCCESS = 0;
    /**
     * Used in both directions: saved paper sizes in millimetres are multiplied by it to give media
     * sizes in mils, and a job's media size in mils is divided by it to give printImageWidth and
     * printImageHeight. For example 58 gives (int) 3230.6 = 3230, and 3230 / 55.7 = 57.98
     * truncates to 57.
     */
    private static final double NUM_MMTODOT = 55.7;
    private static final String TAG = "SNBCPrintService1111";
    /**
     * Single handoff slot: written by the producer and read by the consumer, each only while
     * holding lock.
     */
    private Bitmap printBitmap;
    /**
     * Number of copies of the current job; onPrintJobQueued only accepts values up to 10.
     */
    private int copies;
    private MuPDFCore muPDFCore;
    public static final long NUM_5000 = 5000;
    // true while a rendered page waits to be printed
    private boolean bitmapPending;
    public static final int NUM_203 = 203;
    public static final int NUM_300 = 300;
    public static final int NUM_1024 = 1024;
    public static final int NUM_8 = 8;
    public static final int NUM_640 = 640;
    private IConnect iConnect;
    private boolean isPortrait;
    private boolean isPrintOK;
    private boolean isPrinting;
    private Context mContext;
    private MyHandler mHandler;
    private boolean mPDFEnable;
    private PDFProduceThread mPDFProduceThread;
    private PrintConsumeThread mPrintConsumeThread;
    private boolean mPrintEnable;
    private PrintJob mTempPrintJob;
    /**
     * Page count of the open document; together with copies it gives the number of successful
     * prints that ends the job.
     */
    private int pages;
    /**
     * Counts pages the printer accepted. The producer resets it when a document opens, and the
     * consumer increments it after each successful page.
     */
    private int printCount;
    /**
     * Page height in the same units as printImageWidth; the bitmap height is this value times
     * NUM_8.
     */
    private int printImageHeight;
    private int printImageWidth;
    /**
     * Label of the current job. A label starting with "MYPDF" makes the producer size each page
     * from its own aspect ratio, and the label also names the copied PDF file.
     */
    private String printJobName;
    private List<PrinterListProp> printerListPropList;
    private PrinterSDK printerSDK;
    /**
     * Index into printerListPropList, -1 until a saved alias matches a printer id; both state
     * tracking and onPrintJobQueued set it.
     */
    private int selectPrinter;
    private SharedPreferenceUtils sharedPreferenceUtils;
    /**
     * One lock guards the slot: the producer waits on pdfCondition until the slot is empty, and
     * the consumer waits on printCondition until it is full.
     */
    private Lock lock = new ReentrantLock();
    private Condition pdfCondition = this.lock.newCondition();
    private Condition printCondition = this.lock.newCondition();
    /**
     * Path of the copied PDF; set on the main thread just before mPDFEnable is raised, then opened
     * and deleted by the producer.
     */
    private String pdfPath = "";

    /**
     * Renders the pages of the received PDF into bitmaps, one at a time, for the print thread.
     */
    public class PDFProduceThread extends Thread {
        public PDFProduceThread() {
        }

        /**
         * Polls mPDFEnable until interrupted; each time it is true, one document is opened and all
         * its pages are rendered copies times, then the flag is cleared so the loop idles until
         * the next job.
         */
        public void run() {
            while (!isInterrupted()) {
                if (mPDFEnable) {
                    try {
                        // Opening the core is the first step, so any failure here ends the job
                        // before a page is handed over.
                        muPDFCore = new MuPDFCore(pdfPath);
                    } catch (Exception e) {
                        CommonLog.DEVICE_LOG.error(TAG, "MuPDFCore Exception", e);
                        close();
                        // The copied file is removed even when it could not be opened. If removal
                        // also fails, DELETE_FAIL is reported instead of MUPDF_FAIL.
                        try {
                            removePdfFile(pdfPath);
                        } catch (IOException ex) {
                            CommonLog.DEVICE_LOG.error(TAG, "ADBUtils Exception", ex);
                            mHandler.sendEmptyMessage(MyHandler.DELETE_FAIL);
                            mPDFEnable = false;
                            continue;
                        }
                        mHandler.sendEmptyMessage(MyHandler.MUPDF_FAIL);
                        mPDFEnable = false;
                        continue;
                    }
                    // The copy is deleted as soon as the core has been built, so it does not
                    // remain in external storage while pages render.
                    try {
                        removePdfFile(pdfPath);
                    } catch (IOException ex) {
                        close();
                        CommonLog.DEVICE_LOG.error(TAG, "ADBUtils Exception", ex);
                        mHandler.sendEmptyMessage(MyHandler.DELETE_FAIL);
                        mPDFEnable = false;
                        continue;
                    }
                    // Reset before the first page is handed over, so the consumer's count for this
                    // job starts at zero.
                    printCount = 0;
                    if (muPDFCore == null) {
                        CommonLog.DEVICE_LOG.error(TAG, "core == null");
                        close();
                        mHandler.sendEmptyMessage(MyHandler.MUPDF_FAIL);
                        mPDFEnable = false;
                        continue;
                    }
                    pages = muPDFCore.countPages();
                    logTestInfo(TAG, "core.countPages() = " + pages);
                    if (pages == 0) {
                        CommonLog.DEVICE_LOG.error(TAG, "pages == 0");
                        close();
                        mHandler.sendEmptyMessage(MyHandler.MUPDF_FAIL);
                        mPDFEnable = false;
                        continue;
                    }
                    // Cleared by the consumer when a page fails; checked before each page so
                    // rendering stops after the first failure.
                    isPrintOK = true;
                    logTestInfo(TAG, "copies = " + copies);
                    // Every page is rendered again for each copy, so 3 pages and 2 copies produce
                    // 6 bitmaps.
                    for (int j = 0; j < copies; j++) {
                        logTestInfo(TAG, "j = " + j);
                        int i = 0;
                        while (i < pages) {
                            logTestInfo(TAG, "i = " + i);
                            lock.lock();
                            try {
                                // Blocks while the previous bitmap has not been consumed, so
                                // printBitmap is never replaced before it is printed.
                                while (bitmapPending) {
                                    pdfCondition.await();
                                }
                                if (isPrintOK) {
                                    // For these jobs only one side stays fixed and the other
                                    // follows the page's aspect ratio. In portrait, width 40 with
                                    // a 612 by 792 page gives height (int) (40 * 792 / 612) = 51;
                                    // in landscape the height stays and the width is recomputed.
                                    if (printJobName.startsWith("MYPDF")) {
                                        PointF size = muPDFCore.getPageSize(i);
                                        CommonLog.DEVICE_LOG.info(TAG, "printCount:" + i + " printImageHeight: size.x:" + size.x + " size.y:" + size.y);
                                        if (isPortrait) {
                                            printImageHeight = (int) (printImageWidth * size.y / size.x);
                                        } else {
                                            printImageWidth = (int) (printImageHeight * size.x / size.y);
                                        }
                                        CommonLog.DEVICE_LOG.info(TAG, "printImageWidth:" + printImageWidth + " printImageHeight:" + printImageHeight);
                                    }
                                    // Each size unit becomes 8 pixels, so 40 by 51 gives a 320 by
                                    // 408 ARGB_8888 bitmap.
                                    printBitmap = Bitmap.createBitmap(printImageWidth * NUM_8, printImageHeight * NUM_8, Bitmap.Config.ARGB_8888);
                                    // Draws the whole page into the whole bitmap, with no offset
                                    // and the patch equal to the full size.
                                    muPDFCore.drawPage(printBitmap, i, printImageWidth * NUM_8, printImageHeight * NUM_8, 0, 0, printImageWidth * NUM_8, printImageHeight * NUM_8, new Cookie());
                                    // Also writes the bitmap to a PNG named after the page index,
                                    // such as 0mineTemp.png for the first page.
                                    BitmapUtils.saveBitmap(i + "mineTemp.png", printBitmap, getApplicationContext());
                                    // Marks the slot full and wakes the consumer. The wake-up only
                                    // takes effect once the finally block releases the lock.
                                    bitmapPending = true;
                                    printCondition.signal();
                                } else {
                                    // printing failed: stop rendering the remaining pages and copies
                                    i = pages;
                                    j = copies;
                                }
                            } catch (InterruptedException e) {
                                CommonLog.DEVICE_LOG.error(TAG, "InterruptedException PDFProduceThread", e);
                                // stopped while waiting: keep the interrupt and render nothing more
                                interrupt();
                                i = pages;
                                j = copies;
                            } finally {
                                lock.unlock();
                            }
                            // After the forced i = pages this increment ends the page loop, and
                            // the loop's own j++ ends the copies loop.
                            i++;
                        }
                    }
                    // Clearing this lets the outer loop go back to polling; a new job sets it
                    // again from onPostExecute.
                    mPDFEnable = false;
                }
            }
        }
    }

    /**
     * Sends each rendered page bitmap to the printer.
     */
    public class PrintConsumeThread extends Thread {
        public PrintConsumeThread() {
        }

        /**
         * Loops while mPrintEnable is set. An interrupt during the wait clears it, which ends the
         * thread; onDestroy uses this path.
         */
        public void run() {
            while (mPrintEnable) {
                lock.lock();
                try {
                    // Waits until the producer marks a bitmap pending; printCondition is signalled
                    // only by the producer.
                    while (!bitmapPending) {
                        printCondition.await();
                    }
                    if (printBitmap != null) {
                        logTestInfo(TAG, "printBitmap start!");
                        // The width passed, printImageWidth * 8, equals the bitmap's width, and
                        // the height is read from the bitmap, so landscape pages recomputed by the
                        // producer are sent at their full size.
                        int result = printerSDK.printBitmap(printBitmap, printImageWidth * NUM_8, 0, printBitmap.getHeight(), isPortrait);
                        logTestInfo(TAG, "111result =" + result);
                        if (result == PrinterSDK.POS_SUCCESS) {
                            printCount++;
                        } else {
                            // A failed page closes the port and reports the failure, but the slot
                            // is still cleared below. This lets the producer wake, see isPrintOK
                            // false and stop.
                            isPrintOK = false;
                            close();
                            mHandler.sendEmptyMessage(MyHandler.PRINT_IMAGE_FAIL);
                        }
                        // The job completes only when every page of every copy succeeded. With 3
                        // pages and 2 copies that is the sixth success, and after a failure the
                        // count can no longer reach this total because the producer stops.
                        if (printCount == pages * copies) {
                            close();
                            CommonLog.DEVICE_LOG.error(TAG, "printCount == pages*copies");
                            mHandler.sendEmptyMessage(MyHandler.PRINT_SUCCESS);
                        }
                        // Empties the slot and wakes the producer for the next page.
                        bitmapPending = false;
                        pdfCondition.signal();
                    }
                } catch (InterruptedException e) {
                    CommonLog.DEVICE_LOG.error(TAG, "InterruptedException PrintConsumeThread", e);
                    mPrintEnable = false;
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * Runs on the main looper, so the job's complete and fail calls happen on the main thread; the
     * message codes are sent only by the two worker threads.
     */
    private final class MyHandler extends Handler {
        public static final int DELETE_FAIL = 14;
        public static final int MUPDF_FAIL = 13;
        public static final int PRINT_IMAGE_FAIL = 11;
        public static final int PRINT_SUCCESS = 12;

        public MyHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message msg) {
            // Every message, including unknown codes, ends the busy state so a new job can be
            // queued.
            isPrinting = false;
            switch (msg.what) {
                case PRINT_IMAGE_FAIL:
                    logTestInfo(TAG, "MyHandler #PRINT_IMAGE_FAIL print bitmap fail...");
                    if (mTempPrintJob != null) {
                        mTempPrintJob.fail(getString(R.string.server_print_fail));
                        return;
                    }
                    return;
                case PRINT_SUCCESS:
                    if (mTempPrintJob != null) {
                        logTestInfo(TAG, "MyHandler #PRINT_SUCCESS print success...");
                        mTempPrintJob.complete();
                        return;
                    }
                    return;
                case MUPDF_FAIL:
                    logTestInfo(TAG, "MyHandler #MUPDF_FAIL mupdf fail...");
                    if (mTempPrintJob != null) {
                        mTempPrintJob.fail(getString(R.string.read_file_data_fail));
                        return;
                    }
                    return;
                case DELETE_FAIL:
                    logTestInfo(TAG, "MyHandler #DELETE_FAIL delete fail...");
                    if (mTempPrintJob != null) {
                        mTempPrintJob.fail(getString(R.string.failed_to_delete_file));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void logTestInfo(String tag, String msg) {
        CommonLog.DEVICE_LOG.info(tag, msg);
    }

    /**
     * Starts with no selected printer and no connection; the remaining state is set in
     * onConnected.
     */
    public void onCreate() {
        super.onCreate();
        logTestInfo(TAG, "onCreate " + getClass().getName());
        this.selectPrinter = -1;
        this.iConnect = null;
        this.printJobName = "";
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        logTestInfo(TAG, "onStartCommand into ");
        return super.onStartCommand(intent, flags, startId);
    }

    protected void onConnected() {
        super.onConnected();
        logTestInfo(TAG, "onConnected into ");
        // The handler and preferences are created before the threads start, because both threads
        // and discovery use them.
        this.mHandler = new MyHandler(getMainLooper());
        this.mContext = getBaseContext();
        this.sharedPreferenceUtils = new SharedPreferenceUtils(this.mContext);
        // mPrintEnable must be true before the consumer starts, or its loop would exit at once.
        this.mPrintEnable = true;
        this.printJobName = "";
        this.bitmapPending = false;
        this.isPortrait = false;
        this.mPDFEnable = false;
        this.isPrintOK = true;
        this.isPrinting = false;
        this.mPrintConsumeThread = new PrintConsumeThread();
        this.mPrintConsumeThread.start();
        this.mPDFProduceThread = new PDFProduceThread();
        this.mPDFProduceThread.start();
    }

    protected void onDisconnected() {
        super.onDisconnected();
        logTestInfo(TAG, "onDisconnected into！");
    }

    /**
     * Interrupting the consumer breaks its condition wait and clears mPrintEnable; the producer
     * sees the interrupt flag at its next loop check. close then releases any open port.
     */
    public void onDestroy() {
        super.onDestroy();
        logTestInfo(TAG, "onDestroy into！");
        if (this.mPrintConsumeThread != null) {
            this.mPrintConsumeThread.interrupt();
            this.mPrintConsumeThread = null;
        }
        if (this.mPDFProduceThread != null) {
            this.mPDFProduceThread.interrupt();
            this.mPDFProduceThread = null;
        }
        close();
    }

    /**
     * Serves discovery from the saved printer list rather than by scanning, and publishes
     * capabilities when a printer is tracked.
     */
    public final class FakePrinterDiscoverySession extends PrinterDiscoverySession {
        public FakePrinterDiscoverySession() {
        }

        public void onStartPrinterDiscovery(List<PrinterId> list) {
            logTestInfo(TAG, "onStartPrinterDiscovery into!");
            onValidatePrinters(list);
        }

        public void onStopPrinterDiscovery() {
            logTestInfo(TAG, "onStopPrinterDiscovery into!");
        }

        /**
         * Reads the saved printer list and adds one idle printer, with an id built from its alias,
         * for each entry that has connection fields. The list also becomes printerListPropList,
         * which later lookups use.
         */
        public void onValidatePrinters(List<PrinterId> printerIds) {
            logTestInfo(TAG, "onValidatePrinters into！");
            SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
            if (snbcPrinter == null) {
                CommonLog.DEVICE_LOG.error(TAG, "snbcPrinter == null");
                return;
            }
            printerListPropList = snbcPrinter.getInfos();
            List<PrinterInfo> printerInfos = getPrinters();
            int i = 0;
            while (i < printerListPropList.size()) {
                PrinterListProp prop = printerListPropList.get(i);
                String aliasName = prop.getPrinterAliasName();
                logTestInfo(TAG, i + " aliasName:" + aliasName);
                if (prop.getConnectFields() != null) {
                    PrinterInfo printerInfo = new PrinterInfo.Builder(generatePrinterId(aliasName), aliasName, PrinterInfo.STATUS_IDLE).build();
                    // The list passed to addPrinters keeps growing within the loop, so earlier
                    // printers are passed again with each new one.
                    printerInfos.add(printerInfo);
                    addPrinters(printerInfos);
                }
                i++;
            }
        }

        /**
         * Publishes capabilities for a known printer. It then reads the labels of the system's
         * print jobs, keeping the label of the last non-null job. If that label starts with
         * "MYWEB", it sleeps 5000 ms on the calling thread before returning.
         */
        public void onStartPrinterStateTracking(PrinterId printerId) {
            logTestInfo(TAG, "onStartPrinterStateTracking into！");
            PrinterInfo printerInfo = findPrinterInfo(printerId);
            if (printerInfo != null) {
                PrinterCapabilitiesInfo.Builder builder = setPrinterCapabilitiesInfo(printerId);
                builder.build();
                List<PrinterInfo> printerInfos = new ArrayList<>();
                printerInfos.add(new PrinterInfo.Builder(printerInfo).setCapabilities(builder.build()).build());
                addPrinters(printerInfos);
                List<android.print.PrintJob> jobList = ((PrintManager) getSystemService(Context.PRINT_SERVICE)).getPrintJobs();
                Log.e(TAG, "printJob11.size():" + jobList.size());
                String uri = "";
                for (int i = 0; i < jobList.size(); i++) {
                    if (jobList.get(i) != null) {
                        uri = jobList.get(i).getInfo().getLabel();
                        Log.e(TAG, "111111122 uri:" + uri);
                    }
                }
                if (uri.startsWith("MYWEB")) {
                    Log.e(TAG, "uri.startsWith(MYWEB) true!!");
                    SleepBean.sleep(NUM_5000);
                }
            }
        }

        public void onStopPrinterStateTracking(PrinterId printerId) {
            logTestInfo(TAG, "onStopPrinterStateTracking() into!");
        }

        /**
         * Ends the session by calling killPackage with "com.ralvedex".
         */
        public void onDestroy() {
            logTestInfo(TAG, "onDestroy into!");
            MyApplication.killPackage("com.ralvedex", getApplicationContext());
        }

        /**
         * Builds capabilities with no minimum margins, one 203 by 203 resolution, colour and
         * monochrome modes with monochrome as default, and one media size per saved paper of the
         * matching printer. When several aliases match the id, the last match wins.
         */
        private PrinterCapabilitiesInfo.Builder setPrinterCapabilitiesInfo(PrinterId printerId) {
            PrinterCapabilitiesInfo.Builder printerCapabilitiesInfo = new PrinterCapabilitiesInfo.Builder(printerId);
            printerCapabilitiesInfo.setMinMargins(PrintAttributes.Margins.NO_MARGINS);
            printerCapabilitiesInfo.addResolution(new PrintAttributes.Resolution("R1", getString(R.string.resolution_200x200), NUM_203, NUM_203), true);
            printerCapabilitiesInfo.setColorModes(PrintAttributes.COLOR_MODE_MONOCHROME | PrintAttributes.COLOR_MODE_COLOR, PrintAttributes.COLOR_MODE_MONOCHROME);
            String aliasName = printerId.getLocalId();
            logTestInfo(TAG, "11:" + aliasName);
            for (int i = 0; i < printerListPropList.size(); i++) {
                if (printerListPropList.get(i).getPrinterAliasName().equals(aliasName)) {
                    selectPrinter = i;
                }
            }
            logTestInfo(TAG, "selectPrinter:" + selectPrinter);
            if (selectPrinter > -1) {
                List<PaperListProp> paperListPropList = printerListPropList.get(selectPrinter).getPaperListPropList();
                for (int i = 0; i < paperListPropList.size(); i++) {
                    PaperListProp prop = paperListPropList.get(i);
                    // Paper width and height are stored as strings and parsed here, so a
                    // non-numeric value throws NumberFormatException.
                    int paperWidth = Integer.parseInt(prop.getPaperWidth());
                    int paperHight = Integer.parseInt(prop.getPaperHight());
                    PrintAttributes.MediaSize addMediaSize = new PrintAttributes.MediaSize(prop.getPaperName(), prop.getPaperName(), (int) (paperWidth * NUM_MMTODOT), (int) (paperHight * NUM_MMTODOT));
                    // A paper wider than it is tall is offered as landscape, so 80 by 50 becomes
                    // landscape and 58 by 80 becomes portrait.
                    if (paperWidth > paperHight) {
                        addMediaSize.asLandscape();
                    } else {
                        addMediaSize.asPortrait();
                    }
                    printerCapabilitiesInfo.addMediaSize(addMediaSize, prop.isDefault());
                }
            } else {
                CommonLog.DEVICE_LOG.error(TAG, "get paper type error");
            }
            return printerCapabilitiesInfo;
        }

        /**
         * Searches the session's current printers for the id. When the session has none, the id is
         * removed and null is returned, so state tracking publishes nothing.
         */
        private PrinterInfo findPrinterInfo(PrinterId printerId) {
            logTestInfo(TAG, "findPrinterInfo into！");
            List<PrinterInfo> printers = getPrinters();
            int size = getPrinters().size();
            if (size == 0) {
                List<PrinterId> ids = new ArrayList<>();
                ids.add(printerId);
                removePrinters(ids);
            }
            for (int i = 0; i < size; i++) {
                PrinterInfo printer = printers.get(i);
                logTestInfo(TAG, "findPrinterInfo：i:" + i + "printer :" + printer.getName());
                if (printer.getId().equals(printerId)) {
                    return printer;
                }
            }
            return null;
        }
    }

    /**
     * Clears the busy flag and closes the port if a connection was created; it is safe to call
     * when none exists.
     */
    private void close() {
        this.isPrinting = false;
        if (this.iConnect != null) {
            this.iConnect.closePrinter();
        }
    }

    /**
     * Only a failed delete of a file that still exists counts as an error, so a missing file is
     * treated as removed.
     */
    private static void removePdfFile(String path) throws IOException {
        File file = new File(path);
        if (!file.delete() && file.exists()) {
            throw new IOException("Unable to delete " + path);
        }
    }

    protected PrinterDiscoverySession onCreatePrinterDiscoverySession() {
        logTestInfo(TAG, "onCreatePrinterDiscoverySession into!");
        return new FakePrinterDiscoverySession();
    }

    /**
     * Cancels the job and clears the busy flag so another job can be queued.
     */
    protected void onRequestCancelPrintJob(PrintJob printJob) {
        logTestInfo(TAG, "onRequestCancelPrintJob into!");
        if (printJob != null) {
            logTestInfo(TAG, "printJob != null");
            printJob.cancel();
            this.isPrinting = false;
        }
    }

    /**
     * Validates the job, picks the printer and page size, builds the connection and command set,
     * then hands off to handleQueuedPrintJob.
     */
    protected void onPrintJobQueued(PrintJob printJob) {
        logTestInfo(TAG, "onPrintJobQueued into!");
        logTestInfo(TAG, "time test onRequestCancelPrintJob into !  4455664");
        int copies = printJob.getInfo().getCopies();
        CommonLog.DEVICE_LOG.info(TAG, "copies:" + copies);
        // More than 10 copies cancels the job with a toast, for example 11.
        if (copies > 10) {
            Toast.makeText(this.mContext, getResources().getString(R.string.Supports_printing_up_to_10_copies), Toast.LENGTH_SHORT).show();
            printJob.cancel();
        } else if (this.isPrinting) {
            printJob.fail(getResources().getString(R.string.please_try_again_after_printing));
            logTestInfo(TAG, "isPrinting true");
        } else {
            this.copies = copies;
            this.isPrinting = true;
            // The printer list is loaded here only if discovery has not loaded it yet, and the
            // printer is then chosen by matching the job's printer local id against the saved
            // aliases.
            if (this.printerListPropList == null) {
                SNBCPrinter snbcPrinter = (SNBCPrinter) this.sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
                if (snbcPrinter == null) {
                    CommonLog.DEVICE_LOG.error(TAG, "snbcPrinter == null");
                    printJob.fail(getResources().getString(R.string.failed_to_obtain_device_information_cancel));
                    this.isPrinting = false;
                    return;
                }
                this.printerListPropList = snbcPrinter.getInfos();
                String printJobPrinterId = printJob.getInfo().getPrinterId().getLocalId();
                CommonLog.DEVICE_LOG.info(TAG, "printJobPrinterId:" + printJobPrinterId);
                for (int i = 0; i < this.printerListPropList.size(); i++) {
                    if (this.printerListPropList.get(i).getPrinterAliasName().equals(printJobPrinterId)) {
                        this.selectPrinter = i;
                    }
                }
            }
            logTestInfo(TAG, " 11 selectPrinter:" + this.selectPrinter);
            PrinterListProp temp = this.printerListPropList.get(this.selectPrinter);
            this.isPortrait = printJob.getInfo().getAttributes().getMediaSize().isPortrait();
            Log.e(TAG, "11111 isPortrait:" + this.isPortrait);
            // Converts the media size from mils to the service's size units, so 3230 mils gives
            // (int) 57.98 = 57, which becomes 456 pixels after the producer multiplies by 8.
            this.printImageWidth = (int) (printJob.getInfo().getAttributes().getMediaSize().getWidthMils() / NUM_MMTODOT);
            this.printImageHeight = (int) (printJob.getInfo().getAttributes().getMediaSize().getHeightMils() / NUM_MMTODOT);
            CommonLog.DEVICE_LOG.error(TAG, "printImageWidth:" + this.printImageWidth + " printImageHeight:" + this.printImageHeight);
            // Only Bluetooth entries get a connection. POS entries use CommandPOS with the entry's
            // save-paper setting, and all others use CommandBPLZ.
            if (temp.getPortType().equals(PortType.BT)) {
                this.iConnect = new BluetoothApi(this);
                if (temp.getPrinterInstruction().equals(PrinterInstruction.POS)) {
                    this.printerSDK = new CommandPOS(this.iConnect, temp.isSavePaper());
                    logTestInfo(TAG, "POS");
                } else {
                    this.printerSDK = new CommandBPLZ(this.iConnect);
                    logTestInfo(TAG, "BPLZ");
                }
            } else {
                printJob.cancel();
                Toast.makeText(this.mContext, getResources().getString(R.string.failed_to_obtain_port_information), Toast.LENGTH_LONG).show();
            }
            handleQueuedPrintJob(printJob, temp.getConnectFields());
        }
    }

    /**
     * Starts the job, names the output file after the final path segment of the job label plus
     * ".pdf", and copies the document there on a background task. The producer thread only begins
     * once that copy succeeds.
     */
    public void handleQueuedPrintJob(final PrintJob printJob, final String macAddress) {
        logTestInfo(TAG, "handleQueuedPrintJob into!");
        this.mTempPrintJob = printJob;
        if (printJob.isQueued()) {
            logTestInfo(TAG, "printJob start!!");
            this.mTempPrintJob.start();
            this.printJobName = this.mTempPrintJob.getInfo().getLabel();
            // new File(label).getName() keeps only the last segment, so a label "docs/a" gives
            // "a.pdf" under the external files directory.
            final File outPutFile = new File(String.valueOf(this.mContext.getExternalFilesDir("")), new File(this.printJobName).getName() + ".pdf");
            new AsyncTask<ParcelFileDescriptor, Void, Integer>() {
                protected Integer doInBackground(ParcelFileDescriptor... sources) {
                    logTestInfo(TAG, "mFakePrintTask doInBackground()");
                    Log.e("time test", "openPrinter 00");
                    // The port is opened before copying, so a failed connection returns -2 without
                    // writing the file.
                    int nRen = iConnect.openPrinter(macAddress);
                    Log.e("time test", "openPrinter 11");
                    if (nRen != ERR_SUCCESS) {
                        bitmapPending = true;
                        CommonLog.DEVICE_LOG.error(TAG, "open fail !nRen:" + nRen);
                        isPrinting = false;
                        return -2;
                    }
                    // The descriptor and both streams are closed by try-with-resources even when
                    // reading or writing throws.
                    try (ParcelFileDescriptor source = sources[0];
                         InputStream in = new BufferedInputStream(new FileInputStream(source.getFileDescriptor()));
                         OutputStream out = new BufferedOutputStream(new FileOutputStream(outPutFile))) {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = in.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.flush();
                        out.close();
                        return 0;
                    } catch (FileNotFoundException e) {
                        CommonLog.DEVICE_LOG.error(TAG, "FileNotFoundException 1", e);
                        isPrinting = false;
                        return -1;
                    } catch (IOException e) {
                        CommonLog.DEVICE_LOG.error(TAG, "IOException 1", e);
                        isPrinting = false;
                        return -1;
                    }
                }

                protected void onPostExecute(Integer result) {
                    // onPostExecute runs on the main thread. pdfPath is set before mPDFEnable so
                    // the polling producer sees the new path, and the slot is emptied so the first
                    // page can be rendered.
                    if (result == 0) {
                        logTestInfo(TAG, "onPostExecute into!");
                        // Makes the copy readable by all users, not just the owner.
                        outPutFile.setReadable(true, false);
                        pdfPath = outPutFile.toString();
                        bitmapPending = false;
                        mPDFEnable = true;
                    } else if (result == -1) {
                        close();
                        printJob.fail(getResources().getString(R.string.failed_to_read_print_service_data));
                    } else if (result == -2) {
                        printJob.fail(getResources().getString(R.string.failed_to_open_port));
                    }
                }

                protected void onCancelled(Integer result) {
                    logTestInfo(TAG, "onCancelled into!");
                    // Cancels the job only if it is still queued or started, since a finished job
                    // cannot be cancelled.
                    if (printJob.isQueued() || printJob.isStarted()) {
                        printJob.cancel();
                    }
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, this.mTempPrintJob.getDocument().getData());
            return;
        }
        // A job that is not in the queued state is failed at once, and the busy flag is cleared.
        CommonLog.DEVICE_LOG.error(TAG, "Print task not ready");
        this.mTempPrintJob.fail(getResources().getString(R.string.Print_task_not_ready));
        this.isPrinting = false;
    }
}
