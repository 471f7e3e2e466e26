/*
 * Probes a printer chosen on the previous screen to learn which command set it speaks, then hands
 * it on to setup or back to port selection. For a Bluetooth port it registers for bond-state
 * broadcasts and, if the device is not paired yet, starts pairing. An already-paired flag or a
 * BOND_BONDED broadcast for this device starts the worker thread. The worker opens the port, asks
 * for a POS version and then a BPLZ version, and posts a message code to the main-thread handler,
 * which records the command set and navigates. Cancel, up and back interrupt the worker, which
 * checks its flag between steps and closes the port itself.
 */
package com.alvero.ui.home;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.bean.SleepBean;
import com.alvero.communication.bt.BluetoothApi;
import com.alvero.communication.bt.IConnect;
import com.alvero.sdk.CommandBPLZ;
import com.alvero.sdk.CommandPOS;
import com.alvero.ui.ActivityCollector;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.List;

/**
 * @brief 获取打印机信息界面activity.
 */
public class SelectPrinterActivity extends AppCompatActivity {
    /**
     * Log tag shared by every log call in this screen, including those made from the worker
     * thread.
     */
    private static String tag = "SelectPrinterActivity1111";

    /**
     * Message codes posted by printerPair and read by myhandleMessage; the open-failure code is
     * written as the literal 1.
     */
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    // 打印端口信息。
    private PrinterListProp printerListProp;
    // 连接方式
    private IConnect bluetoothApi;
    // 打开端口状态
    private int nReturn;
    // 选择/取消  返回界面
    private String fromActivity;
    // 广播
    private IntentFilter intentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_printer);

        // 把此活动添加到ActivityCollector
        ActivityCollector.addActivity(this);
        setTitle(getResources().getString(R.string.getting_printer_information));
        // 取消
        Button btCancel = findViewById(R.id.bt_getInfo_cancel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reset on every create so a previous probe's result or return target never leaks into
        // this one.
        nReturn = 0;
        fromActivity = null;

        // 获取所选打印机信息。
        printerListProp = (PrinterListProp) getIntent().getSerializableExtra("printerListProp");
        if (printerListProp != null) {
            PortType myPortType = printerListProp.getPortType();
            CommonLog.UI_LOG.info(tag, "myPortType:" + myPortType);

            // Kept so every route back to the port screen can pass the same origin along.
            fromActivity = printerListProp.getFromActivity();
            // 打印端口类型为蓝牙
            if (myPortType.equals(PortType.BT)) {
                // The filter object doubles as the "receiver registered" flag that
                // unmybroadcastReceiver checks.
                intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                registerReceiver(mybroadcastReceiver, intentFilter);
                // bluetoothApi is assigned only here, so for any non-BT port type it stays null
                // and the next check routes back.
                bluetoothApi = new BluetoothApi(this);
            }
            if (bluetoothApi == null) {
                // Only a Bluetooth port can be probed: any other is sent back like a missing printer.
                Toast.makeText(this, getResources().getString(R.string.failed_to_obtain_device_information), Toast.LENGTH_SHORT).show();
                myActivitytoSelectPort();
            } else if (printerListProp.isPair()) {
                // 已配对
                thread.start();
            } else {
                // 没有配对则调起配对。
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // getRemoteDevice treats the connect field as a Bluetooth hardware address; the
                // bond outcome arrives later through mybroadcastReceiver, not from createBond's
                // return value.
                BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(printerListProp.getConnectFields());
                // The permission result is only logged; createBond is called whether or not it was
                // granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    CommonLog.UI_LOG.info(tag, "checkSelfPermission false");
                }
                // 绑定
                bluetoothDevice.createBond();
            }
        } else {
            // printerListProp == null 获取连接信息失败，Toast提示。
            Toast.makeText(this, getResources().getString(R.string.failed_to_obtain_device_information), Toast.LENGTH_SHORT).show();
            CommonLog.UI_LOG.error(tag, "Failed to obtain device information. printerListProp == null");
            // 跳转到“选择打印机”
            myActivitytoSelectPort();
        }

        // 获取取消按钮并设置事件监听。
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取取消按钮时进行操作。
                clickCancel();
            }
        });
    }

    // 子线程。
    protected Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            // printerPair runs here, off the main thread, and reports back only through mhandler
            // messages, never by touching views.
            CommonLog.UI_LOG.info(tag, "selectInfo.isPair():" + printerListProp.isPair() + "  " + printerListProp.getConnectFields());

            // 打印机配对
            printerPair();
        }
    });

    // 关闭线程
    @Override
    protected void onPause() {
        super.onPause();
        // interrupt only sets a flag. printerPair checks it between steps and closes the port
        // itself. A pause alone, such as a brief switch to another app, leaves the probe running
        // to its answer; it is stopped when the screen finishes.
        if (thread.isAlive() && isFinishing()) {
            thread.interrupt();
        }
    }


    // 向子线程发送取消的函数。
    public void clickCancel() {
        // interrupt only requests a stop; navigation below happens at once, without waiting for
        // the worker to close the port.
        if (thread.isAlive()) {
            thread.interrupt();
            CommonLog.UI_LOG.info(tag, "thread.isAlive() true!!!");
        } else {
            CommonLog.UI_LOG.info(tag, "thread.isAlive() false!!!");
        }
        // 跳转到“选择打印机”
        myActivitytoSelectPort();
    }


    // 打印机配对
    public void printerPair() {
        // 打开打印机
        nReturn = bluetoothApi.openPrinter(printerListProp.getConnectFields());
        // 0 means the port opened; any other value is treated as a failure below.
        Log.e(tag, "openPrinter: " + nReturn);
        // 线程中断
        if (thread.isInterrupted()) {
            // Checked before the open result, so an interrupted probe calls closePrinter after a
            // 500 ms pause whether or not the open succeeded, and posts no message.
            SleepBean.sleep(500);
            int closeReturn = bluetoothApi.closePrinter();
            CommonLog.UI_LOG.info(tag, "isInterrupted 11 " + closeReturn);
            return;
        }

        // 未打开成功
        if (nReturn != 0) {
            // On a failed open the method returns without calling closePrinter and posts code 1,
            // which leads back to port selection.
            CommonLog.UI_LOG.error(tag, "open fail " + printerListProp.getConnectFields());
            // 打开端口失败
            mhandler.obtainMessage(1).sendToTarget();
            return;
        }

        // Pos
        boolean isPOS = new CommandPOS(bluetoothApi, true).isGetVersion();
        CommonLog.UI_LOG.info(tag, "isPOS " + isPOS);
        // 线程被中断则关闭打印机。
        if (thread.isInterrupted()) {
            bluetoothApi.closePrinter();
            CommonLog.UI_LOG.info(tag, "isInterrupted 22");
            return;
        }

        // POS is queried first, so a printer that would answer both queries is recorded as POS;
        // the BPLZ query runs only when the POS query fails.
        if (isPOS) {
            // POS界面
            mhandler.obtainMessage(TWO).sendToTarget();
        } else {
            // Bplz
            boolean isBPLZ = new CommandBPLZ(bluetoothApi).isGetVersion();
            CommonLog.UI_LOG.info(tag, "isPOS BPLZ " + isBPLZ);
            // 线程被中断则关闭打印机。
            if (thread.isInterrupted()) {
                bluetoothApi.closePrinter();
                CommonLog.UI_LOG.info(tag, "isInterrupted 33");
                return;
            }
            // Code THREE marks the printer as BPLZ; FOUR means neither query got an answer.
            if (isBPLZ) {
                // BPLZ界面
                mhandler.obtainMessage(THREE).sendToTarget();
            } else {
                // 未获取到打印机信息
                mhandler.obtainMessage(FOUR).sendToTarget();
            }
        }

        // 关闭打印机。
        CommonLog.UI_LOG.info(tag, "bluetoothApi.closePrinter()");
        // Reached on every uninterrupted path after a successful open; the result message is
        // already queued, so the handler may run before or after the port is closed.
        bluetoothApi.closePrinter();
    }


    // 处理子线程发来的消息
    private Handler mhandler = new Handler() {
        // A Handler built without a Looper binds to the constructing thread, here the main thread
        // during activity construction, so myhandleMessage may show toasts and start activities.
        @Override
        public void handleMessage(Message msg) {
            myhandleMessage(msg);
        }
    };

    // 根据消息跳转界面
    private void myhandleMessage(Message msg) {
        // Codes 1 and FOUR go back to port selection with a toast; TWO and THREE store the command
        // set on printerListProp before passing it to setup; any other code is ignored.
        switch (msg.what) {
            case 1:
                // 打开端口失败
                Toast.makeText(this, getResources().getString(R.string.failed_to_open_port), Toast.LENGTH_LONG).show();
                // 跳转到“选择打印机”
                myActivitytoSelectPort();
                break;
            case TWO:
                // POS界面
                printerListProp.setPrinterInstruction(PrinterInstruction.POS);
                myActivitytoSetPrinter();
                break;
            case THREE:
                // BPLZ界面
                printerListProp.setPrinterInstruction(PrinterInstruction.BPLZ);
                myActivitytoSetPrinter();
                break;
            case FOUR:
                // 未获取到打印机信息
                Toast.makeText(this, getResources().getString(R.string.failed_to_obtain_device_information), Toast.LENGTH_LONG).show();
                CommonLog.UI_LOG.error(tag, "Failed to obtain device information ");
                // 跳转到“选择打印机”
                myActivitytoSelectPort();
                break;
            default:
                break;
        }
    }

    // 跳转到“设置打印机”
    private void myActivitytoSetPrinter() {
        // Unregistered before leaving, since bond events no longer matter once the probe has an
        // answer.
        unmybroadcastReceiver();

        // An already saved printer is not set up again: the user goes to the home screen instead.
        boolean isHome = isExistPrinter();
        if (isHome) {
            CommonLog.UI_LOG.info(tag, "This printer has been added");
            Toast.makeText(this, getResources().getString(R.string.printer_hasbeen_added), Toast.LENGTH_SHORT).show();
            // 跳转至“首页”
            startActivity(new Intent(this, MainActivity.class));
        } else {
            // 跳转至“设置打印机”
            Intent intent = new Intent(this, SetPrinterActivity.class);
            intent.putExtra("PrinterListProp", printerListProp);
            startActivity(intent);
        }
    }

    /*
     判断打印机信息是否已存在。
     */
    private boolean isExistPrinter() {
        // Reads the list that SetPrinterActivity stores under "PrintersParam"/"Printers" and
        // matches by substring: a saved connect field of "AA:BB:CC:DD:EE:FF" contains the same
        // address, so that printer counts as existing.
        boolean isExist = false;
        SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(this);
        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (snbcPrinter == null) {
            return false;
        }
        List<PrinterListProp> savedPrinters = snbcPrinter.getInfos();
        if (savedPrinters.isEmpty()) {
            return false;
        }
        // The loop does not stop at the first match; isExist can only change from false to true.
        for (int i = 0; i < savedPrinters.size(); i++) {
            if (savedPrinters.get(i).getConnectFields().contains(printerListProp.getConnectFields())) {
                isExist = true;
            }
        }
        return isExist;
    }

    // 跳转到“选择打印机”
    private void myActivitytoSelectPort() {
        unmybroadcastReceiver();

        // The origin is passed back so the port screen knows which screen opened it.
        Intent intent = new Intent(this, SelectPortActivity.class);
        intent.putExtra("FromActivity", fromActivity);
        startActivity(intent);
    }

    // 广播返回值
    private final BroadcastReceiver mybroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // As in onCreate, the permission result is only logged and the broadcast is still
            // handled.
            if (ActivityCompat.checkSelfPermission(SelectPrinterActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                CommonLog.UI_LOG.info(tag, "checkSelfPermission true");
            }

            // Only bond-state changes are handled; the filter registers no other action.
            if (intent.getAction().equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // 获取广播返回值。
                getBroadcastInfo(intent);
            }
        }
    };


    // 获取广播返回值
    private void getBroadcastInfo(Intent intent) {
        // Only the bond of the device being added counts; other devices' bonds are ignored.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Same address test used for pairing in onCreate: exact string equality.
        if (device == null || !device.getAddress().equals(printerListProp.getConnectFields())) {
            return;
        }
        // 获取广播连接状态 return int
        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
        // -1 is the default when the extra is missing; it falls to the default branch and is
        // ignored.
        switch (bondState) {
            case BluetoothDevice.BOND_NONE:
                // 未配对
                CommonLog.UI_LOG.info(tag, "BOND_NONE delete pair");
                // Pairing was refused or removed: clickCancel sends the user back to port
                // selection.
                clickCancel();
                break;
            case BluetoothDevice.BOND_BONDING:
                // 配对中
                Log.e(tag, "BOND_BONDING pairing");
                break;
            case BluetoothDevice.BOND_BONDED:
                // 已配对
                CommonLog.UI_LOG.info(tag, "BOND_BONDING complete pair");
                // 设置为已配对。
                printerListProp.setPair(true);
                // Pairing finished: the device is now flagged paired and the probe begins.
                thread.start();
                break;
            default:
                break;
        }
    }

    // 已配对，setBondBonded函数。
    public void setBondBonded() {
        // Marks the printer paired and starts the probe, first interrupting the worker if it is
        // already running.
        CommonLog.UI_LOG.info(tag, "BOND_BONDED pair success");
        // 设置为已配对。
        printerListProp.setPair(true);
        if (thread.isAlive()) {
            thread.interrupt();
        }
        // 开始获取打印机信息。
        thread.start();
    }


    // 对左上角的返回键进行监听。
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow goes back to port selection, like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                // 返回打印机列表。
                getItemHome();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // 返回
    private void getItemHome() {
        CommonLog.UI_LOG.info(tag, "getItemHome ");
        // Same steps as clickCancel: interrupt a running probe, then go back to port selection.
        if (thread.isAlive()) {
            thread.interrupt();
        }
        // 跳转到“选择打印机”
        myActivitytoSelectPort();
    }

    // 对手机上的返回键进行监听。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回
            CommonLog.UI_LOG.info(tag, "KEYCODE_BACK");
            getItemHome();
            // super is not called for the back key, so its default back handling does not run
            // here; getItemHome has already navigated.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    // 当界面销毁时，将其从ActivityCollector中删除。
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers paths that never navigated; if the receiver was already unregistered, the null
        // filter makes this a no-op.
        unmybroadcastReceiver();
        ActivityCollector.removeActivity(this);
    }


    // 关闭广播
    private void unmybroadcastReceiver() {
        // unregisterReceiver on a receiver that is not registered throws IllegalArgumentException,
        // so the flag is cleared after the first call to keep later calls harmless.
        if (intentFilter != null) {
            unregisterReceiver(mybroadcastReceiver);
            intentFilter = null;
        }
    }

}
