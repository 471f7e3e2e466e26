/*
 * Lets the user pick an image or a PDF with the system document picker and passes the chosen file
 * to the print helpers. Picker results arrive in onActivityResult, which routes them by request
 * code. A PDF is checked for existence and size on the main thread and printed directly. An image
 * is decoded on a background thread, which reports back through the handler with code 0 (decoded),
 * 1 (failed) or 2 (too large). absPath and bitmap are shared by the click path, the worker thread
 * and the handler, so each new pick overwrites both. The options menu opens the port selection
 * screen.
 */
package com.alvero.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alvero.R;
import com.alvero.bean.FileUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;
import com.ralvedex.printservice.mupdf.util.PrintUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * 主页面的打印命令展示界面
 *
 */
public class HomeFragment extends Fragment {
    /**
     * NUM_20 * NUM_1024 * NUM_1024 = 20,971,520 bytes is the size limit of both size checks below.
     */
    public static final int NUM_1024 = 1024;
    public static final int NUM_20 = 20;
    public static final int NUM_2 = 2;
    /**
     * Number of trailing path characters used as the extension, e.g. "/sdcard/scan.PNG" gives
     * ".png" after lowercasing.
     */
    private static final int NUM_4 = 4;
    private static final int REQUEST_CODE = 1;
    /**
     * The image and PDF request codes are what onActivityResult switches on to tell the two
     * pickers apart.
     */
    private static final int REQUEST_CODE_PHOTO = 2;
    private static final int REQUEST_CODE_FILE = 3;
    private static String tag = "HomeFragment1111";

