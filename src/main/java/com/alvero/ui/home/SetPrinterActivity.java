/*
 * Lets the user name a probed printer, set the default and paper-saving flags, and store it in the
 * printer list kept in shared preferences. init reads the PrinterListProp extra and fills the
 * views. When the printer has no paper list, init seeds two built-in paper sizes chosen by its
 * command set. OK, the up button and the back key stop on an invalid name; otherwise they copy the
 * saved list into printerListPropList, append this printer and write the list back only when no
 * saved connect field contains this one. They then go to the home screen or the driver list
 * depending on fromActivity; the paper row saves the same way but opens paper management instead.
 */
package com.alvero.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alvero.R;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.ui.ActivityCollector;
import com.alvero.ui.other.PaperManagerActivity;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 设置打印机界面Activity.
 */
public class SetPrinterActivity extends AppCompatActivity {
    /**
     * Log tag shared by every log call in this screen.
     */
    private static String tag = "SetPrinterActivity1111";
    /**
     * Upper limit on the printer name length, enforced both by the input filter and by isEditOk.
     */
    private final static int THIRTY = 30;
    // 纸张设置布局
    private RelativeLayout lySettingPaper;
    // 确认按钮
    private Button tvOk;
    // 打印机名称输入框。
    private EditText etPrintername;
    // 用于设置默认打印机。
    private Switch swDefaultSwitch;
    // 省纸设置开关。
    private Switch swPapersaveSwitch;
    // 当前打印机实例（INFO类）
    private PrinterListProp printerListProp;
    // 打印任务指令
    private PrinterInstruction printerInstruction;
    // 打印机（目前将要添加的）实例集合
    private List<PrinterListProp> printerListPropList;
    /**
     * Reads and writes the saved printer list under "PrintersParam"/"Printers".
     */
    private SharedPreferenceUtils sharedPreferenceUtils;
    // 进入返回界面
    private String fromActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_printer);
        ActivityCollector.addActivity(this);

        setTitle(getResources().getString(R.string.device_properties));
        // Up-arrow presses arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 初始化
        init();
        // Without the printer extra there is nothing to set: init has shown its toast.
        if (printerListProp == null) {
            finish();
            return;
        }

        // 重新选择纸张使用的对象。
        lySettingPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存设置的打印机名称。
                String printerAliasName = String.valueOf(etPrintername.getText());
                // An invalid name is left unset here (isEditOk shows its toast), yet clickOK still
                // saves the other settings before paper management opens.
                if (isEditOk()) {
                    printerListProp.setPrinterAliasName(printerAliasName);
                }

                // 保存默认打印机的设置。
                clickOK(swDefaultSwitch.isChecked());
                // 跳转至纸张管理页
                Intent intent = new Intent(SetPrinterActivity.this, PaperManagerActivity.class);
                // The printer is passed in its current state, with the alias and flags just set.
                intent.putExtra("PrinterListProp", printerListProp);
                startActivity(intent);
            }
        });

        // 输入确认
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String printerAliasName = String.valueOf(etPrintername.getText());
                // Unlike the paper row, OK stops on an invalid name and saves nothing.
                if (!isEditOk()) {
                    return;
                }
                // 保存设置的打印机名称。
                printerListProp.setPrinterAliasName(printerAliasName);
                // 保存打印机设置。
                clickOK(swDefaultSwitch.isChecked());
                // 设置完成跳转到MainActivity
                myActivityto();
            }
        });
    }

    /**
     * 判断打印机名称输入是否合法。
     */
    private boolean isEditOk() {
        // Accepted names are 3 to 30 characters inclusive: "P1" (2) is rejected with the "should
        // exceed" toast, "ABC" (3) passes.
        String s = String.valueOf(etPrintername.getText());
        // 判断内容是否为空。
        if (s == null) {
            Toast.makeText(this, getResources().getString(R.string.enter_the_printer_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        // 判断内容长度
        if (s.length() > THIRTY) {
            Toast.makeText(this, getResources().getString(R.string.printer_name_should_be_less), Toast.LENGTH_SHORT).show();
            return false;
        }
        // 判断内容长度
        if (s.length() < 3) {
            Toast.makeText(this, getResources().getString(R.string.printer_name_should_be_exceed), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /*
     * 初始化
     */
    private void init() {
        fromActivity = null;
        // POS is the fallback command set when no printer extra arrives.
        printerInstruction = PrinterInstruction.POS;

        sharedPreferenceUtils = new SharedPreferenceUtils(this);
        // 点击打印机列表传来的参数。
        printerListProp = (PrinterListProp) getIntent().getSerializableExtra("PrinterListProp");
        // Starts empty; the lookup methods fill it with the saved printers and savePrinter appends
        // this one before writing.
        printerListPropList = new ArrayList<>();
        if (printerListProp == null) {
            CommonLog.UI_LOG.error(tag, "printerListProp == null");
            Toast.makeText(this, getResources().getString(R.string.failed_to_obtain_device_information), Toast.LENGTH_SHORT).show();
            return;
        }
        // 获取打印机型号选项。
        printerInstruction = printerListProp.getPrinterInstruction();

        // A null origin later sends myActivityto to the home screen; any value sends it to the
        // driver list.
        fromActivity = printerListProp.getFromActivity();

        // 打印机名称显示的布局。
        RelativeLayout lySetting = findViewById(R.id.ly_setting_name);

        // 打印机名称输入框。
        etPrintername = lySetting.findViewById(R.id.et_printername);
        etPrintername.setText(printerListProp.getPrinterAliasName());

        // 限定输入特定类型的字符。
        etPrintername.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only ASCII letters, digits, '-' and ':' can be typed; spaces and other
                // characters are dropped as they are entered.
                String acceptedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-:";
                return acceptedChars.toCharArray();
            }

            // TYPE_CLASS_TEXT keeps a letter keyboard, where the DigitsKeyListener default would
            // bring up a number pad.
            @Override
            public int getInputType() {
                // 其他纯文本还有PHONE(数字和+,*,#,p,w)，Date（数字和-,/）等类型。
                return InputType.TYPE_CLASS_TEXT;
            }
        });

        // 限制编辑输入长度为30。
        etPrintername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(THIRTY)});

        // 纸张布局。
        lySettingPaper = findViewById(R.id.ly_setting_paper);
        TextView tvPapername = lySettingPaper.findViewById(R.id.tv_paper_size);
        // Must run after printerInstruction is set, since setPaper seeds its default sizes by
        // command set.
        setPaper(printerListProp.getPaperListPropList(), tvPapername);

        // 默认打印机。
        RelativeLayout lyDefault = findViewById(R.id.ly_setting_default);
        swDefaultSwitch = lyDefault.findViewById(R.id.sw_default_switch);


        // 省纸设置。
        RelativeLayout lySavePaper = findViewById(R.id.ly_setting_papersave);
        swPapersaveSwitch = lySavePaper.findViewById(R.id.sw_default_save);
        // The paper-saving row shows only for POS; for BPLZ it is hidden, but clickOK still saves
        // its unchecked switch value.
        if (printerInstruction == PrinterInstruction.POS) {
            // 判断是Pos开关是否显示。
            lySavePaper.setVisibility(View.VISIBLE);
        } else {
            // 判断是Bplz开关是否显示。
            lySavePaper.setVisibility(View.GONE);
        }

        // 确认按钮。
        tvOk = findViewById(R.id.bt_ok);
    }

    /**
     * Copies every saved printer into printerListPropList and reports whether any saved connect
     * field contains this printer's; with isSD true it first clears each saved printer's default
     * flag so the new printer ends up the only default.
     */
    private boolean setPrinter(SNBCPrinter snbcPrinter, boolean isSD) {
        List<PrinterListProp> savedPrinters = snbcPrinter.getInfos();
        boolean isExist = false;
        if (!savedPrinters.isEmpty()) {
            for (int i = 0; i < savedPrinters.size(); i++) {
                if (isSD) {
                    savedPrinters.get(i).setDefault(false);
                }
                printerListPropList.add(savedPrinters.get(i));
                CommonLog.UI_LOG.info(tag, "ConnectFields" + savedPrinters.get(i).getConnectFields());
                if (savedPrinters.get(i).getConnectFields().contains(printerListProp.getConnectFields())) {
                    isExist = true;
                }
            }
        }
        return isExist;
    }


    /**
     * Sets the edit, default and paper-saving flags on this printer before the lookup, so a saved
     * copy carries them.
     */
    private void clickOK(boolean isSD) {
        boolean isExist = false;
        // 写入到手机，并显示。
        printerListProp.setEdit(false);
        printerListProp.setDefault(isSD);
        printerListProp.setSavePaper(swPapersaveSwitch.isChecked());

        // Same stored list that savePrinter writes and isExistPrinter on the probe screen reads.
        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (snbcPrinter != null) {
            isExist = setPrinter(snbcPrinter, isSD);
        }
        // A matching saved printer only triggers a toast; nothing is written.
        if (isExist) {
            CommonLog.UI_LOG.info(tag, "This printer has been added");
            Toast.makeText(this, getResources().getString(R.string.printer_hasbeen_added), Toast.LENGTH_SHORT).show();
        } else {
            savePrinter();
        }
    }


    // 设置纸张尺寸
    private void setPaper(List<PaperListProp> tempList, TextView tvPapername) {
        // With a list, shows the name of each paper flagged default; if several are flagged, the
        // last one shown stays on screen.
        if (tempList != null) {
            PaperListProp paperListProp;
            CommonLog.UI_LOG.info(tag, "tempList != null");
            for (int i = 0; i < tempList.size(); i++) {
                paperListProp = tempList.get(i);
                if (paperListProp.isDefault()) {
                    String msg = paperListProp.getPaperName();
                    tvPapername.setText(msg);
                }
            }
        }

        List<PaperListProp> tempPaperListProp = new ArrayList<>();

        // A POS printer without papers gets 80x210 (width 80, height 210, default) and 80x297;
        // BPLZ gets 104x110 (default) and 76x130. Other instructions with no list get nothing.
        if (printerInstruction.equals(PrinterInstruction.POS) && tempList == null) {
            CommonLog.UI_LOG.info(tag, "pos tempList == null");
            tempPaperListProp.add(setNewPaperInfo("80x210", "80", "210", true, false));
            tempPaperListProp.add(setNewPaperInfo("80x297", "80", "297", false, false));
            printerListProp.setPaperListPropList(tempPaperListProp);
            tvPapername.setText("80x210");
        }
        if (printerInstruction.equals(PrinterInstruction.BPLZ) && tempList == null) {
            CommonLog.UI_LOG.info(tag, "bplz tempList == null");
            tempPaperListProp.add(setNewPaperInfo("104x110", "104", "110", true, false));
            tempPaperListProp.add(setNewPaperInfo("76x130", "76", "130", false, false));
            printerListProp.setPaperListPropList(tempPaperListProp);
            tvPapername.setText("104x110");
        }

    }


    /**
     * 设置新纸张详情参数
     */
    private PaperListProp setNewPaperInfo(String paperName, String paperWidth, String paperHight, boolean defaultPaper, boolean paperEditable) {
        // Built-in papers are never deletable; both callers pass false for editable as well.
        PaperListProp paperListProp = new PaperListProp();
        paperListProp.setPaperName(paperName);
        paperListProp.setPaperWidth(paperWidth);
        paperListProp.setPaperHight(paperHight);
        paperListProp.setDefault(defaultPaper);
        paperListProp.setEdit(paperEditable);
        paperListProp.setCanDelete(false);
        return paperListProp;
    }


    // 左上角返回键。
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow saves the printer and leaves, like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                clickHome();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Same lookup as setPrinter without clearing default flags: fills printerListPropList and
     * reports whether this printer is already saved.
     */
    private boolean isHome(SNBCPrinter snbcPrinter) {
        boolean isExist = false;
        List<PrinterListProp> savedPrinters = snbcPrinter.getInfos();
        if (!savedPrinters.isEmpty()) {
            for (int i = 0; i < savedPrinters.size(); i++) {
                printerListPropList.add(savedPrinters.get(i));
                if (savedPrinters.get(i).getConnectFields().contains(printerListProp.getConnectFields())) {
                    isExist = true;
                }
            }
        }
        return isExist;
    }

    /**
     * An invalid name keeps the user on this screen; a valid one is saved, then the screen leaves
     * whether or not the printer was already added.
     */
    private void clickHome() {

        String s = String.valueOf(etPrintername.getText());
        if (!isEditOk()) {
            return;
        }
        printerListProp.setPrinterAliasName(s);
        // Unlike clickOK, the default and paper-saving flags are not set here, so they keep the
        // values carried in the extra.
        printerListProp.setEdit(false);
        boolean isExist = false;

        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (snbcPrinter != null) {
            isExist = isHome(snbcPrinter);
        }
        if (isExist) {
            Toast.makeText(this, getResources().getString(R.string.printer_hasbeen_added), Toast.LENGTH_SHORT).show();
        } else {
            savePrinter();
        }
        // Reached both after saving and after the "already added" toast.
        myActivityto();
    }

    // 按返回键时保存打印机并跳转。
    private void saveAndReturn(String s) {
        // Same steps as clickHome with the lookup written inline; onKeyDown validates the name
        // before calling it.
        boolean isExist = false;
        // 写入到手机，并显示。
        printerListProp.setPrinterAliasName(s);
        printerListProp.setEdit(false);

        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
        if (snbcPrinter != null) {
            List<PrinterListProp> savedPrinters = snbcPrinter.getInfos();
            if (!savedPrinters.isEmpty()) {
                for (int i = 0; i < savedPrinters.size(); i++) {
                    printerListPropList.add(savedPrinters.get(i));
                    if (savedPrinters.get(i).getConnectFields().contains(printerListProp.getConnectFields())) {
                        isExist = true;
                    }
                }
            }
        }

        if (isExist) {
            Toast.makeText(this, getResources().getString(R.string.printer_hasbeen_added), Toast.LENGTH_SHORT).show();
        } else {
            savePrinter();
        }
        myActivityto();
    }


    private void savePrinter() {
        // Appends this printer after the saved ones that the preceding lookup copied in, then
        // overwrites the stored list with the whole list; when nothing was loaded, the stored list
        // becomes this printer alone.
        printerListPropList.add(printerListProp);
        SNBCPrinter snbcPrinter = new SNBCPrinter();
        snbcPrinter.setInfos(printerListPropList);

        sharedPreferenceUtils.putBean("PrintersParam", "Printers", snbcPrinter);
    }

    // 跳转到“主页”或“打印列表界面”。
    private void myActivityto() {
        // fromActivity comes from the printer extra: null leads to the home screen, anything else
        // to the driver list.
        if (fromActivity == null) {
            startActivity(new Intent(SetPrinterActivity.this, com.alvero.MainActivity.class));
        } else {
            startActivity(new Intent(SetPrinterActivity.this, com.alvero.ui.other.DriverListActivity.class));
        }
    }


    // 对手机上的返回键进行监听。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 保存打印机设置并返回
            CommonLog.UI_LOG.info(tag, "KEYCODE_BACK");
            String s = String.valueOf(etPrintername.getText());
            // An invalid name keeps the user here with a toast; the key is still reported as
            // handled without calling super.
            if (isEditOk()) {
                saveAndReturn(s);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    // 当界面销毁时，将其从ActivityCollector中删除。
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal here, paired with addActivity in onCreate, keeps ActivityCollector's list to
        // screens that are still alive.
        ActivityCollector.removeActivity(this);
    }


}
