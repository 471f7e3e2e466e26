/*
 * Writes a bitmap as a PNG file, named by the caller, into an images folder under the app's
 * external files directory. The folder must already exist, because saveBitmap does not create it
 * and only logs an error when it is missing. Write failures are caught and logged, so callers get
 * no sign of success or failure.
 */
package com.alvero.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.alvero.bean.FileUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;
import com.ralvedex.printservice.mupdf.util.FileTemp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils1111";
    private static final int QUALITY_100 = 100;
    @SuppressWarnings("unused")
    private static final int QUALITY_90 = 90;

    //文件存储
    public static void saveBitmap(String bitName,Bitmap mBitmap,Context context) {
        File f;
        String path = context.getExternalFilesDir("") + "/images/";
        CommonLog.DEVICE_LOG.info(TAG, "Save Path="+path);
        if (!FileUtils.fileIsExist(path)) {
            CommonLog.DEVICE_LOG.error(TAG, "TargetPath isn't exist");
        } else {
            f = new FileTemp().newFile(path, bitName);
            try {
                FileOutputStream fOut = new FileOutputStream(f);
                // PNG is lossless, so the quality value does not change the output.
                mBitmap.compress(Bitmap.CompressFormat.PNG, QUALITY_100, fOut);
                fOut.flush();
                fOut.close();
                CommonLog.DEVICE_LOG.info(TAG, "The picture is save to your phone!");
            } catch (IOException e) {
                CommonLog.DEVICE_LOG.error(TAG, "saveBitmap", e);
            }
        }
    }

}
