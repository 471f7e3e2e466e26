/*
 * Edit screen for one saved printer entry. The entry arrives as the "PrinterListProp" extra and
 * fills the name field, the paper label and the two switches. setInit then reads the stored
 * SNBCPrinter list under "PrintersParam"/"Printers" and finds the stored entry with the same
 * connect fields; its index goes into clickPosition. Confirming checks the name, writes the edits
 * onto that stored entry and saves the whole list back. Deleting removes the matching entries. OK,
 * delete, home and back all reopen DriverListActivity and finish this screen.
 */
package com.alvero.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alvero.R;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.ui.ActivityCollector;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.List;

public class DriverInfoActivity extends AppCompatActivity {

    private Switch swDefaultSwitch;
    /**
     * Entry passed in by intent, or null if the extra is missing. It is used for display and for
     * connect-field matching; saving writes to the stored copy at clickPosition, not to this
     * object.
     */
    private PrinterListProp printerlistpropDriver;
    private RelativeLayout lyDriverPaper;
    private SharedPreferenceUtils sharedPreferenceUtils;
    private static String tag = "DriverInfoActivity1111";
    /**
     * Index in printerListPropList of the stored entry matching the passed one. init resets it to
     * 0, so with no match the edits land on entry 0; with several matches the last one wins.
     */
    private int clickPosition;
    /**
     * Default flag of the passed entry when the screen opened; clickOK compares it with the switch
     * to detect default being turned off.
     */
    private boolean nowIsDefault;
    private Switch swPapersaveSwitch;
    /**
     * Stored list read by setInit; it stays null when no entry was passed or getBean returned
     * null, and saveChanges and actionDelete check for that.
     */
    private List<PrinterListProp> printerListPropList;
    /**
     * Paper list of the passed entry; it is written unchanged onto the stored entry on confirm.
     */
    private List<PaperListProp> tempPaperList;
    /**
     * A default paper name longer than NUM_10 characters is shown as its first NUM_9 characters
     * plus "...".
     */
    public final static int NUM_9 = 9;
    public final static int NUM_10 = 10;
    /**
     * Inclusive bounds on the printer name length checked in isEditOk; THIRTY is also the input
     * filter limit.
     */
    private static final int THREE = 3;
    private static final int THIRTY = 30;
    private EditText etPrintername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_info);
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        setTitle(getResources().getString(R.string.edit_device));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // init must run first, since it assigns lyDriverPaper and etPrintername, which the
        // listeners below use.
        init();
        lyDriverPaper.setOnClickListener(new OnClickListener() {//纸张管理的界面切换
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverInfoActivity.this, PaperManagerActivity.class);
                // Sends the entry as it was received at open, not the stored copy, along with the
                // name of this screen as the origin.
                intent.putExtra("PrinterListProp", printerlistpropDriver);
                intent.putExtra("FromActivity", "DriverInfoActivity");
                startActivity(intent);
            }
        });
        findViewById(R.id.bt_ok_editdevice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLog.UI_LOG.info(tag, "clickPosition:" + clickPosition);
                // Nothing is saved unless the name passes the length checks.
                if (isEditOk()) {
                    saveChanges();
                }

            }
        });
    }

    /**
     * 是否可以编辑
     *
     * @return
     */
    private boolean isEditOk() {
        String editPrintername = String.valueOf(etPrintername.getText());
        if (editPrintername == null) {
            Toast.makeText(this, getResources().getString(R.string.enter_the_printer_name), Toast.LENGTH_SHORT).show();
            return false;
        } else if (editPrintername.length() > THIRTY) {
            Toast.makeText(this, getResources().getString(R.string.printer_name_should_be_less), Toast.LENGTH_SHORT).show();
            return false;
        } else if (editPrintername.length() < THREE) {
            Toast.makeText(this, getResources().getString(R.string.printer_name_should_be_exceed), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void saveChanges() {
        boolean swDefault = swDefaultSwitch.isChecked();
        // printerListPropList stays null when no printer came with the intent or no stored bean
        // was read. In that case nothing is saved and the list is reopened.
        if (printerListPropList != null) {
            // Turning default on clears the flag on every stored entry, then sets it on
            // clickPosition, so that entry is the only default in the list.
            if (swDefault) {
                int size = printerListPropList.size();
                for (int i = 0; i < size; i++) {
                    printerListPropList.get(i).setDefault(false);
                }
                printerListPropList.get(clickPosition).setDefault(true);
            }
            // The name is read again here, so it is the same text isEditOk just checked.
            clickOK(swDefault, String.valueOf(etPrintername.getText()));
        } else {
            Toast.makeText(this, getResources().getString(R.string.failed_to_save_information), Toast.LENGTH_SHORT).show();
            startIntent();
        }
    }

    private void init() {
        // Reset so that clickPosition is 0 when setInit finds no match or is not reached.
        clickPosition = 0;
        RelativeLayout lyPrintername = findViewById(R.id.ly_driver_printer_name);
        etPrintername = lyPrintername.findViewById(R.id.et_printername);

        // Allows only ASCII letters, digits and "-", and reports TYPE_CLASS_TEXT so the soft
        // keyboard is asked for text instead of the number input a DigitsKeyListener reports by
        // default.
        etPrintername.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {// 设置只能输入的范围
                char[] accept = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-".toCharArray();
                return accept;
            }
        });

        // Caps input at THIRTY characters, the same upper bound isEditOk enforces.
        etPrintername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(THIRTY)});

        lyDriverPaper = findViewById(R.id.ly_driver_paper);
        TextView tvPaper = lyDriverPaper.findViewById(R.id.tv_paper_size);
        RelativeLayout lyDefault = findViewById(R.id.ly_driver_default);
        swDefaultSwitch = lyDefault.findViewById(R.id.sw_default_switch);

        RelativeLayout lyPapersave = findViewById(R.id.ly_driver_papersave);
        swPapersaveSwitch = lyPapersave.findViewById(R.id.sw_default_save);
        printerlistpropDriver = (PrinterListProp) getIntent().getSerializableExtra("PrinterListProp");
        // POS is the fallback, so when no entry was passed the paper-save row stays visible.
        PrinterInstruction printerInstruction = PrinterInstruction.POS;
        if (printerlistpropDriver == null) {
            // Only a toast: fields stay empty, and sharedPreferenceUtils and printerListPropList
            // stay null.
            Toast.makeText(this, getResources().getString(R.string.failed_to_obtain_device_information), Toast.LENGTH_SHORT).show();
        } else {
            nowIsDefault = printerlistpropDriver.isDefault();
            printerInstruction = printerlistpropDriver.getPrinterInstruction();
            etPrintername.setText(printerlistpropDriver.getPrinterAliasName());
            tempPaperList = printerlistpropDriver.getPaperListPropList();
            int size = tempPaperList.size();
            // Every paper flagged default sets the label, so the last one wins; with none, the
            // label keeps its layout text.
            for (int i = 0; i < size; i++) {
                if (tempPaperList.get(i).isDefault()) {
                    String currentPaper = tempPaperList.get(i).getPaperName();
                    // An 11-character name becomes its first 9 characters plus "..." (12 shown); a
                    // name of exactly 10 is shown whole.
                    if (currentPaper.length() > NUM_10) {
                        tvPaper.setText(currentPaper.substring(0, NUM_9) + "...");
                    } else {
                        tvPaper.setText(currentPaper);
                    }
                }
            }
            swDefaultSwitch.setChecked(printerlistpropDriver.isDefault());
            swPapersaveSwitch.setChecked(printerlistpropDriver.isSavePaper());

            // Created only on this branch, so storage is touched only when an entry was passed.
            sharedPreferenceUtils = new SharedPreferenceUtils(this);
            // Must follow the assignment of printerlistpropDriver, since setInit reads its connect
            // fields.
            setInit();
        }
        // The paper-save row is shown only for the POS instruction.
        if (printerInstruction == PrinterInstruction.POS) {
            lyPapersave.setVisibility(View.VISIBLE);
        } else {
            lyPapersave.setVisibility(View.GONE);
        }
    }

    private void setInit() {
        // The result is checked for null below; printerListPropList is assigned only when it is
        // not null.
        SNBCPrinter getSnbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (getSnbcPrinter == null) {
            CommonLog.UI_LOG.error(tag, "getSnbcPrinter == null");
        } else {
            int size;
            printerListPropList = getSnbcPrinter.getInfos();
            size = printerListPropList.size();
            for (int i = 0; i < size; i++) {
                String tPrinterListPropField = printerlistpropDriver.getConnectFields();
                PrinterListProp driverPrinterListProp = printerListPropList.get(i);
                String printerListPropField = driverPrinterListProp.getConnectFields();
                // Matching calls equals on the passed entry's connect fields, so those must not be
                // null.
                if (tPrinterListPropField.equals(printerListPropField)) {
                    clickPosition = i;
                }
            }
        }
    }

    private void clickOK(boolean swDefault, String editPrintername) {
        int size;
        // Default was switched off on an entry that was default at open. With two or more entries,
        // entry 0 becomes default, or entry 1 when clickPosition is 0: for 3 entries at position
        // 0, entry 1 becomes default. With a single entry its flag is left on.
        if (!swDefault && nowIsDefault) {
            CommonLog.UI_LOG.info(tag, "cancal default");
            size = printerListPropList.size();
            if (size > 1) {
                if (clickPosition == 0) {
                    printerListPropList.get(1).setDefault(true);
                } else {
                    printerListPropList.get(0).setDefault(true);
                }
                printerListPropList.get(clickPosition).setDefault(false);
            }
        }
        // The paper-save switch, name and paper list are written onto the stored entry, never onto
        // printerlistpropDriver.
        printerListPropList.get(clickPosition).setSavePaper(swPapersaveSwitch.isChecked());
        printerListPropList.get(clickPosition).setPrinterAliasName(editPrintername);
        printerListPropList.get(clickPosition).setPaperListPropList(tempPaperList);
        // A new wrapper holding the whole list replaces the stored value under the same keys.
        SNBCPrinter setSnbcPrinter = new SNBCPrinter();
        setSnbcPrinter.setInfos(printerListPropList);
        sharedPreferenceUtils.putBean("PrintersParam", "Printers", setSnbcPrinter);
        startIntent();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.manage_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete only opens a confirmation; home leaves without saving.
        switch (id) {
            case R.id.action_delete:
                clickAlertDialog();
                break;
            case android.R.id.home:
                startIntent();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void clickAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.delete_this_device));
        // Only the positive button deletes; the negative one just logs.
        builder.setPositiveButton(getResources().getString(R.string.title_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                actionDelete();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CommonLog.UI_LOG.info(tag, "click cancel");
            }
        });

        builder.show();
    }

    /**
     * 删除操作
     */
    private void actionDelete() {
        // Entries are matched by connect fields, as in setInit. When a removed entry was the
        // default, the first remaining entry becomes default. With no stored list read, as in
        // saveChanges, nothing is deleted and the list is reopened.
        if (printerListPropList == null) {
            Toast.makeText(this, getResources().getString(R.string.failed_to_save_information), Toast.LENGTH_SHORT).show();
            startIntent();
            return;
        }
        boolean sameAdress;
        int size = printerListPropList.size();
        for (int i = 0; i < size; i++) {
            // The same connect-field match as setInit, applied to every stored entry.
            String tPrinterListPropField = printerlistpropDriver.getConnectFields();
            PrinterListProp driverPrinterListProp = printerListPropList.get(i);
            String printerListPropField = driverPrinterListProp.getConnectFields();
            sameAdress = tPrinterListPropField.equals(printerListPropField);
            if (sameAdress) {
                boolean tempDefault = driverPrinterListProp.isDefault();
                printerListPropList.remove(i);
                // The next entry has moved into slot i, so i is looked at again.
                i--;
                size = printerListPropList.size();
                CommonLog.UI_LOG.info(tag, "size:" + size);
                // Example: [A(default), B] with A removed leaves [B], and B becomes default. If
                // the list is now empty, nothing is flagged.
                if (tempDefault && size > 0) {
                    printerListPropList.get(0).setDefault(true);
                }
            }
        }
        // The list is saved even when no entry matched and nothing was removed.
        SNBCPrinter setSnbcPrinter = new SNBCPrinter();
        setSnbcPrinter.setInfos(printerListPropList);
        sharedPreferenceUtils.putBean("PrintersParam", "Printers", setSnbcPrinter);
        startIntent();
    }

    /**
     * DriverListActivity rebuilds its list from storage in onCreate, so the saved changes show
     * there. This screen is done once the list opens.
     */
    private void startIntent() {
        Intent intent = new Intent(this, DriverListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the list through startIntent; false is returned for every key.
            CommonLog.UI_LOG.info("11111", "KEYCODE_BACK back");
            startIntent();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate.
        ActivityCollector.removeActivity(this);
    }

}
