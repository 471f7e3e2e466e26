/*
 * Receives a share intent and routes it to printing. A shared stream is resolved to a file path,
 * checked for a .pdf ending on PDFs, a non-TIFF type, existence and a 20 MiB cap, then dispatched
 * by MIME type; shared text is turned into a URL and loaded in the WebView. Images are decoded on
 * a worker thread that reports back through a main-thread Handler. PDFs, decoded images and loaded
 * pages are handed to PrintUtils. webUrl and absPath are the shared state read later by the click
 * handler, the worker and the Handler.
 */
package com.alvero.printservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvero.R;
import com.alvero.bean.FileUtils;
import com.alvero.bean.SleepBean;
import com.alvero.view.CircleImageView;
import com.alvero.view.CustomMoveButton;
import com.ralvedex.printservice.mupdf.log.CommonLog;
import com.ralvedex.printservice.mupdf.util.PrintUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

/**
 * Also acts as the click listener for the print button registered in initView.
 */
public class SharedActivity extends AppCompatActivity implements View.OnClickListener{
    
    private static final String TAG = "SharedActivity1111";
    /**
     * When true, onClick logs the URL it is about to print.
     */
    private static final boolean DEBUG = true;
    
    private static final int NUM_500 = 500;
    private static final int NUM_100 = 100;
    private static final int NUM_4 = 4;
    private static final int NUM_6 = 6;
    private static final int NUM_20 = 20;
    private static final int NUM_1024 = 1024;
    private Bitmap bitmap;
    private ProgressDialog dialog;
    private ProgressDialog progressDialog;
    /**
     * File-system path resolved from the shared stream in checkPDFFile; null until then, and read
     * by printSharedImage, the worker thread and the Handler.
     */
    private String absPath;
    /**
     * Used both as a substring test and as the split pattern in getURL; it has no regex
     * metacharacters, so split matches it literally.
     */
    private static String http = "http";
    private WebView mWebView;
    /**
     * Set when shouldOverrideUrlLoading reloads a link and cleared when the next page starts;
     * pageFinished ignores finishes while it is set.
     */
    private boolean mIsRedirect;
    /**
     * Set only by getURL from shared text; loaded for text/plain shares and passed to the print
     * call on click, so it stays null for stream shares.
     */
    private String webUrl;
    private CircleImageView circleImageView;
    private boolean loadError;
    private CustomMoveButton mCustomMoveButton;
    private WindowManager.LayoutParams wmParams;
    private Context context;
    private WindowManager wm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        webUrl = null;
        loadError = false;
        context = this;
        initView();
        handleShared();
    }

    @Override
    protected void onRestart() {
        // Any return after the activity was stopped closes it instead of showing the last share
        // again.
        super.onRestart();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mCustomMoveButton != null){
            wm.removeView(mCustomMoveButton);
        }
    }

    /**
     * Hides the print button until a page reaches full progress and configures the WebView; it
     * must run before handleShared, because printByType may call mWebView.loadUrl.
     */
    private void initView() {
        circleImageView = findViewById(R.id.img_circle_print);
        circleImageView.setOnClickListener(this);
        circleImageView.setVisibility(View.GONE);




        mWebView = findViewById(R.id.web_view);
        // JavaScript, DOM storage and automatic image loading are enabled so script-built pages
        // can render their content before printing.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon); mIsRedirect=false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished();
            }
            // Follow redirects inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with any scheme other than http or https, or a null URL, are consumed and
                // never loaded; returning true keeps the WebView from handling them.
                String scheme = url == null ? null : Uri.parse(url).getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return true;
                }
                // Flags the navigation so the page being left cannot reveal the WebView in
                // pageFinished; onPageStarted of the new load clears the flag.
                mIsRedirect=true;
                view.loadUrl(url);
                return true;
            }
        });
        // Same settings object as above; adds cache-first loading and, from API 21, lets an https
        // page load http resources.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setBlockNetworkImage(false);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Called for every progress step; only the final 100 reveals the button, after a
                // 500 ms SleepBean pause.
                if(newProgress == NUM_100){
                    // Page fully loaded: show the print button
                    SleepBean.sleep(NUM_500);
                    circleImageView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Shows the WebView only for a finish that belongs to a non-redirected load reporting progress
     * 100; intermediate redirect hops are skipped.
     */
    public void pageFinished(){
        if (mIsRedirect) {
            return;
        }
        if(mWebView.getProgress() == NUM_100){
            mWebView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Only runs when no stream but a text was shared. It takes webUrl from EXTRA_TEXT and leaves
     * webUrl unchanged otherwise.
     */
    private void getURL(Uri uri, Intent intent) {
        if(uri == null && intent.getStringExtra(Intent.EXTRA_TEXT) != null){
            webUrl = intent.getExtras().getString(Intent.EXTRA_TEXT);
            CommonLog.DEVICE_LOG.info(TAG,"11 webUrl == " + webUrl);
            // Shared text may carry leading words before the link; rebuild it from the "http" parts
            if(!webUrl.substring(0, Math.min(NUM_6, webUrl.length())).contains(http)){
                String[] tempURLHTTPS = webUrl.split(http);
                CommonLog.DEVICE_LOG.info(TAG,"tempURLHTTPS.length == " + tempURLHTTPS.length);
                // One part means the text held no "http" at all, so the whole text is prefixed,
                // e.g. "a.com" becomes "httpa.com".
                if(tempURLHTTPS.length == 1){
                    webUrl = http + tempURLHTTPS[tempURLHTTPS.length - 1];
                }
                if(tempURLHTTPS.length > 1){
                    StringBuilder stringBuilder = new StringBuilder();
                    for(int i = 0; i < (tempURLHTTPS.length - 1); i ++){
                        stringBuilder.append(http);
                        stringBuilder.append(tempURLHTTPS[i + 1]);
                    }
                    webUrl = stringBuilder.toString();
                }
                CommonLog.DEVICE_LOG.info(TAG,tempURLHTTPS.length + " 22 webUrl = " + webUrl);
            }
        }
    }

    private void printByType(String str){
        CommonLog.DEVICE_LOG.info(TAG,str + "");
        if(str.startsWith("image/")){
            str = "image/*";
        }
        switch (str){
            case "text/plain":
            // Only starts the load; the button appears at full progress and printing happens later
            // in onClick.
            mWebView.loadUrl(webUrl);
            break;
            case "image/*":
            printSharedImage();
            break;
            case "application/pdf":
            // absPath is set only when the share came through checkPDFFile.
            PrintUtils.doPdfPrint(absPath,SharedActivity.this);
            break;
            default:
            Toast.makeText(getApplicationContext(), getString(R.string.unsupported_sharing_file_type), Toast.LENGTH_SHORT).show();
            finish();
            break;
        }
    }

    /**
     * Decodes the file at absPath and reports to mhandler: message 0 when a bitmap was produced, 1
     * when decoding returned null or threw. bitmap is written here and read by the Handler after
     * message 0.
     */
    private Thread mythread = new Thread(new Runnable() {
        @Override
        public void run() {
            try (FileInputStream fis = new FileInputStream(absPath)) {
                bitmap = BitmapFactory.decodeStream(fis);
                if (bitmap == null) {
                    mhandler.obtainMessage(1).sendToTarget();
                } else {
                    mhandler.obtainMessage(0).sendToTarget();
                }
            } catch (Exception e) {
                CommonLog.DEVICE_LOG.error(TAG, "mythread ", e);
                mhandler.obtainMessage(1).sendToTarget();
            }
        }
    });
    
    /**
     * Created while the activity is constructed, so messages are handled on the main thread, after
     * printSharedImage has assigned progressDialog.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                {
                    // progressDialog was created in printSharedImage before the thread started, so
                    // it is set when either message arrives.
                    progressDialog.cancel();
                    PrintUtils.sharedByImage(bitmap,absPath,context);
                    break;
                }
                case 1:
                {
                    progressDialog.cancel();
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_generate_print_service),Toast.LENGTH_LONG).show();
                    break;
                }
                default:break;
            }
        }
    };
    
    /**
     * Needs absPath; without it only a toast is shown and the activity stays open.
     */
    private void printSharedImage() {
        CommonLog.DEVICE_LOG.info(TAG,"printSharedImage into");
        if (absPath != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(context.getResources().getString(R.string.Starting_print_service));
            // interrupt only asks a running decode to stop; it does not wait for it to end.
            if (mythread.isAlive()) {
                mythread.interrupt();
            }
            // A Thread can be started only once, so a fresh Thread wraps the previous one as its
            // Runnable; its run() calls through to the original decoding Runnable.
            mythread = new Thread(mythread);
            mythread.start();
            // Showing after start still works because the worker's reply is posted to the main
            // queue and handled only after this method returns.
            progressDialog.show();
        }else{
            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.File_path_exception),Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Intents without an action load nothing. getURL runs for every action, but only ACTION_SEND
     * leads to printing: a stream goes through checkPDFFile, otherwise the intent type alone
     * decides.
     */
    private void handleShared() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        getURL(uri,intent);
        if (action.equals(Intent.ACTION_SEND)) {
            if (uri != null) {
                checkPDFFile(intent, uri);
            } else {
                printByType(intent.getType());
            }
        }
    }

    /**
     * Checks run in order and each failure shows a toast and finishes: unresolved path, PDF type
     * without a .pdf ending, image/tiff, missing file, then size.
     */
    private void checkPDFFile(Intent intent, Uri uri) {
        absPath = FileUtils.getPathFromContentUri(this, uri);
        CommonLog.DEVICE_LOG.info(TAG,"getPathFromContentUri = " + absPath);
        if(TextUtils.isEmpty(absPath)){
            CommonLog.DEVICE_LOG.error(TAG, "absPath.isEmpty()");
            Toast.makeText(this, getString(R.string.File_path_exception), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if(intent.getType().equals("application/pdf")){
            // Compares the last four characters case-insensitively, so "A.PDF" passes; an accepted
            // name falls through to the next check.
            if (absPath.substring(absPath.length() - NUM_4).toLowerCase(Locale.ENGLISH).contains(".pdf".toLowerCase(Locale.ENGLISH))) {
            }else{
                CommonLog.DEVICE_LOG.error(TAG, "absPath not a pdf file");
                Toast.makeText(this, getString(R.string.Please_select_a_PDF_file), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }
        if ("image/tiff".equals(intent.getType())) {
            CommonLog.DEVICE_LOG.error(TAG, "The image format is not supported");
            Toast.makeText(SharedActivity.this, getString(R.string.the_image_format_is_not_supported), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        File f = FileUtils.createFile(absPath);
        if (f.exists() && f.isFile()) {
            // Logs the size in whole MiB by integer division, e.g. 5,500,000 bytes logs 5.
            CommonLog.DEVICE_LOG.info(TAG,"f.length():" + f.length() / NUM_1024 / NUM_1024);
            // The cap is 20 MiB, 20,971,520 bytes; a file of exactly that size is still printed.
            if ((f.length() <= NUM_20 * NUM_1024 * NUM_1024)) {
                printByType(intent.getType());
            } else {
                CommonLog.DEVICE_LOG.error(TAG, getResources().getString(R.string.The_file_is_too_large));
                Toast.makeText(SharedActivity.this, getResources().getString(R.string.The_file_is_too_large), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            CommonLog.DEVICE_LOG.error(TAG, getResources().getString(R.string.file_not_exist));
            Toast.makeText(SharedActivity.this, getResources().getString(R.string.file_not_exist), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Prints webUrl through the WebView; the button only becomes visible once a WebView page
        // has reached full progress.
        switch (v.getId()){
            case R.id.img_circle_print:
            if(DEBUG) {
                CommonLog.DEVICE_LOG.info(TAG, "click button" + webUrl);
            }
            PrintUtils.printWebView(webUrl,this,mWebView);
            break;
            default:break;
        }
    }

}
