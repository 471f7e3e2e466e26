/*
 * Lists Bluetooth devices of the imaging major class found by discovery, so that one can be chosen
 * as a printer. onCreate reads the PrinterListProp sent by SelectPortActivity; for BT it registers
 * the receiver and starts discovery, and the receiver restarts discovery each time it finishes, so
 * scanning continues while the screen is open. Each found device becomes a PrinterListProp entry,
 * with bonded ones at the top, and allDeviceAddress remembers the addresses already listed.
 * Tapping a row stops the scan and unregisters the receiver. It then returns to MainActivity if
 * the saved printers already hold that address, or opens SelectPrinterActivity with the entry.
 * Pull-to-refresh clears the list and restarts discovery.
 */
package com.alvero.ui.home;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.adapter.PrinterListAdapter;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.communication.bt.BluetoothApi;
import com.alvero.ui.ActivityCollector;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选中连接方式(蓝牙)后对应的可添加打印机列表
 *
 */
public class SearchPrinterActivity extends AppCompatActivity {

    /**
     * The refresh spinner is hidden after 500 ms, whatever state discovery is in.
     */
    private static final int DELAYMILLIS = 500;
    /**
     * Only devices reporting this major class are listed; printers belong to the imaging class.
     */
    private static final int DEVICECLASS = BluetoothClass.Device.Major.IMAGING;
    private static String tag = "SearchPrinterActivity1111";
    private ListView lvDevicesInfo;
    private List<PrinterListProp> printerInfoBeanList;
    private PrinterListAdapter printerListAdapter;
    private PortType myPortType;
    /**
     * Concatenation of every MAC address added since the last refresh. A contains check against it
     * skips repeated ACTION_FOUND broadcasts for a device already shown.
     */
    private String allDeviceAddress;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed on to SelectPrinterActivity and back to SelectPortActivity so that those screens know
     * where the flow began.
     */
    private String fromActivity;
    private BluetoothApi bluetoothApi;
    private BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //BLUETOOTH_CONNECT权限：连接已配对蓝牙设备
            if (ActivityCompat.checkSelfPermission(SearchPrinterActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                action = intent.getAction();
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 得到蓝牙设备类
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                if (bluetoothClass.getMajorDeviceClass() == DEVICECLASS) {
                    if (!allDeviceAddress.contains(device.getAddress())) {
                        setPrinter(device);
                    }
                }
            }

            //根据广播判断蓝牙设备搜索结束时
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Starting again on every finish keeps the scan running until the receiver is
                // unregistered.
                bluetoothApi.startDiscovery();//循环搜索
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_printer);
        ActivityCollector.addActivity(this);
        setTitle(getResources().getString(R.string.searching));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        lvDevicesInfo = findViewById(R.id.lv_devicesInfo);
        allDeviceAddress = "";
        fromActivity = null;
        Intent intent = getIntent();
        PrinterListProp printerListProp = (PrinterListProp) intent.getSerializableExtra("PrinterListProp");
        // Without the extra, myPortType stays null, so no receiver is registered and no discovery
        // starts.
        if (printerListProp == null) {
            CommonLog.UI_LOG.error(tag, "printerListProp == null");
            Toast.makeText(this, getResources().getString(R.string.select_the_port), Toast.LENGTH_SHORT).show();
        } else {
            myPortType = printerListProp.getPortType();
            fromActivity = printerListProp.getFromActivity();
            CommonLog.UI_LOG.info(tag, "myPortType:" + myPortType);
            if (myPortType.equals(PortType.BT)) {
                BluetoothBroadcastRegister();
                //注册广播并开启搜索
                bluetoothApi = new BluetoothApi(this);
                bluetoothApi.startDiscovery();
            }
        }

