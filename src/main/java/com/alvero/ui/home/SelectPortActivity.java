/*
 * Lets the user choose the Bluetooth connection and makes sure the adapter is on before opening
 * SearchPrinterActivity. If Bluetooth is already enabled, the search screen opens at once.
 * Otherwise, after a BLUETOOTH_CONNECT check, a state-change receiver is registered and the
 * adapter is enabled, and the STATE_ON broadcast then opens the search screen. The filter field
 * doubles as the flag that unregisterStateReceiver checks, and the intent field keeps the last
 * broadcast so that a permission result can replay it. Back and up lead to MainActivity or
 * DriverListActivity depending on the "FromActivity" extra.
 */
package com.alvero.ui.home;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterListProp;
import com.alvero.ui.ActivityCollector;
import com.alvero.ui.other.DriverListActivity;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择打印机连接方式
 *
 */
public class SelectPortActivity extends AppCompatActivity {
    /**
     * Request code for initPermission, matched again in onRequestPermissionsResult.
     */
    private static final int TWO = 2;
    private static String tag = "SelectPortActivity1111";
    /**
     * Null when the activity starts without the "FromActivity" extra; clickBack then goes to
     * MainActivity.
     */
    private String fromActivity;
    private IntentFilter filter;
    /**
     * The last state broadcast received, kept so that a permission answer can replay it.
     */
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_port);
        setTitle(getResources().getString(R.string.add_print));
        ActivityCollector.addActivity(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        filter = null;
        fromActivity = getIntent().getStringExtra("FromActivity");
        RelativeLayout relativeLayout = findViewById(R.id.ly_port_bt);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
                // 如果当前设备已打开蓝牙并开启，返回true
                if (blueToothAdapter.isEnabled()) {
                    startActivity(PortType.BT);
                } else {
                    CommonLog.UI_LOG.info(tag, "android BT not open");
                    // From S on, enable() itself needs BLUETOOTH_CONNECT: it is asked for first, and
                    // the row is tapped again once it is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(SelectPortActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        initPermission();
                        return;
                    }
                    //注册广播并启用蓝牙
                    filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                    // Registered before enable() so that the resulting STATE_ON broadcast reaches
                    // the receiver.
                    registerReceiver(mBlueToothReceiver, filter);
                    //BLUETOOTH_CONNECT权限：连接已配对蓝牙设备
                    if (ActivityCompat.checkSelfPermission(SelectPortActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        CommonLog.UI_LOG.info(tag, "checkSelfPermission true");
                    }
                    blueToothAdapter.enable();
                }
            }
        });
    }

    //跳转到搜索打印机页面
    private void startActivity(PortType portType) {
        // Unregistering first keeps a later state change from opening the search screen a second
        // time.
        unregisterStateReceiver();
        PrinterListProp printerListProp = new PrinterListProp();
        printerListProp.setPortType(portType);
        printerListProp.setFromActivity(fromActivity);
        //过渡到扫描
        Intent intent = new Intent(SelectPortActivity.this, SearchPrinterActivity.class);
        intent.putExtra("PrinterListProp", printerListProp);
        startActivity(intent);
    }


    private final BroadcastReceiver mBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent1) {
            intent = intent1;
            //BLUETOOTH_CONNECT权限：连接已配对蓝牙设备
            // Without it, the permission is asked for, and its answer replays the kept broadcast.
            if (ActivityCompat.checkSelfPermission(SelectPortActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                CommonLog.UI_LOG.error("", "checkSelfPermission fail!");
                initPermission();
                return;
            }
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                getState(intent);
            }
        }
    };

    private void getState(Intent intent) {
        // A missing extra yields ERROR, which falls to the default branch and does nothing.
        int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (bluetoothState) {
            case BluetoothAdapter.STATE_TURNING_ON:
                Log.d(tag, "STATE_TURNING_ON 手机蓝牙正在开启");
                break;
            case BluetoothAdapter.STATE_ON:
                CommonLog.UI_LOG.info(tag, "STATE_ON android BT ");
                // Only STATE_ON moves the flow on; the other states are only logged.
                startActivity(PortType.BT);
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                Log.d(tag, "STATE_TURNING_OFF 手机蓝牙正在关闭");
                break;
            case BluetoothAdapter.STATE_OFF:
                Log.d(tag, "STATE_OFF 手机蓝牙关闭");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            clickBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("InlineApiUse")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // TWO is the request code used by initPermission. Once the answer arrives, the last
            // stored broadcast is handled again; an ask from the row has none.
            case TWO:
                if (intent != null && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    getState(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickBack();
            // Back is handled by clickBack and super is not called for it.
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    //当前页面左上角键和手机的返回键点击后，根据来源页面跳转到主页面或驱动列表页面
    private void clickBack() {
        unregisterStateReceiver();
        // A null source means the flow began outside the driver list, so back returns to
        // MainActivity.
        if (fromActivity == null) {
            Intent intent1 = new Intent(SelectPortActivity.this, MainActivity.class);
            startActivity(intent1);
        } else {
            Intent intent1 = new Intent(SelectPortActivity.this, DriverListActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterStateReceiver();
        ActivityCollector.removeActivity(this);
    }

    /**
     * Unregisters mBlueToothReceiver if filter marks it as registered.
     */
    private void unregisterStateReceiver() {
        // filter is non-null only between registerReceiver in the click handler and this reset, so
        // the receiver is never unregistered twice.
        if (filter != null) {
            unregisterReceiver(mBlueToothReceiver);
            filter = null;
        }
    }

    /**
     * From S on, asks for the three Bluetooth runtime permissions; below S, asks for location,
     * which discovery requires there. The answer arrives in onRequestPermissionsResult with code
     * TWO.
     */
    public void initPermission() {
        List<String> permissions = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(android.Manifest.permission.BLUETOOTH_SCAN);
            permissions.add(android.Manifest.permission.BLUETOOTH_ADVERTISE);
            permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), TWO);
    }
}
