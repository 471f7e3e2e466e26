/*
 * Device-management screen listing every printer entry stored under "PrintersParam"/"Printers".
 * printerListPropList is shared with the adapter, and each change is followed by setAdapter again
 * to redraw the rows. Row clicks from the adapter go to clickListAdapter, which opens the edit
 * screen, makes the entry default, or deletes it after confirmation. Each change saves the whole
 * list as a new SNBCPrinter. The menu toggles an edit flag on every entry; leaving through home or
 * back first clears those flags and saves, then brings MainActivity forward.
 */
package com.alvero.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.adapter.DriverManageListAdapter;
import com.alvero.bean.ListManagement;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.ui.ActivityCollector;
import com.alvero.ui.home.SelectPortActivity;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.ArrayList;
import java.util.List;

public class DriverListActivity extends AppCompatActivity {
    private ListView lvDriverInfo;
    /**
     * The same list object is handed to the adapter, so it is filled and changed in place and
     * never replaced.
     */
    private List<PrinterListProp> printerListPropList;
    private DriverManageListAdapter driverManageListAdapter;
    private static String tag = "DriverListActivity1111";
    /**
     * Scratch reference reused by several methods; it holds no state between calls.
     */
    private PrinterListProp tempListProp;
    private SharedPreferenceUtils sharedPreferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_list);

        ActivityCollector.addActivity(this);
        setTitle(getResources().getString(R.string.device_management));
        lvDriverInfo = findViewById(R.id.lv_driver_Info);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Created empty before the adapter so loadPrinters can fill the very list the adapter
        // shows.
        printerListPropList = new ArrayList<>();
        driverManageListAdapter = new DriverManageListAdapter(printerListPropList, this);
        sharedPreferenceUtils = new SharedPreferenceUtils(this);
        SNBCPrinter getSnbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        loadPrinters(getSnbcPrinter);
        lvDriverInfo.setAdapter(driverManageListAdapter);
        driverManageListAdapter.setOnInnerItemOnClickListener(new DriverManageListAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v, ListManagement listManagement) {
                // The row position is read from the clicked view's tag; the list size is taken at
                // click time.
                int clickPosition = (Integer) v.getTag();
                int size = printerListPropList.size();
                clickListAdapter(clickPosition, size, listManagement);
            }
        });

        findViewById(R.id.bt_adddriver).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and saves edit flags before leaving to add a printer.
                cancelEdit();
                Intent intent = new Intent(DriverListActivity.this, SelectPortActivity.class);
                intent.putExtra("FromActivity", "DriverListActivity");
                startActivity(intent);
            }
        });

    }

    /**
     * 点击了listview中的编辑、默认或删除
     *
     * @param clickPosition
     * @param size
     */
    private void clickListAdapter(final int clickPosition, final int size, ListManagement listManagement) {
        // Any value other than EDIT or DEFAULT is handled as delete.
        if (listManagement.equals(ListManagement.EDIT)) {
            // Saves cleared edit flags first, so DriverInfoActivity reads a stored list without
            // them.
            cancelEdit();
            PrinterListProp printerListProp = printerListPropList.get(clickPosition);
            Intent intent = new Intent(DriverListActivity.this, DriverInfoActivity.class);
            // DriverInfoActivity finds this entry in storage by its connect fields.
            intent.putExtra("PrinterListProp", printerListProp);
            startActivity(intent);
        } else if (listManagement.equals(ListManagement.DEFAULT)) {
            clickDefault(size, clickPosition);
            lvDriverInfo.setAdapter(driverManageListAdapter);
        } else {//如果是删除
            AlertDialog.Builder builder = new AlertDialog.Builder(DriverListActivity.this);
            builder.setMessage(getResources().getString(R.string.delete_this_device));
            builder.setPositiveButton(getResources().getString(R.string.title_delete), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The position is fixed when the row is clicked, but the list is read only
                    // when the user confirms.
                    tempListProp = printerListPropList.get(clickPosition);
                    clickDelete(tempListProp, clickPosition);
                    lvDriverInfo.setAdapter(driverManageListAdapter);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.e(tag, "点击了取消");
                }
            });

            builder.show();
        }

    }

    /**
     * 点击删除按钮触发事件
     *
     * @param listProp
     * @param position
     */
    private void clickDelete(PrinterListProp listProp, int position) {
        // Removing the default entry while others remain makes the new entry 0 default: [A,
        // B(default), C] with position 1 removed becomes [A(default), C]. Removing the only entry
        // leaves an empty list.
        if (listProp.isDefault() && printerListPropList.size() > 1) {
            printerListPropList.remove(position);
            tempListProp = printerListPropList.get(0);
            tempListProp.setDefault(true);
            printerListPropList.set(0, tempListProp);
        } else {
            printerListPropList.remove(position);
        }
        SNBCPrinter setSnbcPrinter = new SNBCPrinter();
        setSnbcPrinter.setInfos(printerListPropList);
        sharedPreferenceUtils.putBean("PrintersParam", "Printers", setSnbcPrinter);
    }

    /**
     * 点击了listview的默认
     *
     * @param size
     * @param clickPosition
     */
    private void clickDefault(int size, int clickPosition) {
        // Sets default on clickPosition and clears it on every other index in [0, size), so one
        // entry is default.
        for (int i = 0; i < size; i++) {
            if (i == clickPosition) {
                tempListProp = printerListPropList.get(i);
                tempListProp.setDefault(true);
                printerListPropList.set(i, tempListProp);
            } else {
                tempListProp = printerListPropList.get(i);
                tempListProp.setDefault(false);
                printerListPropList.set(i, tempListProp);
            }
        }
        SNBCPrinter setSnbcPrinter = new SNBCPrinter();
        setSnbcPrinter.setInfos(printerListPropList);
        sharedPreferenceUtils.putBean("PrintersParam", "Printers", setSnbcPrinter);
    }

    /**
     * 判断是否存在打印机连接记录
     *
     * @param getSnbcPrinter
     */
    private void loadPrinters(SNBCPrinter getSnbcPrinter) {

        // A null bean leaves the list empty; otherwise each stored entry is appended in order.
        if (getSnbcPrinter == null) {
            CommonLog.UI_LOG.error(tag, "getSnbcPrinter == null");
        } else {
            CommonLog.UI_LOG.info(tag, "getSnbcPrinter != null");
            int size1 = getSnbcPrinter.getInfos().size();
            if (size1 > 0) {
                for (int i = 0; i < getSnbcPrinter.getInfos().size(); i++) {
                    PrinterListProp printerListProp = getSnbcPrinter.getInfos().get(i);
                    printerListPropList.add(printerListProp);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.manage_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The title text, not only the item id, decides which way clickEdit toggles.
        String itemTxt = String.valueOf(item.getTitle());
        int id = item.getItemId();

        switch (id) {
            case R.id.action_edit:
                clickEdit(itemTxt, item);
                lvDriverInfo.setAdapter(driverManageListAdapter);
                break;
            case android.R.id.home:
                cancelEdit();
                sendIntent();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void sendIntent() {
        Intent intent = new Intent(this, MainActivity.class);

        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is kept and gets
        // onNewIntent, and the activities above it, this one included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("flag", 2);

        startActivity(intent);
    }

    /**
     * 取消编辑状态并保存
     */
    private void cancelEdit() {
        // Clears edit mode on every entry and saves the list, so the flag is never left set in
        // storage when leaving.
        for (int i = 0; i < printerListPropList.size(); i++) {
            tempListProp = printerListPropList.get(i);
            tempListProp.setEdit(false);
        }
        SNBCPrinter setSnbcPrinter = new SNBCPrinter();
        setSnbcPrinter.setInfos(printerListPropList);
        sharedPreferenceUtils.putBean("PrintersParam", "Printers", setSnbcPrinter);
    }

    private void clickEdit(String itemTxt, MenuItem item) {
        // A title containing "edit" or "编辑" turns edit mode on and changes the title to the
        // complete text; any other title turns it off. This method does not save; the flags reach
        // storage on the next save, such as cancelEdit.
        if (itemTxt.contains("edit") || itemTxt.contains("编辑")) {
            CommonLog.UI_LOG.info("", "you click edit");
            item.setTitle(getResources().getString(R.string.title_complete));
            for (int i = 0; i < printerListPropList.size(); i++) {
                tempListProp = printerListPropList.get(i);
                tempListProp.setEdit(true);
            }
        } else {
            CommonLog.UI_LOG.info("", "you click complete");
            item.setTitle(getResources().getString(R.string.title_edit));
            for (int i = 0; i < printerListPropList.size(); i++) {
                tempListProp = printerListPropList.get(i);
                tempListProp.setEdit(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonLog.UI_LOG.info("11111", "KEYCODE_BACK back");
            // Same as home: clear and save edit flags, then bring MainActivity forward; false is
            // returned for every key.
            cancelEdit();
            sendIntent();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }


}
