/*
 * Bluetooth link to a printer behind the IConnect contract: openPrinter checks the address,
 * connects an RFCOMM socket and keeps its two streams in fields, which sendData, readData and
 * closePrinter then use. Status returns are 0 for success, -1 for an I/O failure and -2 for bad
 * input or no adapter, while sendData and readData return byte counts. openPrinter must have
 * succeeded before sendData or readData are called. startDiscovery and cancelDiscovery drive the
 * adapter's device search and are skipped without the scan permission on Android 12 and later.
 */
package com.alvero.communication.bt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alvero.bean.SleepBean;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class BluetoothApi implements IConnect {
    private static final String TAG = "BluetoothApi1111";
    /** 收到的读写返回结果 */
    private static final int ERR_SUCCESS = 0;
    private static final int ERR_FAIL = -1;
    private static final int ERR_PARM = -2;
    private static final String MYREPLACE_ALL_1 = "(.{2})";
    private static final String MYREPLACE_ALL_2 = ":$1";
    private static final int DEVICE_TYPE = BluetoothClass.Device.Major.IMAGING; // 蓝牙打印设备 设备类型
    /**
     * Largest block written in one call; sendData hands anything longer to send, which splits it
     * into blocks of this size.
     */
    private static final int WRITEBYTEMAX = 4096;
    private static final int READBYTEMAX = 1024;
    private static final int TIMEOUT = 5 * 1000;
    private static final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothAdapter mBluetoothAdapter;
    //蓝牙
    private BluetoothDevice mDevice;
    private BluetoothSocket mSocket;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private Context mContext;

    public BluetoothApi(Context context) {
        // Null when the device has no Bluetooth; openPrinter then returns ERR_PARM.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mContext = context;
        mDevice = null;
        mSocket = null;
    }

    @Override
    public int openPrinter(final String connectStr) {

        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT)){
            CommonLog.DEVICE_LOG.info(TAG,"checkSelfPermission ok");
        }
        if (null == mBluetoothAdapter) {
            return ERR_PARM;
        }

        // The adapter accepts only a colon-separated, upper-case hex address, so lower-case input
        // is rejected here as ERR_PARM.
        if (!BluetoothAdapter.checkBluetoothAddress(connectStr)) {
            return ERR_PARM;
        }

        // Any IOException, including a failed connect, or a SecurityException for a missing
        // permission, returns ERR_FAIL. mDevice and mSocket may already have been assigned by then.
        try {
            //拿到蓝牙设备
            mDevice = mBluetoothAdapter.getRemoteDevice(connectStr);
            //获取客户端
            mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(uuid);

            //连接
            mSocket.connect();

            //拿到输入输入流，用于接收和发送
            mInputStream = mSocket.getInputStream();
            mOutputStream = mSocket.getOutputStream();
        } catch (IOException | SecurityException e) {
            CommonLog.UI_LOG.info("", String.valueOf(e));
            // A socket made before the failure is closed again.
            closePrinter();
            return ERR_FAIL;
        }
        return ERR_SUCCESS;
    }

    @Override
    public int closePrinter() {

        if (null != mDevice) {
            mDevice = null;
        }
        // Streams close before the socket; the first IOException ends the method with ERR_FAIL and
        // skips the closes after it.
        try {

            // Every close first waits 500 ms, including the one openPrinter makes after a failed
            // connect.
            SleepBean.sleep(500L);
            if (null != mOutputStream) {
                mOutputStream.flush();
                mOutputStream.close();
            }
            if (null != mInputStream) {
                mInputStream.close();
            }

            if (null != mSocket) {
                mSocket.close();
            }
        } catch (IOException e) {
            CommonLog.UI_LOG.info("", String.valueOf(e));
            return ERR_FAIL;
        }
        return ERR_SUCCESS;
    }


    @Override
    public int sendData(final byte[] sendData) {
        byte[] bArray;
        int nRet = ERR_SUCCESS;

        if (null == mOutputStream) {
            return 0;
        }

        // Null or empty input writes nothing and returns ERR_SUCCESS, which is 0, the same value
        // as the no-stream case.
        if (null != sendData && sendData.length > 0) {
            bArray = new byte[sendData.length];
            Arrays.fill(bArray, (byte) 0);
            System.arraycopy(sendData, 0, bArray, 0, bArray.length);

            try {
                int len = bArray.length;
                // Up to 4096 bytes go out in one write and the full length is returned; longer
                // data is split by send.
                if (len > WRITEBYTEMAX) {
                    nRet = send(bArray, len);
                } else {
                    mOutputStream.write(bArray);
                    mOutputStream.flush();
                    nRet = len;
                }
            } catch (IOException e) {
                CommonLog.UI_LOG.error(TAG, String.valueOf(e));
                // A failed write reports 0 bytes sent, not ERR_FAIL.
                return 0;
            }
        }

        return nRet;
    }

    /**
     * Writes sendData in 4096-byte blocks, then the remainder: for 10000 bytes that is two full
     * blocks and one of 1808. The return is dataLen, not a count confirmed by the stream.
     */
    private int send(byte[] sendData, int dataLen) throws IOException {
        int size = sendData.length / WRITEBYTEMAX;
        int remainder = sendData.length % WRITEBYTEMAX;
        int offSet = WRITEBYTEMAX;
        byte[] srcByte = new byte[offSet];
        byte[] endByte = new byte[remainder];
        int n;
        Arrays.fill(srcByte, (byte) 0);
        for (n = 0; n < size; n++) {
            System.arraycopy(sendData, n * offSet, srcByte, 0, srcByte.length);
            mOutputStream.write(srcByte);
            mOutputStream.flush();
        }
        if (remainder != 0) {
            for (int i = 0; i < remainder; i++) {
                endByte[i] = sendData[n * offSet + i];
            }
            mOutputStream.write(endByte);
            mOutputStream.flush();

        }

        // Above Android 9 it then waits 110 ms per whole KiB, rounded down: 10000 bytes gives
        // 10000 / 1024 = 9, so 990 ms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int time = (dataLen / 1024 * 110);
            SleepBean.sleep(time);
            CommonLog.UI_LOG.info(TAG, "sleep:" + time);
        }
        return dataLen;
    }


    @Override
    public int readData(final byte[] readData) {
        int nRet = 0;

        if (null == readData || readData.length <= 0) {
            return 0;
        }
        try {
            //获取可读流大小
            int readable = mInputStream.available();
            // More bytes waiting than the buffer holds: read at most a full buffer and leave the
            // rest for the next call. For example, 1500 waiting into a 1024-byte buffer reads up
            // to 1024.
            if (readable > readData.length) {
                nRet = mInputStream.read(readData, 0, readData.length);
            }
            // When nothing is waiting no read is made, so the call returns 0 instead of blocking.
            if (readable <= readData.length && readable > 0) {
                nRet = mInputStream.read(readData);
            }
        } catch (IOException e) {
            CommonLog.UI_LOG.info("", String.valueOf(e));
            return 0;
        }
        return nRet;
    }

    /**
     * 开始搜索蓝牙
     */
    public void startDiscovery() {
        // Without the scan permission no search is started.
        if (scanDenied()) {
            return;
        }
        // A search that is already running is cancelled first, so each call starts a fresh one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * 停止搜索蓝牙
     */
    public void cancelDiscovery() {
        if (scanDenied()) {
            Log.e(TAG, "checkSelfPermission true");
            return;
        }
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }


    }

    /**
     * From S on, starting, checking and cancelling a scan need BLUETOOTH_SCAN.
     */
    private boolean scanDenied() {
        // Below S this is always false, so older versions never skip the search calls.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN);
    }
}
