/*
 * Installs MultiDex, starts the X5 core through QbSdk when the process starts and logs both init
 * callbacks; a static helper asks the system to kill a package's background processes.
 */
package com.alvero;

import static com.ralvedex.printservice.mupdf.log.CommonLog.UI_LOG;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ralvedex.printservice.mupdf.log.MyLogUtil;
import com.tencent.smtt.sdk.QbSdk;

public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication11111";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so secondary dex files are loaded before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UI_LOG.info(TAG, getClass().getName());
        //x5内核初始化回调
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成回调
                UI_LOG.info(TAG, " onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
                MyLogUtil.logUtil(TAG, " onCoreInitFinished  ");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public static void killPackage(String packageName, Context context) {
        UI_LOG.info(TAG, "MyApplication killPackage");
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Acts only on that package's background processes.
        am.killBackgroundProcesses(packageName);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        UI_LOG.info(TAG, "MyApplication onTerminate");
    }
}