        // Broadcasts are delivered on the main thread, which is busy until onCreate returns, so
        // the list and adapter exist before setPrinter can run.
        printerInfoBeanList = new ArrayList<>();
        printerListAdapter = new PrinterListAdapter(printerInfoBeanList, SearchPrinterActivity.this);
        lvDevicesInfo.setAdapter(printerListAdapter);
        lvDevicesInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clickDeviceList(i);
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        //下拉刷新样式
        swipeRefreshLayout.setColorSchemeResources(R.color.unpaire_bg);//设置圆圈的颜色
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));//设置圆圈背景颜色
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh builds a new list and adapter and clears the address record, so
                // devices found again are re-added.
                allDeviceAddress = "";
                printerInfoBeanList = new ArrayList<>();
                printerListAdapter = new PrinterListAdapter(printerInfoBeanList, SearchPrinterActivity.this);
                lvDevicesInfo.setAdapter(printerListAdapter);
                if (PortType.BT.equals(myPortType)) {
                    //取消搜索并重新开启搜索
                    bluetoothApi.cancelDiscovery();
                    bluetoothApi.startDiscovery();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, DELAYMILLIS);
            }
        });
    }

    //点击搜索到的蓝牙设备列表中的Item，跳转到选择打印机页面
    private void clickDeviceList(int i) {
        if (myPortType.equals(PortType.BT)) {
            BluetoothUnBroadcastRegister();
            // The adapter wraps this same list, so the row position indexes it directly.
            PrinterListProp printerListProp = printerInfoBeanList.get(i);
            printerListProp.setPortType(PortType.BT);
            printerListProp.setFromActivity(fromActivity);
            // The connect fields hold the MAC address set in setPrinter.
            if (isExistPrinter(printerListProp.getConnectFields())) {
                CommonLog.UI_LOG.info(tag, "This printer has been added");
                Toast.makeText(this, getResources().getString(R.string.printer_hasbeen_added), Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
            } else {
                Intent intent = new Intent(SearchPrinterActivity.this, SelectPrinterActivity.class);
                intent.putExtra("printerListProp", printerListProp);
                startActivity(intent);
            }


        }
    }

    //从SharedPreferences中读取已添加的打印机，根据连接信息判断打印机是否已经被添加
    private boolean isExistPrinter(String name) {
        // Returns true if any saved printer's connect fields contain the given text. The loop
        // checks every entry even after a match.
        boolean isExist = false;
        SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(this);
        // Reads the saved printer set from the "Printers" key in the "PrintersParam" preferences,
        // with an empty SNBCPrinter as the default.
        SNBCPrinter printersInfo = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (printersInfo != null) {
            List<PrinterListProp> printList = printersInfo.getInfos();
            if (!printList.isEmpty()) {
                for (int i = 0; i < printList.size(); i++) {
                    if (printList.get(i).getConnectFields().contains(name)) {
                        isExist = true;
                    }
                }
            }
        }
        return isExist;
    }

    public void BluetoothBroadcastRegister() {
        //当搜索到设备
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        //当设备搜索结束
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        //注册广播接收
        this.registerReceiver(mFindBlueToothReceiver, filter);
    }

    /**
     * Called from row taps, the back key, the up button and onDestroy. After the first call the
     * receiver field is null, so the later calls do nothing.
     */
    public void BluetoothUnBroadcastRegister() {
        if (PortType.BT.equals(myPortType)) {
            if (mFindBlueToothReceiver != null) {
                bluetoothApi.cancelDiscovery();
                this.unregisterReceiver(mFindBlueToothReceiver);
                // Unregistered once: leaving again after a return to this screen skips it.
                mFindBlueToothReceiver = null;
            }
        }
    }

    /**
     * The lint warning for reading the device name without a permission check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void setPrinter(BluetoothDevice device) {
        String btMacAddress = device.getAddress();
        String btName = device.getName();
        //增加打印机到List
        PrinterListProp printerListProp = new PrinterListProp();
        printerListProp.setPrinterName(btName);
        printerListProp.setPrinterAliasName(btName);
        printerListProp.setConnectFields(btMacAddress);
        printerListProp.setPortType(PortType.BT);
        // Bonded devices are inserted at index 0 so paired printers come first: A found unpaired,
        // then B found paired, gives [B, A].
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            printerListProp.setPair(true);
            printerInfoBeanList.add(0, printerListProp);
        } else {
            printerListProp.setPair(false);
            printerInfoBeanList.add(printerListProp);

        }
        // Setting the same adapter again makes the list view redraw with the new entry.
        lvDevicesInfo.setAdapter(printerListAdapter);
        allDeviceAddress = allDeviceAddress + btMacAddress;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getHome();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the scan and opens SelectPortActivity explicitly, passing fromActivity back as
     * "FromActivity".
     */
    private void getHome() {
        BluetoothUnBroadcastRegister();
        Intent intent = new Intent(SearchPrinterActivity.this, SelectPortActivity.class);
        intent.putExtra("FromActivity", fromActivity);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getHome();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Usually a no-op by now, because leaving through a tap, back or up has already
        // unregistered the receiver.
        BluetoothUnBroadcastRegister();
        ActivityCollector.removeActivity(this);
    }

}