    /**
     * Filesystem path resolved from the last picked content URI. threadRun reads it and the
     * handler's success branch reads it, so it must be set before the worker starts.
     */
    private String absPath;
    /**
     * Written by the worker thread and read on the main thread. It is read only after message 0,
     * which threadRun sends after the assignment.
     */
    private Bitmap bitmap;
    private ProgressDialog progressDialog;
    /**
     * Initial thread object, never started here; clickBitmap builds a fresh Thread on each pick
     * because a Thread can only be started once.
     */
    private Thread mythread = new Thread(new Runnable() {
        @Override
        public void run() {
            threadRun();
        }
    });
    /**
     * Built without a Looper, so it binds to the thread that constructs the fragment, normally the
     * main thread; that lets myHandleMessage touch the dialog and show toasts.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            myHandleMessage(msg);

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);

        // Cleared on every view creation so that a pick from an earlier view is not reused.
        absPath = null;
        bitmap = null;

        myFragmentView.findViewById(R.id.ll_print_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "from" extra carries the hosting activity's class name to the picker.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("image/*");
                intent.putExtra("from", getActivity().getLocalClassName());
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
        myFragmentView.findViewById(R.id.ll_print_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                // CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");//选择pdf  Uri
                intent.putExtra("from", getActivity().getLocalClassName());
                startActivityForResult(intent, REQUEST_CODE_FILE);
            }
        });
        return myFragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Both handlers do nothing when data is null, which covers a
        // picker that returns no Intent.
        switch (requestCode) {
            case HomeFragment.REQUEST_CODE_FILE:
                //选择打印pdf文件
                clickFile(data);
                break;
            case HomeFragment.REQUEST_CODE_PHOTO:
                //选择打印的图像
                clickBitmap(data);
                break;
            default:
                break;
        }
    }

    //点击选择打印的图片按钮
    private void clickBitmap(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            // The content URI is turned into a path because the size check and the decode work on
            // File and FileInputStream.
            absPath = FileUtils.getPathFromContentUri(getActivity(), uri);
            CommonLog.UI_LOG.info(tag, absPath);
            if (!TextUtils.isEmpty(absPath)) {
                //获取文件的后缀名
                String end = absPath.substring(absPath.length() - NUM_4).toLowerCase(Locale.ENGLISH);
                //判断文件类型
                if (end.contains(".tif".toLowerCase(Locale.ENGLISH))) {
                    // "/p/scan.TIF" ends in ".tif" after lowercasing and stops here. Every other
                    // ending goes on to the decode thread.
                    Toast.makeText(getActivity(), getResources().getString(R.string.the_image_format_is_not_supported), Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog can be dismissed with back but not by an outside touch;
                    // dismissing it does not stop the worker.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(getResources().getString(R.string.Starting_print_service));
                    if (mythread.isAlive()) {
                        mythread.interrupt();
                    }
                    // Each pick decodes on a new thread that runs threadRun().
                    mythread = new Thread(this::threadRun);
                    mythread.start();
                    // The dialog is shown after start(). The handler runs on this same thread, so
                    // its cancel() cannot run before show() returns.
                    progressDialog.show();
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.the_path_is_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every handled code cancels the dialog first. Code 0 hands the decoded bitmap and its path to
     * the print helper.
     */
    private void myHandleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                progressDialog.cancel();
                //image 转 byte 发送打印数据
                PrintUtils.sharedByImage(bitmap, absPath, getActivity());
                break;
            case 1:
                progressDialog.cancel();
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.failed_to_generate_print_service), Toast.LENGTH_LONG).show();
                break;
            case 2:
                progressDialog.cancel();
                Toast.makeText(getActivity(), getResources().getString(R.string.The_file_is_too_large), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: existence, then size, then decode, and each outcome sends one message.
     * A 25 MB file is 26,214,400 bytes, above 20,971,520, so it gets code 2 without being decoded.
     */
    private void threadRun() {
        try {
            File file = FileUtils.createFile(absPath);
            if (file.exists() && file.isFile()) {
                if (file.length() > NUM_20 * NUM_1024 * NUM_1024) {
                    mhandler.obtainMessage(2).sendToTarget();
                } else {
                    // Reset before decoding so that a failed decode leaves null rather than the
                    // previous image.
                    bitmap = null;
                    try (InputStream inputStream = new FileInputStream(absPath)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    // decodeStream returns null for data it cannot decode as an image, which is
                    // reported as code 1.
                    if (bitmap == null) {
                        mhandler.obtainMessage(1).sendToTarget();
                    } else {
                        mhandler.obtainMessage(0).sendToTarget();
                    }
                }
            } else {
                mhandler.obtainMessage(1).sendToTarget();
            }
        } catch (Exception | OutOfMemoryError e) {
            CommonLog.UI_LOG.error(tag, "mythread ", e);
            mhandler.obtainMessage(1).sendToTarget();
        }

    }

    //点击选择打印文档按钮
    private void clickFile(Intent data) {
        // Unlike images, the PDF path runs synchronously on the main thread and shows no progress
        // dialog.
        if (data != null) {
            Uri uri = data.getData();
            absPath = FileUtils.getPathFromContentUri(getActivity(), uri);
            if (TextUtils.isEmpty(absPath)) {
                Toast.makeText(getActivity(), getResources().getString(R.string.the_path_is_not_supported), Toast.LENGTH_SHORT).show();
                return;
            }
            //获取文件的后缀名
            String end = absPath.substring(absPath.length() - NUM_4).toLowerCase(Locale.ENGLISH);
            //判断文件类型
            if (end.contains(".pdf".toLowerCase(Locale.ENGLISH))) {
                // e.g. "report.PDF" lowercases to ".pdf" and is accepted.
                printPdfFile();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.Please_select_a_PDF_file), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void printPdfFile() {
        File file = FileUtils.createFile(absPath);
        if (file.exists() && file.isFile()) {
            // The bound is inclusive: exactly 20,971,520 bytes is printed and one more byte is
            // rejected, the same limit threadRun applies.
            if (file.length() <= NUM_20 * NUM_1024 * NUM_1024) {
                PrintUtils.doPdfPrint(absPath, getActivity());
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.The_file_is_too_large), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.file_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item selection opens the port selection screen.
        Intent intent = new Intent(getActivity(), SelectPortActivity.class);
        startActivity(intent);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        CommonLog.UI_LOG.info(tag, "onDestroyView");
        super.onDestroyView();
    }
}
