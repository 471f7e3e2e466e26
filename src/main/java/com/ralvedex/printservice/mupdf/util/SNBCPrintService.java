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

public class SNBCPrintService extends PrintService {
    private static final int ERR_SUCCESS = 0;
    private static final double NUM_MMTODOT = 55.7;
    private static final int POS_SUCCESS = 1000;
    private static final String TAG = "SNBCPrintService1111";
    private Bitmap printBitmap;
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
    private boolean isPort;
    private boolean isPrintOK;
    private boolean isPrinting;
    private Context mContext;
    private MyHandler mHandler;
    private boolean mPDFEnable;
    private PDFProduceThread mPDFProduceThread;
    private PrintConsumeThread mPrintConsumeThread;
    private boolean mPrintEnable;
    private PrintJob mTempPrintJob;
    private int pages;
    private int printCount;
    private int printImageHeight;
    private int printImageWidth;
    private String printJobName;
    private List<PrinterListProp> printerListPropList;
    private PrinterSDK printerSDK;
    private int selectPrinter;
    private SharedPreferenceUtils sharedPreferenceUtils;
    private Lock lock = new ReentrantLock();
    private Condition pdfCondition = this.lock.newCondition();
    private Condition printCondition = this.lock.newCondition();
    private String pdfPath = "";

    /**
     * Renders the pages of the received PDF into bitmaps, one at a time, for the print thread.
     */
    public class PDFProduceThread extends Thread {
        public PDFProduceThread() {
        }

