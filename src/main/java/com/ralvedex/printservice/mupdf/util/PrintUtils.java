/*
 * Sends bitmaps, image files, PDF files and web pages to the Android print framework. Bitmaps go
 * through PrintHelper, scaled to fit the page. A PDF path is printed through PrintManager with
 * MyPrintPdfAdapter, which copies the file's bytes unchanged into the print destination. Web pages
 * are printed either with the WebView's own adapter or with MyWebViewAdapter, whose onLayout loads
 * the page and snapshots it into a bitmap field that onWrite later wraps as a one-page PDF. That
 * means onWrite relies on layout having finished first.
 */
package com.ralvedex.printservice.mupdf.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.print.PrintHelper;

import com.alvero.R;
import com.alvero.utils.BitmapUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;
import com.ralvedex.printservice.mupdf.log.MyLogUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintUtils {
    private static String TAG = "PrintUtils1111";


    /**
     * Returns 0 once the bitmap is handed to PrintHelper, or 1 after logging the exception and
     * showing a long toast. A null imgPath makes getFileName throw, which also ends in the catch
     * and returns 1.
     */
    public static int sharedByImage(Bitmap bitmap,String imgPath,Context context){
        PrintHelper photoPrinter = null;
        try {
            photoPrinter = new PrintHelper(context);
            photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            photoPrinter.printBitmap("MYBMP" + getFileName(imgPath), bitmap);
        } catch (Exception e) {
            CommonLog.UI_LOG.error(TAG, "Exception",e);
            Toast.makeText(context.getApplicationContext(),
                    context.getResources().getString(R.string.failed_to_generate_print_service), Toast.LENGTH_LONG).show();
            return 1;
        }
        return 0;
    }

    /**
     * A null path shows a toast and returns before any file access. Otherwise try-with-resources
     * closes the input stream whether decoding and printing succeed or throw.
     */
    public static void sharedByImage(String imgPath,Context context){
        PrintHelper photoPrinter = null;
        if(imgPath == null){
            Toast.makeText(context.getApplicationContext(),
                    context.getResources().getString(R.string.File_path_exception), Toast.LENGTH_LONG).show();
            return ;
        }
        try (FileInputStream in = new FileInputStream(imgPath)) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            photoPrinter = new PrintHelper(context);
            photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            photoPrinter.printBitmap("MYBMP" + getFileName(imgPath), bmp);
        } catch (Exception e) {
            CommonLog.UI_LOG.error(TAG, "Exception",e);
            Toast.makeText(context.getApplicationContext(),
                    context.getResources().getString(R.string.failed_to_generate_print_service), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Splits on "/" and keeps the last piece, so "/sdcard/a/b.png" gives "b.png". A path with no
     * slash comes back unchanged, and "a/b/" gives "b" because split drops trailing empty strings.
     */
    public static String getFileName(String path) {
        String[] ss = path.split("/");
        return ss[ss.length - 1];
    }

    public static void doPdfPrint(String filePath, Context context) {
        // 打印管理器
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // These attributes are only the starting values for the print dialog: A3 paper with no
        // minimum margins.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A3)//A3纸张
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)//去除边距
                .build();
        // 执行打印的适配器
        MyPrintPdfAdapter myPrintPdfAdapter = new MyPrintPdfAdapter(filePath);
        CommonLog.UI_LOG.error(TAG,filePath);
        printManager.print("MYPDF" + getFileName(filePath), myPrintPdfAdapter, attributes);
    }


    /**
     * Layout is reported as done at once without a page count, and the file is written as-is.
     */
    public static class MyPrintPdfAdapter extends PrintDocumentAdapter {
        private String mFilePath;

        public MyPrintPdfAdapter(String filePath) {
            this.mFilePath = filePath;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // A cancelled request must be answered with onLayoutCancelled and must not also report
            // a finished layout.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            CommonLog.UI_LOG.error(TAG,"MyPrintPdfAdapter into");
            PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            // Passing true marks the content as changed, so the framework asks for a fresh write
            // after this layout.
            callback.onLayoutFinished(pdi, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            InputStream in = null;
            OutputStream out = null;

            //将内容        输出到目标文件
            try {
                in = new FileInputStream(mFilePath);
                out = new FileOutputStream(destination.getFileDescriptor());
                // Copies in 1024-byte chunks. read returns -1 at end of file, which stops the
                // loop, and it never returns 0 for a non-empty buffer.
                byte[] buf = new byte[1024];
                int bytesRead;

                while ((bytesRead = in.read(buf)) > 0) {
                    out.write(buf, 0, bytesRead);
                }
                // All pages are reported written, whatever range was requested, because the whole
                // file is copied.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
            //捕获异常
            catch (FileNotFoundException ee) {
                // A missing file is logged separately, but both catches fail the write with the
                // exception's message.
                CommonLog.UI_LOG.error(TAG,"FileNotFoundException " + mFilePath);
                callback.onWriteFailed(ee.getMessage());
            } catch (Exception e) {
                CommonLog.UI_LOG.error(TAG,"Exception " + mFilePath);
                callback.onWriteFailed(e.getMessage());
            }
            //最终执行的操作
            finally {
                // The null checks cover a failure that happens before a stream was opened.
                try {
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    CommonLog.UI_LOG.error(TAG,"  11 Exception");;
                }
            }

        }
    }

    /**
     * Prints a web page as a single bitmap snapshot turned into a one-page PDF.
     */
    public static class MyWebViewAdapter extends PrintDocumentAdapter {
        public WebView webView;
        /**
         * Stays null until the page loaded in onLayout finishes, and onWrite reads it.
         */
        public Bitmap bitmap;
        public String path;
        public Context myContext;

        public MyWebViewAdapter(WebView webView,String path,Context context) {
            this.webView = webView;
            this.path = path;
            bitmap = null;
            myContext = context;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, final PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // onLayout returns without answering the callback; layout is finished later from
            // onPageFinished, once the load completes.
            webView.loadUrl(path);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    //获取网页的宽和高
                    int width = webView.getWidth();
                    int height = webView.getHeight();
                    Log.e(TAG," width:"+width+" hight:"+height);
                    //生成图片，并且将它放到存储卡上
                    Picture snapShot = webView.capturePicture();
                    // The bitmap takes the WebView's on-screen size, so the captured picture is
                    // drawn into that area and anything beyond it is cut off.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    snapShot.draw(canvas);
                    // Hands the snapshot to BitmapUtils.saveBitmap under a fixed file name before
                    // printing.
                    BitmapUtils.saveBitmap("111webTemp.png",bitmap,myContext);
                    //执行打印的地方
                    PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                    // This is the onLayout callback captured by the anonymous client, so layout
                    // completes only after the page has loaded.
                    callback.onLayoutFinished(pdi, true);
                }
            });

        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {

            // A PDF is produced only when a snapshot exists.
            if (bitmap != null) {
                try {
                    PdfDocument pdfDocument = new PdfDocument();
                    // The page size equals the bitmap's pixel size, and the page is numbered 1.
                    // For example, a 1080x1920 bitmap gives a 1080x1920 page with the image drawn
                    // at its origin.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                            bitmap.getWidth(), bitmap.getHeight(), 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    pdfDocument.finishPage(page);
                    // The PDF is written to the destination's file descriptor, and the stream and
                    // document are closed before success is reported.
                    OutputStream os = new FileOutputStream(destination.getFileDescriptor());
                    pdfDocument.writeTo(os);
                    os.close();
                    pdfDocument.close();
                    callback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }

    }

    /**
     * Printing uses the WebView's own adapter. Default attributes leave paper size and margins to
     * the print dialog. A WebView that already shows a page is printed as it stands, since loading
     * again would print it before the load ends; url is loaded only into one that shows none.
     */
    public static void printWebView(String url, Context context, WebView webView) {
        MyLogUtil.logUtil("sharedByImage1111", "printWebView into!  "+url);
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        if (webView.getUrl() == null) {
            webView.loadUrl(url);
        }
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
        //打印参数
        PrintAttributes attributes = new PrintAttributes.Builder().build();
        //执行打印操作
        printManager.print("MYWEBShared", adapter, attributes);
    }


}
