/*
 * Lets the user add a new paper size or edit an existing one for a printer, then hands the updated
 * paper list back to PaperManagerActivity. onCreate calls init, which reads the intent extras and
 * picks size limits from the printer's instruction set. The OK button runs isOk, then clickOK,
 * which checks the name against the list with isNameRepeat and writes the paper into the list
 * through setInfo and setList, and only then calls startIntent. startIntent stores the list into
 * the saved printer settings and starts PaperManagerActivity. A non-null paperListProp means edit
 * mode, and clickPosition is that paper's index in paperListPropList.
 */
package com.alvero.ui.other;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvero.R;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.ui.ActivityCollector;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.Serializable;
import java.util.List;

public class SettingEditPaperActivity extends AppCompatActivity {
    /**
     * Millimetre limits: POS printers allow width 40–216 and height 25–300, other instruction sets
     * allow width 30–104 and height 6–300; THIRTY also caps the name length and FIVE caps the
     * width and height field lengths.
     */
    private static final int THIRTY = 30;
    private static final int NUM_THREE = 3;
    private static final int NUM_FORTY = 40;
    private static final int FIVE = 5;
    private static final int NUM_SIX = 6;
    private static final int NUM_ONEHUNDREDANDFOUR = 104;
    private static final int NUM_TWOHUNDREDANDSIXTEEN = 216;
    private static final int NUM_THREEHUNDRED = 300;
    private static final int NUM_TWENTYFIVE = 25;
    private static final String FROM_ACTIVITY = "FromActivity";
    private static final String PAPER_INTENT_KEY = "paperListProp_List";
    /**
     * These range texts are appended to the input hints and must stay in step with the numeric
     * limits chosen in init.
     */
    private static final String WIDTH_POS = "(40-216mm)";
    private static final String HIGHT_POS = "(25-300mm)";
    private static final String WIDTH_BPLZ = "(30-104mm)";
    private static final String HIGHT_BPLZ = "(6-300mm)";
    private static String tag = "SettingEditPaperActivity1111";
    /**
     * The paper being edited; in add mode it stays null until setInfo creates one.
     */
    private PaperListProp paperListProp;
    //UI控件
    private EditText etSettingPapername;
    private EditText etSettingPaperwidth;
    private EditText etSettingPaperheight;
    private Switch swDefaultPaperSwitch;
    /**
     * Set once in init from the instruction set and checked by isOk and clickOK.
     */
    private int maxWidth;
    private int minWidth;
    private int maxHeight;
    private int minHeight;
    private PrinterListProp printerListProp;
    /**
     * The edited paper's default flag and name as they were on entry, captured before any change;
     * setInfo uses the flag to hand over the default, and isNameRepeat uses the name to let a
     * paper keep its own name.
     */
    private boolean isDefaultNow;
    private String nameNow;
    private String fromActivity;
    /**
     * Index of the edited paper as a string, parsed with Integer in setInfo; it is needed in edit
     * mode.
     */
    private String clickPosition;
    /**
     * List received from the intent, changed in place by setInfo and sent back by startIntent.
     */
    private List<PaperListProp> paperListPropList;
    private String setEditWidthHint;
    private String setEditHightHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_edit_paper);
        ActivityCollector.addActivity(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // init must run first so the fields, limits and hints exist before the OK listener can
        // fire.
        init();
        Button btOkEditpaper = findViewById(R.id.bt_ok_editpaper);
        btOkEditpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means setInfo has already written into paperListPropList, so
                // startIntent passes on the updated list.
                if (isOk()) {
                    startIntent();
                }
            }
        });
    }

    /**
     * 点击确定
     */
    private boolean isOk() {
        //获取 etSettingPapername 的值
        String name = String.valueOf(etSettingPapername.getText());
        //如果 name 是 null , 提示"请输入纸张名称！"
        if (name == null) {
            CommonLog.UI_LOG.error(tag, "name == null");
            Toast.makeText(this, getResources().getString(R.string.enter_the_paper_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        //如果 name 的长度小于3，提示名称长度不足
        if (name.length() < NUM_THREE) {
            CommonLog.UI_LOG.error(tag, "name.length() < NUM_THREE");
            Toast.makeText(this, getResources().getString(R.string.name_should_be_exceed), Toast.LENGTH_SHORT).show();
            return false;
        }
        String width = String.valueOf(etSettingPaperwidth.getText());
        //如果 width 为空 , 提示"请输入纸张宽度！"
        if (width.isEmpty()) {
            CommonLog.UI_LOG.error(tag, "width.isEmpty()");
            Toast.makeText(this, setEditWidthHint, Toast.LENGTH_SHORT).show();
            return false;
        }
        //判断纸宽的取值
        if (Integer.valueOf(width) >= minWidth && Integer.valueOf(width) <= maxWidth) {
            return clickOK(name, width);
        } else {
            CommonLog.UI_LOG.error(tag, "width error! width:" + width);
            Toast.makeText(this, getResources().getString(R.string.effective_range_of_paper_width) + minWidth + "-" + maxWidth + "mm", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 初始加载
     */
    private void init() {
        // Reads the extra keys "PaperListProp", "PrinterListProp", "clickPosition" and the two
        // constant keys.
        paperListProp = (PaperListProp) getIntent().getSerializableExtra("PaperListProp");
        printerListProp = (PrinterListProp) getIntent().getSerializableExtra("PrinterListProp");
        paperListPropList = (List<PaperListProp>) getIntent().getSerializableExtra(PAPER_INTENT_KEY);
        fromActivity = getIntent().getStringExtra(FROM_ACTIVITY);
        clickPosition = getIntent().getStringExtra("clickPosition");
        CommonLog.UI_LOG.info(tag, "clickPosition:" + clickPosition);
        isDefaultNow = false;
        // Without a printer extra, the POS limits apply.
        PrinterInstruction printerInstruction = PrinterInstruction.POS;
        nameNow = null;
        if (printerListProp != null) {
            printerInstruction = printerListProp.getPrinterInstruction();
        }

        RelativeLayout lyPaperName = findViewById(R.id.ly_setpaper_name);
        RelativeLayout lyPaperWidth = findViewById(R.id.ly_setpaper_width);
        RelativeLayout lyPaperHeight = findViewById(R.id.ly_setpaper_height);
        RelativeLayout lyDefaultPaperSwitch = findViewById(R.id.ly_setpaper_default);

        etSettingPapername = lyPaperName.findViewById(R.id.et_setting_papername);
        etSettingPaperwidth = lyPaperWidth.findViewById(R.id.et_setting_paperwidth);
        etSettingPaperheight = lyPaperHeight.findViewById(R.id.et_setting_paperheight);

        swDefaultPaperSwitch = lyDefaultPaperSwitch.findViewById(R.id.sw_default_paper_switch);

        //根据打印机指令集获取相应的"宽度"和"高度"的提示信息
        if (printerInstruction.equals(PrinterInstruction.POS)) {
            minWidth = NUM_FORTY;
            maxWidth = NUM_TWOHUNDREDANDSIXTEEN;
            minHeight = NUM_TWENTYFIVE;
            maxHeight = NUM_THREEHUNDRED;
            setEditWidthHint = getResources().getString(R.string.please_enter_the_paper_width) + WIDTH_POS;
            setEditHightHint = getResources().getString(R.string.please_enter_the_paper_height) + HIGHT_POS;
        }else{
            minWidth = THIRTY;
            maxWidth = NUM_ONEHUNDREDANDFOUR;
            minHeight = NUM_SIX;
            maxHeight = NUM_THREEHUNDRED;
            setEditWidthHint = getResources().getString(R.string.please_enter_the_paper_width) + WIDTH_BPLZ;
            setEditHightHint = getResources().getString(R.string.please_enter_the_paper_height) + HIGHT_BPLZ;
        }
        // The hint shows the allowed range next to the field, and isOk and clickOK also use it as
        // the toast for an empty field.
        etSettingPaperwidth.setHint(setEditWidthHint);
        etSettingPaperheight.setHint(setEditHightHint);

        //判断如果 paperListProp != null 为编辑状态，paperListProp == null 为新增加状态.
        if (paperListProp != null) {
            //如果是编辑纸张状态,显示标题为"编辑纸张"
            setTitle(getResources().getString(R.string.paper_edit));
            nameNow = paperListProp.getPaperName();
            isDefaultNow = paperListProp.isDefault();
            etSettingPapername.setText(paperListProp.getPaperName());
            etSettingPaperwidth.setText(paperListProp.getPaperWidth());
            etSettingPaperheight.setText(paperListProp.getPaperHight());
            swDefaultPaperSwitch.setChecked(paperListProp.isDefault());
        } else {
            //新增纸张
            setTitle(getResources().getString(R.string.paper_new));
        }
        // Only ASCII letters and digits can be typed into the name, while text input type keeps a
        // normal text keyboard.
        etSettingPapername.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                return chars;
            }
        });

        // The name is capped at 30 characters, and width and height at five each.
        etSettingPapername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(THIRTY)});
        etSettingPaperwidth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIVE)});
        etSettingPaperheight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIVE)});
    }

    /**
     * 点击确定按钮,校验纸高和名称是否重复,通过后保存纸张信息
     */
    private boolean clickOK(String name, String width) {
        String height = String.valueOf(etSettingPaperheight.getText());
        //如果 height 为空 , 提示"请输入纸张高度！"
        if (height.isEmpty()) {
            Toast.makeText(this, setEditHightHint, Toast.LENGTH_SHORT).show();
            return false;
        }
        //判断纸高的取值
        if (Integer.valueOf(height) >= minHeight && Integer.valueOf(height) <= maxHeight) {
            //列表长度
            int size = paperListPropList.size();
            //判断是否有相同的纸张名称,有则提示"有使用过相同的纸张名称"

            if (isNameRepeat(size, name)) {
                Toast.makeText(this, getResources().getString(R.string.paper_name_is_the_same), Toast.LENGTH_SHORT).show();
                return false;
            }

            // The list is changed only after every check has passed.
            setInfo(size, clickPosition, name, width, height);

            return true;
        } else {
            Toast.makeText(this, getResources().getString(R.string.effective_range_of_paper_hight) + minHeight + "-" + maxHeight + "mm",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * When a printer was passed in, replaces the paper list of each stored printer with matching
     * connection fields, saves it, and then opens PaperManagerActivity with the printer, the list
     * and the origin screen.
     */
    private void startIntent() {

        //判断是新增的打印机，还是旧的打印机
        if (printerListProp != null) {
            //不为 null, "是旧的打印机"
            CommonLog.UI_LOG.error(tag, "printerListProp != null");
            SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(SettingEditPaperActivity.this);
            // Loads the saved printers stored under "PrintersParam"/"Printers".
            SNBCPrinter getSnbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam", "Printers", new SNBCPrinter());
            if(getSnbcPrinter == null){
                CommonLog.UI_LOG.error(tag, "getSnbcPrinter == null");
            }else {
                List<PrinterListProp> printerListProps = getSnbcPrinter.getInfos();

                // Printers are matched by their connection fields, and every matching entry gets
                // the current paper list.
                for (int i = 0; i < printerListProps.size(); i++) {
                    //通过路径来判断打印机
                    if (printerListProp.getConnectFields().equals(printerListProps.get(i).getConnectFields())) {
                        if (paperListPropList != null) {
                            printerListProps.get(i).setPaperListPropList(paperListPropList);
                        }
                    }
                }
                // Only the info list is set on the new object before it overwrites the stored
                // value under the same keys.
                SNBCPrinter printer = new SNBCPrinter();
                printer.setInfos(printerListProps);
                sharedPreferenceUtils.putBean("PrintersParam", "Printers", printer);
            }
        }

        CommonLog.UI_LOG.info(tag, " startIntent() printerListProp:", printerListProp);
        CommonLog.UI_LOG.info(tag, " startIntent() paperListPropList:", paperListPropList);

        //返回PaperManagerActivity,传送数据
        Intent intent = new Intent(SettingEditPaperActivity.this, PaperManagerActivity.class);
        // The printer goes back under the key "PrinterListProp1", not the "PrinterListProp" key
        // read in init.
        intent.putExtra("PrinterListProp1", printerListProp);
        intent.putExtra(PAPER_INTENT_KEY, (Serializable) paperListPropList);
        intent.putExtra(FROM_ACTIVITY, fromActivity);
        startActivity(intent);
    }

    /**
     * 判断纸张名称是否和已有的一样
     */
    private boolean isNameRepeat(int size, String name) {
        boolean nameRepeat = false;
        for (int i = 0; i < size; i++) {
            String papername = paperListPropList.get(i).getPaperName();
            if (papername.equals(name)) {
                if (!papername.equals(nameNow)) {
                    nameRepeat = true;
                }
            }
        }
        return nameRepeat;
    }

    /**
     * Turning the switch on first clears the default flag on every paper, including the one being
     * edited, whose flag setList then sets from the switch.
     */
    private void setInfo(int size, String clickPosition,String name, String width, String height) {
        boolean isDefault = swDefaultPaperSwitch.isChecked();
        if (isDefault) {
            for (int i = 0; i < size; i++) {
                if (paperListPropList.get(i).isDefault()) {
                    paperListPropList.get(i).setDefault(false);
                }
            }
        }
        // 如果是编辑状态下，并且要关掉默认纸张，则第一张纸成为默认纸（编辑的是第一张时则为第二张）
        if(!isDefault&&isDefaultNow){
            // Turning off the default flag on the paper being edited passes it to another paper:
            // index 1 when position 0 is edited, otherwise index 0. The only paper has none to
            // pass it to, and stays default.
            if (size == 1) {
                // Checking the switch again makes setList store this paper as default.
                swDefaultPaperSwitch.setChecked(true);
            } else if(Integer.parseInt(clickPosition) == 0){
                PaperListProp paperListProp = paperListPropList.get(1);
                paperListProp.setDefault(true);
                paperListPropList.set(1,paperListProp);
            }else {
                PaperListProp paperListProp = paperListPropList.get(0);
                paperListProp.setDefault(true);
                paperListPropList.set(0,paperListProp);
            }
        }
        // 判断是编辑状态，还是新增状态
        if (paperListProp != null) {
            CommonLog.UI_LOG.info(tag, "paperListProp != null");
            setList(name,width,height,paperListProp.isCanDelete());
            paperListPropList.set((Integer.valueOf(clickPosition)),paperListProp);
        } else {
            CommonLog.UI_LOG.error(tag, "paperListProp == null");
            paperListProp = new PaperListProp();
            //在列表尾部添加设置好的值
            setList(name,width,height,true);
            paperListPropList.add(paperListProp);
        }

    }

    /**
     * The default flag is read from the switch when this runs, so any change made to the switch in
     * setInfo is applied here.
     */
    private void setList(String name, String width, String height,boolean value){
        paperListProp.setPaperName(name);
        paperListProp.setPaperWidth(width);
        paperListProp.setPaperHight(height);
        paperListProp.setDefault(swDefaultPaperSwitch.isChecked());
        paperListProp.setCanDelete(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The up button returns through startIntent without validation, so unsaved field
            // changes are not applied to the list.
            case android.R.id.home:
                clickHome();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void clickHome(){
        startIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through startIntent, so PaperManagerActivity gets the list as it
        // stood before the current edits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonLog.UI_LOG.info(tag, "KEYCODE_BACK");
            startIntent();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollector.removeActivity(this);

    }
}