        public void run() {
            while (!isInterrupted()) {
                if (SNBCPrintService.this.mPDFEnable) {
                    try {
                        SNBCPrintService.this.muPDFCore = new MuPDFCore(SNBCPrintService.this.pdfPath);
                    } catch (Exception e2) {
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "MuPDFCore Exception", e2);
                        SNBCPrintService.this.close();
                        try {
                            removePdfFile(SNBCPrintService.this.pdfPath);
                        } catch (IOException e3) {
                            CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "ADBUtils Exception", e3);
                            SNBCPrintService.this.mHandler.sendEmptyMessage(14);
                            SNBCPrintService.this.mPDFEnable = false;
                            continue;
                        }
                        SNBCPrintService.this.mHandler.sendEmptyMessage(13);
                        SNBCPrintService.this.mPDFEnable = false;
                        continue;
                    }
                    try {
                        removePdfFile(SNBCPrintService.this.pdfPath);
                    } catch (IOException ex) {
                        SNBCPrintService.this.close();
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "ADBUtils Exception", ex);
                        SNBCPrintService.this.mHandler.sendEmptyMessage(14);
                        SNBCPrintService.this.mPDFEnable = false;
                        continue;
                    }
                    SNBCPrintService.this.printCount = 0;
                    if (SNBCPrintService.this.muPDFCore == null) {
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "core == null");
                        SNBCPrintService.this.close();
                        SNBCPrintService.this.mHandler.sendEmptyMessage(13);
                        SNBCPrintService.this.mPDFEnable = false;
                        continue;
                    }
                    SNBCPrintService.this.pages = SNBCPrintService.this.muPDFCore.countPages();
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "core.countPages() = " + SNBCPrintService.this.pages);
                    if (SNBCPrintService.this.pages == 0) {
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "pages == 0");
                        SNBCPrintService.this.close();
                        SNBCPrintService.this.mHandler.sendEmptyMessage(13);
                        SNBCPrintService.this.mPDFEnable = false;
                        continue;
                    }
                    SNBCPrintService.this.isPrintOK = true;
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "copies = " + SNBCPrintService.this.copies);
                    for (int j = 0; j < SNBCPrintService.this.copies; j++) {
                        SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "j = " + j);
                        int i = 0;
                        while (i < SNBCPrintService.this.pages) {
                            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "i = " + i);
                            SNBCPrintService.this.lock.lock();
                            try {
                                while (SNBCPrintService.this.bitmapPending) {
                                    SNBCPrintService.this.pdfCondition.await();
                                }
                                if (SNBCPrintService.this.isPrintOK) {
                                    if (SNBCPrintService.this.printJobName.startsWith("MYPDF")) {
                                        PointF size = SNBCPrintService.this.muPDFCore.getPageSize(i);
                                        CommonLog.DEVICE_LOG.info("SNBCPrintService1111", "printCount:" + i + " printImageHeight: size.x:" + size.x + " size.y:" + size.y);
                                        if (SNBCPrintService.this.isPort) {
                                            SNBCPrintService.this.printImageHeight = (int) (SNBCPrintService.this.printImageWidth * size.y / size.x);
                                        } else {
                                            SNBCPrintService.this.printImageWidth = (int) (SNBCPrintService.this.printImageHeight * size.x / size.y);
                                        }
                                        CommonLog.DEVICE_LOG.info("SNBCPrintService1111", "printImageWidth:" + SNBCPrintService.this.printImageWidth + " printImageHeight:" + SNBCPrintService.this.printImageHeight);
                                    }
                                    SNBCPrintService.this.printBitmap = Bitmap.createBitmap(SNBCPrintService.this.printImageWidth * 8, SNBCPrintService.this.printImageHeight * 8, Bitmap.Config.ARGB_8888);
                                    SNBCPrintService.this.muPDFCore.drawPage(SNBCPrintService.this.printBitmap, i, SNBCPrintService.this.printImageWidth * 8, SNBCPrintService.this.printImageHeight * 8, 0, 0, SNBCPrintService.this.printImageWidth * 8, SNBCPrintService.this.printImageHeight * 8, new Cookie());
                                    BitmapUtils.saveBitmap(i + "mineTemp.png", SNBCPrintService.this.printBitmap, SNBCPrintService.this.getApplicationContext());
                                    SNBCPrintService.this.bitmapPending = true;
                                    SNBCPrintService.this.printCondition.signal();
                                } else {
                                    // printing failed: stop rendering the remaining pages and copies
                                    i = SNBCPrintService.this.pages;
                                    j = SNBCPrintService.this.copies;
                                }
                            } catch (InterruptedException e) {
                                CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "InterruptedException PDFProduceThread", e);
                                // stopped while waiting: keep the interrupt and render nothing more
                                interrupt();
                                i = SNBCPrintService.this.pages;
                                j = SNBCPrintService.this.copies;
                            } catch (Throwable th) {
                                SNBCPrintService.this.lock.unlock();
                                throw th;
                            }
                            SNBCPrintService.this.lock.unlock();
                            i++;
                        }
                    }
                    SNBCPrintService.this.mPDFEnable = false;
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

        public void run() {
            while (SNBCPrintService.this.mPrintEnable) {
                SNBCPrintService.this.lock.lock();
                try {
                    while (!SNBCPrintService.this.bitmapPending) {
                        SNBCPrintService.this.printCondition.await();
                    }
                    if (SNBCPrintService.this.printBitmap != null) {
                        SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "printBitmap start!");
                        int result = SNBCPrintService.this.printerSDK.printBitmap(SNBCPrintService.this.printBitmap, SNBCPrintService.this.printImageWidth * 8, 0, SNBCPrintService.this.printBitmap.getHeight(), SNBCPrintService.this.isPort);
                        SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "111result =" + result);
                        if (result == 1000) {
                            SNBCPrintService.this.printCount++;
                        } else {
                            SNBCPrintService.this.isPrintOK = false;
                            SNBCPrintService.this.close();
                            SNBCPrintService.this.mHandler.sendEmptyMessage(11);
                        }
                        if (SNBCPrintService.this.printCount == SNBCPrintService.this.pages * SNBCPrintService.this.copies) {
                            SNBCPrintService.this.close();
                            CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "printCount == pages*copies");
                            SNBCPrintService.this.mHandler.sendEmptyMessage(12);
                        }
                        SNBCPrintService.this.bitmapPending = false;
                        SNBCPrintService.this.pdfCondition.signal();
                    }
                } catch (InterruptedException e) {
                    CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "InterruptedException PrintConsumeThread", e);
                    SNBCPrintService.this.mPrintEnable = false;
                } catch (Throwable th) {
                    SNBCPrintService.this.lock.unlock();
                    throw th;
                }
                SNBCPrintService.this.lock.unlock();
            }
        }
    }

    private final class MyHandler extends Handler {
        public static final int DELETE_FAIL = 14;
        public static final int MUPDF_FAIL = 13;
        public static final int PRINT_IMAGE_FAIL = 11;
        public static final int PRINT_SUCCESS = 12;

        public MyHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message msg) {
            SNBCPrintService.this.isPrinting = false;
            switch (msg.what) {
                case 11:
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "MyHandler #PRINT_IMAGE_FAIL print bitmap fail...");
                    if (SNBCPrintService.this.mTempPrintJob != null) {
                        SNBCPrintService.this.mTempPrintJob.fail(SNBCPrintService.this.getString(R.string.server_print_fail));
                        return;
                    }
                    return;
                case 12:
                    if (SNBCPrintService.this.mTempPrintJob != null) {
                        SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "MyHandler #PRINT_SUCCESS print success...");
                        SNBCPrintService.this.mTempPrintJob.complete();
                        return;
                    }
                    return;
                case 13:
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "MyHandler #MUPDF_FAIL mupdf fail...");
                    if (SNBCPrintService.this.mTempPrintJob != null) {
                        SNBCPrintService.this.mTempPrintJob.fail(SNBCPrintService.this.getString(R.string.read_file_data_fail));
                        return;
                    }
                    return;
                case 14:
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "MyHandler #DELETE_FAIL delete fail...");
                    if (SNBCPrintService.this.mTempPrintJob != null) {
                        SNBCPrintService.this.mTempPrintJob.fail(SNBCPrintService.this.getString(R.string.failed_to_delete_file));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void LogTestInfo(String tag, String msg) {
        CommonLog.DEVICE_LOG.info(tag, msg);
    }

    public void onCreate() {
        super.onCreate();
        LogTestInfo("SNBCPrintService1111", "onCreate " + getClass().getName());
        this.selectPrinter = -1;
        this.iConnect = null;
        this.printJobName = "";
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        LogTestInfo("SNBCPrintService1111", "onStartCommand into ");
        return super.onStartCommand(intent, flags, startId);
    }

    protected void onConnected() {
        super.onConnected();
        LogTestInfo("SNBCPrintService1111", "onConnected into ");
        this.mHandler = new MyHandler(getMainLooper());
        this.mContext = getBaseContext();
        this.sharedPreferenceUtils = new SharedPreferenceUtils(this.mContext);
        this.mPrintEnable = true;
        this.printJobName = "";
        this.bitmapPending = false;
        this.isPort = false;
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
        LogTestInfo("SNBCPrintService1111", "onDisconnected into！");
    }

    public void onDestroy() {
        super.onDestroy();
        LogTestInfo("SNBCPrintService1111", "onDestroy into！");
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

    public final class FakePrinterDiscoverySession extends PrinterDiscoverySession {
        public FakePrinterDiscoverySession() {
        }

        public void onStartPrinterDiscovery(List<PrinterId> list) {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onStartPrinterDiscovery into!");
            onValidatePrinters(list);
        }

        public void onStopPrinterDiscovery() {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onStopPrinterDiscovery into!");
        }

        public void onValidatePrinters(List<PrinterId> printerIds) {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onValidatePrinters into！");
            SNBCPrinter snbcPrinter = (SNBCPrinter) SNBCPrintService.this.sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
            if (snbcPrinter == null) {
                CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "snbcPrinter == null");
                return;
            }
            SNBCPrintService.this.printerListPropList = snbcPrinter.getInfos();
            List<PrinterInfo> printerInfos = getPrinters();
            int i = 0;
            while (i < SNBCPrintService.this.printerListPropList.size()) {
                PrinterListProp prop = (PrinterListProp) SNBCPrintService.this.printerListPropList.get(i);
                String aliasName = prop.getPrinterAliasName();
                SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", i + " aliasName:" + aliasName);
                if (prop.getConnectFields() != null) {
                    PrinterInfo printerInfo = new PrinterInfo.Builder(SNBCPrintService.this.generatePrinterId(aliasName), aliasName, 1).build();
                    printerInfos.add(printerInfo);
                    addPrinters(printerInfos);
                }
                i++;
            }
        }

        public void onStartPrinterStateTracking(PrinterId printerId) {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onStartPrinterStateTracking into！");
            PrinterInfo printerInfo = findPrinterInfo(printerId);
            if (printerInfo != null) {
                PrinterCapabilitiesInfo.Builder builder = setPrinterCapabilitiesInfo(printerId);
                builder.build();
                List<PrinterInfo> printerInfos = new ArrayList<>();
                printerInfos.add(new PrinterInfo.Builder(printerInfo).setCapabilities(builder.build()).build());
                addPrinters(printerInfos);
                List<android.print.PrintJob> jobList = ((PrintManager) SNBCPrintService.this.getSystemService("print")).getPrintJobs();
                Log.e("SNBCPrintService1111", "printJob11.size():" + jobList.size());
                String uri = "";
                for (int i = 0; i < jobList.size(); i++) {
                    if (jobList.get(i) != null) {
                        uri = jobList.get(i).getInfo().getLabel();
                        Log.e("SNBCPrintService1111", "111111122 uri:" + uri);
                    }
                }
                if (uri.startsWith("MYWEB")) {
                    Log.e("SNBCPrintService1111", "uri.startsWith(MYWEB) true!!");
                    SleepBean.sleep(NUM_5000);
                }
            }
        }

        public void onStopPrinterStateTracking(PrinterId printerId) {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onStopPrinterStateTracking() into!");
        }

        public void onDestroy() {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onDestroy into!");
            MyApplication.killPackage("com.ralvedex", SNBCPrintService.this.getApplicationContext());
        }

        private PrinterCapabilitiesInfo.Builder setPrinterCapabilitiesInfo(PrinterId printerId) {
            PrinterCapabilitiesInfo.Builder printerCapabilitiesInfo = new PrinterCapabilitiesInfo.Builder(printerId);
            printerCapabilitiesInfo.setMinMargins(PrintAttributes.Margins.NO_MARGINS);
            printerCapabilitiesInfo.addResolution(new PrintAttributes.Resolution("R1", SNBCPrintService.this.getString(R.string.resolution_200x200), NUM_203, NUM_203), true);
            printerCapabilitiesInfo.setColorModes(3, 1);
            String aliasName = printerId.getLocalId();
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "11:" + aliasName);
            for (int i = 0; i < SNBCPrintService.this.printerListPropList.size(); i++) {
                if (((PrinterListProp) SNBCPrintService.this.printerListPropList.get(i)).getPrinterAliasName().equals(aliasName)) {
                    SNBCPrintService.this.selectPrinter = i;
                }
            }
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "selectPrinter:" + SNBCPrintService.this.selectPrinter);
            if (SNBCPrintService.this.selectPrinter > -1) {
                List<PaperListProp> paperListPropList = ((PrinterListProp) SNBCPrintService.this.printerListPropList.get(SNBCPrintService.this.selectPrinter)).getPaperListPropList();
                for (int i2 = 0; i2 < paperListPropList.size(); i2++) {
                    PaperListProp prop = paperListPropList.get(i2);
                    int paperWidth = Integer.parseInt(prop.getPaperWidth());
                    int paperHight = Integer.parseInt(prop.getPaperHight());
                    PrintAttributes.MediaSize addMediaSize = new PrintAttributes.MediaSize(prop.getPaperName(), prop.getPaperName(), (int) (((double) paperWidth) * SNBCPrintService.NUM_MMTODOT), (int) (((double) paperHight) * SNBCPrintService.NUM_MMTODOT));
                    if (paperWidth > paperHight) {
                        addMediaSize.asLandscape();
                    } else {
                        addMediaSize.asPortrait();
                    }
                    printerCapabilitiesInfo.addMediaSize(addMediaSize, prop.isDefault());
                }
            } else {
                CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "get paper type error");
            }
            return printerCapabilitiesInfo;
        }

        private PrinterInfo findPrinterInfo(PrinterId printerId) {
            SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "findPrinterInfo into！");
            List<PrinterInfo> printers = getPrinters();
            int size = getPrinters().size();
            if (size == 0) {
                List<PrinterId> ids = new ArrayList<>();
                ids.add(printerId);
                removePrinters(ids);
            }
            for (int i = 0; i < size; i++) {
                PrinterInfo printer = printers.get(i);
                SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "findPrinterInfo：i:" + i + "printer :" + printer.getName());
                if (printer.getId().equals(printerId)) {
                    return printer;
                }
            }
            return null;
        }
    }

    private void close() {
        this.isPrinting = false;
        if (this.iConnect != null) {
            this.iConnect.closePrinter();
        }
    }

    private static void removePdfFile(String path) throws IOException {
        File file = new File(path);
        if (!file.delete() && file.exists()) {
            throw new IOException("Unable to delete " + path);
        }
    }

    protected PrinterDiscoverySession onCreatePrinterDiscoverySession() {
        LogTestInfo("SNBCPrintService1111", "onCreatePrinterDiscoverySession into!");
        return new FakePrinterDiscoverySession();
    }

    protected void onRequestCancelPrintJob(PrintJob printJob) {
        LogTestInfo("SNBCPrintService1111", "onRequestCancelPrintJob into!");
        if (printJob != null) {
            LogTestInfo("SNBCPrintService1111", "printJob != null");
            printJob.cancel();
            this.isPrinting = false;
        }
    }

    protected void onPrintJobQueued(PrintJob printJob) {
        LogTestInfo("SNBCPrintService1111", "onPrintJobQueued into!");
        LogTestInfo("SNBCPrintService1111", "time test onRequestCancelPrintJob into !  4455664");
        int copies = printJob.getInfo().getCopies();
        CommonLog.DEVICE_LOG.info("SNBCPrintService1111", "copies:" + copies);
        if (copies > 10) {
            Toast.makeText(this.mContext, getResources().getString(R.string.Supports_printing_up_to_10_copies), 0).show();
            printJob.cancel();
        } else if (this.isPrinting) {
            printJob.fail(getResources().getString(R.string.please_try_again_after_printing));
            LogTestInfo("SNBCPrintService1111", "isPrinting true");
        } else {
            this.copies = copies;
            this.isPrinting = true;
            if (this.printerListPropList == null) {
                SNBCPrinter snbcPrinter = (SNBCPrinter) this.sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
                if (snbcPrinter == null) {
                    CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "snbcPrinter == null");
                    printJob.fail(getResources().getString(R.string.failed_to_obtain_device_information_cancel));
                    this.isPrinting = false;
                    return;
                }
                this.printerListPropList = snbcPrinter.getInfos();
                String printJobPrinterId = printJob.getInfo().getPrinterId().getLocalId();
                CommonLog.DEVICE_LOG.info("SNBCPrintService1111", "printJobPrinterId:" + printJobPrinterId);
                for (int i = 0; i < this.printerListPropList.size(); i++) {
                    if (this.printerListPropList.get(i).getPrinterAliasName().equals(printJobPrinterId)) {
                        this.selectPrinter = i;
                    }
                }
            }
            LogTestInfo("SNBCPrintService1111", " 11 selectPrinter:" + this.selectPrinter);
            PrinterListProp temp = this.printerListPropList.get(this.selectPrinter);
            this.isPort = printJob.getInfo().getAttributes().getMediaSize().isPortrait();
            Log.e("SNBCPrintService1111", "11111 isPort:" + this.isPort);
            this.printImageWidth = (int) (((double) printJob.getInfo().getAttributes().getMediaSize().getWidthMils()) / NUM_MMTODOT);
            this.printImageHeight = (int) (((double) printJob.getInfo().getAttributes().getMediaSize().getHeightMils()) / NUM_MMTODOT);
            CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "printImageWidth:" + this.printImageWidth + " printImageHeight:" + this.printImageHeight);
            if (temp.getPortType().equals(PortType.BT)) {
                this.iConnect = new BluetoothApi(this);
                if (temp.getPrinterInstruction().equals(PrinterInstruction.POS)) {
                    this.printerSDK = new CommandPOS(this.iConnect, temp.isSavePaper());
                    LogTestInfo("SNBCPrintService1111", "POS");
                } else {
                    this.printerSDK = new CommandBPLZ(this.iConnect);
                    LogTestInfo("SNBCPrintService1111", "BPLZ");
                }
            } else {
                printJob.cancel();
                Toast.makeText(this.mContext, getResources().getString(R.string.failed_to_obtain_port_information), 1).show();
            }
            handleQueuedPrintJob(printJob, temp.getConnectFields());
        }
    }

    public void handleQueuedPrintJob(final PrintJob printJob, final String macAddress) {
        LogTestInfo("SNBCPrintService1111", "handleQueuedPrintJob into!");
        this.mTempPrintJob = printJob;
        if (printJob.isQueued()) {
            LogTestInfo("SNBCPrintService1111", "printJob start!!");
            this.mTempPrintJob.start();
            this.printJobName = this.mTempPrintJob.getInfo().getLabel();
            final File outPutFile = new File(String.valueOf(this.mContext.getExternalFilesDir("")), new File(this.printJobName).getName() + ".pdf");
            new AsyncTask<ParcelFileDescriptor, Void, Integer>() {
                protected Integer doInBackground(ParcelFileDescriptor... sources) {
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "mFakePrintTask doInBackground()");
                    Log.e("time test", "openPrinter 00");
                    int nRen = SNBCPrintService.this.iConnect.openPrinter(macAddress);
                    Log.e("time test", "openPrinter 11");
                    if (nRen != 0) {
                        SNBCPrintService.this.bitmapPending = true;
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "open fail !nRen:" + nRen);
                        SNBCPrintService.this.isPrinting = false;
                        return -2;
                    }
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
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "FileNotFoundException 1", e);
                        SNBCPrintService.this.isPrinting = false;
                        return -1;
                    } catch (IOException e2) {
                        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "IOException 1", e2);
                        SNBCPrintService.this.isPrinting = false;
                        return -1;
                    }
                }

                protected void onPostExecute(Integer result) {
                    if (result.intValue() == 0) {
                        SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onPostExecute into!");
                        outPutFile.setReadable(true, false);
                        SNBCPrintService.this.pdfPath = outPutFile.toString();
                        SNBCPrintService.this.bitmapPending = false;
                        SNBCPrintService.this.mPDFEnable = true;
                    } else if (result.intValue() == -1) {
                        SNBCPrintService.this.close();
                        printJob.fail(SNBCPrintService.this.getResources().getString(R.string.failed_to_read_print_service_data));
                    } else if (result.intValue() == -2) {
                        printJob.fail(SNBCPrintService.this.getResources().getString(R.string.failed_to_open_port));
                    }
                }

                protected void onCancelled(Integer result) {
                    SNBCPrintService.this.LogTestInfo("SNBCPrintService1111", "onCancelled into!");
                    if (printJob.isQueued() || printJob.isStarted()) {
                        printJob.cancel();
                    }
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ParcelFileDescriptor[]{this.mTempPrintJob.getDocument().getData()});
            return;
        }
        CommonLog.DEVICE_LOG.error("SNBCPrintService1111", "Print task not ready");
        this.mTempPrintJob.fail(getResources().getString(R.string.Print_task_not_ready));
        this.isPrinting = false;
    }
}
