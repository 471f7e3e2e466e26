/*
 * Shows the current printer's paper sizes in a list and lets the user edit, delete or pick the
 * default one. init reads the printer and its paper list from the intent, or seeds the list when
 * it is empty. Row clicks come back through the adapter's inner listener and change
 * paperlistproplist in place; the list is then rebound so the rows refresh. Choosing a default,
 * pressing back or tapping the home arrow writes the list into the stored printer records in
 * shared preferences. The back and home paths also navigate to the printer screen the user came
 * from.
 */
package com.alvero.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alvero.R;
import com.alvero.adapter.PaperManageListAdapter;
import com.alvero.bean.ListManagement;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.ui.ActivityCollector;
import com.alvero.ui.home.SetPrinterActivity;
import com.alvero.utils.SharedPreferenceUtils;
import com.ralvedex.printservice.mupdf.log.CommonLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaperManagerActivity extends AppCompatActivity {
    private static String tag = PaperManagerActivity.class.getSimpleName()+"1111";
    /**
     * Intent extra keys. init reads incoming intents with them, and clickEdit and clickbtAddpaper
     * write outgoing intents with them, so both sides must use the same spelling.
     */
    private static final String PAPER_INTENT_KEY = "paperListProp_List";
    private static final String PRINTER_LIST_PROP = "PrinterListProp";
    private static final String FROM_ACTIVITY = "FromActivity";
    private List<PaperListProp> paperlistproplist ;
    private RelativeLayout lyItemEditDelDefault;
    private RelativeLayout lyItemEditPaperContent;
    private ImageView ivPaperImage;
    private ImageView ivEditPaperImage;
    private TextView tvPapername;
    private TextView tvPaperDelete;
    private TextView tvDefaultPrinter;
    private RadioButton rbIsdefault;
    private ListView lvPaperInfo;
    private TextView tvPaperWidth;
    private TextView tvPaperHeight;
    /**
     * Size limit for adding paper: the editor opens only while the list holds at most this many
     * entries.
     */
    private static final int SEVEN = 7;
    private static final String PAPER_80X210= "80x210";
    private static final String PAPER_80X297 = "80x297";
    private PaperManageListAdapter paperManageListAdapter;
    private PrinterListProp paperPrinterlistprop;
    private String fromActivity;
    private static final String CANCEL = "cancel";
    /**
     * Builds the screen in init before attaching listeners, because the listener below calls
     * methods on paperManageListAdapter, which init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_manager);
        init();
        paperManageListAdapter.setOnInnerItemOnClickListener(new PaperManageListAdapter.PaperInnerItemOnclickListener() {
            @Override
            public void itemClick(View v, ListManagement listManagement) {
                // The row index comes from the clicked view's tag. The size is read before any
                // change: EDIT opens the editor, DEFAULT re-marks the defaults, and any other
                // value asks whether to delete.
                int position = (int) v.getTag();
                int size = paperlistproplist.size();
                if(listManagement.equals(ListManagement.EDIT)){
                    clickEdit(position);

                }else if(listManagement.equals(ListManagement.DEFAULT)){
                    clickDefault(size,position);
                    // Rebinding the same adapter makes the rows redraw with the new default flags.
                    lvPaperInfo.setAdapter(paperManageListAdapter);
                }else {
                    clickAlertDialog(position);
                }

            }
        });

        findViewById(R.id.bt_addpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickbtAddpaper();
            }
        });
    }

    private void clickbtAddpaper() {
        CommonLog.UI_LOG.info(tag,"paperListProp_List.size():"+paperlistproplist.size());
        // Strictly greater than: a list of 7 opens the editor, while a list of 8 only shows the
        // toast.
        if (paperlistproplist.size() > SEVEN) {
            CommonLog.UI_LOG.error(tag,"paperlistproplist.size()>SEVEN");
            Toast.makeText(PaperManagerActivity.this,getResources().getString(R.string.supports_adding_paper),Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(PaperManagerActivity.this,SettingEditPaperActivity.class);
            intent.putExtra(PRINTER_LIST_PROP,paperPrinterlistprop);
            intent.putExtra(PAPER_INTENT_KEY, (Serializable) paperlistproplist);
            intent.putExtra(FROM_ACTIVITY,fromActivity);
            startActivity(intent);
        }
    }

    /**
     * Asks for confirmation before deleting. Only the positive button acts, and it deletes the
     * entry at the index captured when the dialog was built.
     */
    private void clickAlertDialog(int clickPosition) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(PaperManagerActivity.this);
        dialog.setMessage(getResources().getString(R.string.delete_this_paper));
        dialog.setPositiveButton(getResources().getString(R.string.title_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonLog.UI_LOG.info(tag,"click Delete");
                PaperListProp listProp = paperlistproplist.get(clickPosition);
                clickDelete(listProp,clickPosition);
            }
        });
        dialog.setNegativeButton(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonLog.UI_LOG.info(tag,"click dismiss");
            }
        });
        dialog.show();
    }

    /**
     * Registers with ActivityCollector, which is undone in onDestroy, and enables the up arrow
     * that onOptionsItemSelected handles as android.R.id.home.
     */
    private void init() {
        setTitle(getResources().getString(R.string.paper_management));
        ActivityCollector.addActivity(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // 添加返回箭头
        // Falls back to the same key with "1" appended when the plain key carries no printer.
        paperPrinterlistprop = (PrinterListProp)getIntent().getSerializableExtra(PRINTER_LIST_PROP);
        if (paperPrinterlistprop == null) {
            CommonLog.UI_LOG.error(tag,"paperPrinterlistprop 1 == null");
            paperPrinterlistprop = (PrinterListProp) getIntent().getSerializableExtra(PRINTER_LIST_PROP+"1");
        }
        List<PaperListProp> templist = (List<PaperListProp>)getIntent().getSerializableExtra(PAPER_INTENT_KEY);
        fromActivity = getIntent().getStringExtra(FROM_ACTIVITY);
        lvPaperInfo = findViewById(R.id.lv_paper_Info);
        lvPaperInfo.setFocusable(false);
        // A missing list extra becomes a new empty list, so the isEmpty check below leads to
        // createList.
        if(templist == null){
            CommonLog.UI_LOG.error(tag,"tempList == null");
            paperlistproplist = new ArrayList<>();
        }else {
            CommonLog.UI_LOG.info(tag,"tempList != null");
            paperlistproplist = (List<PaperListProp>)getIntent().getSerializableExtra(PAPER_INTENT_KEY);
        }
        paperManageListAdapter = new PaperManageListAdapter(paperlistproplist,this);
        // The adapter already exists here, so createList fills the same list object the adapter
        // was built with. A non-empty list instead has every edit flag cleared, so the screen
        // opens out of edit mode.
        if(paperlistproplist.isEmpty()){
            createList();
        }else {
            for (int i = 0 ;i<paperlistproplist.size();i++) {
                PaperListProp paperListProp = paperlistproplist.get(i);
                paperListProp.setEdit(false);
                paperlistproplist.set(i,paperListProp);
            }
        }
        lvPaperInfo.setAdapter(paperManageListAdapter);
    }

    /**
     * Used only for an empty list. It relies on paperPrinterlistprop having been read in init.
     */
    private void createList() {
        List<PaperListProp> listProp = paperPrinterlistprop.getPaperListPropList();
        // A printer with no paper list gets two built-in sizes, 80x210 as the default and 80x297.
        // Both are marked not deletable, so clickDelete refuses them.
        if (listProp == null){
            CommonLog.UI_LOG.error(tag,"paperListProp = null");
            PaperListProp paperListProp_80x210 = new PaperListProp();
            paperListProp_80x210.setPaperName(PAPER_80X210);
            paperListProp_80x210.setPaperWidth("80");
            paperListProp_80x210.setPaperHight("210");
            paperListProp_80x210.setDefault(true);
            paperListProp_80x210.setEdit(false);
            paperListProp_80x210.setCanDelete(false);
            paperlistproplist.add(paperListProp_80x210);
            PaperListProp paperListProp_80x297 = new PaperListProp();
            paperListProp_80x297.setPaperName(PAPER_80X297);
            paperListProp_80x297.setPaperWidth("80");
            paperListProp_80x297.setPaperHight("297");
            paperListProp_80x297.setDefault(false);
            paperListProp_80x297.setEdit(false);
            paperListProp_80x297.setCanDelete(false);
            paperlistproplist.add(paperListProp_80x297);
        }else {
            // Otherwise copies the printer's entries one by one, in order, into paperlistproplist.
            int size = paperPrinterlistprop.getPaperListPropList().size();
            for (int i = 0;i < size;i++) {
                paperlistproplist.add(paperPrinterlistprop.getPaperListPropList().get(i));
            }
        }
    }


    /**
     * Sends the chosen entry, its index as a string (row 2 becomes "2"), the printer, the whole
     * list and the origin marker to the editor.
     */
    private void clickEdit(int position) {
        PaperListProp paperListProp = paperlistproplist.get(position);
        Intent intent = new Intent(PaperManagerActivity.this, SettingEditPaperActivity.class);
        intent.putExtra("PaperListProp",paperListProp);
        intent.putExtra("clickPosition",position+"");
        intent.putExtra(PRINTER_LIST_PROP,paperPrinterlistprop);
        intent.putExtra(PAPER_INTENT_KEY, (Serializable) paperlistproplist);
        intent.putExtra(FROM_ACTIVITY,fromActivity);
        startActivity(intent);
    }

    /**
     * Entries with canDelete false, such as the built-in sizes, are refused with a toast and the
     * list is left unchanged.
     */
    private void clickDelete(PaperListProp paperListProp, int position) {
        boolean canDelete = paperListProp.isCanDelete();
        if (!canDelete){
            CommonLog.UI_LOG.error(tag,"default cannot be deleted");
            Toast.makeText(PaperManagerActivity.this,getResources().getString(R.string.default_paper_cannot),Toast.LENGTH_SHORT).show();
        }else {
            // When the deleted entry was the default, whatever is now at index 0 becomes the
            // default. For example, deleting default row 2 of [A, B, C] leaves [A, B] with A as
            // the default.
            boolean last = paperListProp.isDefault();
            if (last){
                paperlistproplist.remove(position);
                paperListProp = paperlistproplist.get(0);
                paperListProp.setDefault(true);
                paperlistproplist.set(0,paperListProp);
            }else {
                paperlistproplist.remove(position);
            }
            // Rebinding refreshes the rows after the removal.
            lvPaperInfo.setAdapter(paperManageListAdapter);
        }
    }

    /**
     * Sets the default flag only on clickPosition and clears it on every other index below size.
     * The change is then saved right away rather than waiting for back or home.
     */
    private void clickDefault(int size, int clickPosition) {
        for (int i = 0;i<size;i++){
            PaperListProp paperListProp = paperlistproplist.get(i);
            if (i == clickPosition){
                paperListProp.setDefault(true);
            }else {
                paperListProp.setDefault(false);
            }
            paperlistproplist.set(i,paperListProp);
        }

        // Loads the stored printer collection, with a new SNBCPrinter as the fallback argument. A
        // null result is only logged and nothing is written.
        SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(PaperManagerActivity.this);
        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam","Printers",new SNBCPrinter());
        if (snbcPrinter == null) {
            CommonLog.UI_LOG.error(tag,"getSnbcPrinter == null");
        }else {
            List<PrinterListProp> list = snbcPrinter.getInfos();
            for (int j = 0;j<list.size();j++){
                String connectType = paperPrinterlistprop.getConnectFields();
                String connectType1 = list.get(j).getConnectFields();
                // Every stored printer whose connect fields equal the current printer's gets this
                // paper list. If no record matches, the collection is written back unchanged.
                if (connectType.equals(connectType1)) {
                    if (paperlistproplist != null) {
                        list.get(j).setPaperListPropList(paperlistproplist);
                    }
                }
            }
            // Writes a new SNBCPrinter holding the updated list under the same preference name and
            // key it was read from.
            SNBCPrinter printer = new SNBCPrinter();
            printer.setInfos(list);
            sharedPreferenceUtils.putBean("PrintersParam","Printers",printer);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String title = String.valueOf(item.getTitle());
        // The title is taken before dispatch, because actionEdit decides between edit and done
        // mode from the item's current title text.
        switch (item.getItemId()) {
            case android.R.id.home:
                getItemHome();
                break;
            case R.id.action_edit:
                actionEdit(title,item);
                lvPaperInfo.setAdapter(paperManageListAdapter);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaves edit mode before saving, so stored entries carry edit=false. It then copies the list
     * into the printer so the next screen receives it.
     */
    private void getItemHome() {
        actionEdit(CANCEL,null);
        if(paperPrinterlistprop!=null) {
            paperPrinterlistprop.setPaperListPropList(paperlistproplist);
        }
        saveSP();
        Intent intent;
        // No origin extra means the user came from SetPrinterActivity; any value sends the user to
        // DriverInfoActivity.
        if (fromActivity == null) {
            intent = new Intent(this, SetPrinterActivity.class);
        } else {
            intent = new Intent(this, DriverInfoActivity.class);
        }
        intent.putExtra(PRINTER_LIST_PROP,paperPrinterlistprop);
        startActivity(intent);
    }

    /**
     * Toggles edit mode by title text. A title containing "edit" or "编辑" (case-sensitive) sets
     * every entry's edit flag and retitles the item to complete. Any other title clears the flags.
     */
    private void actionEdit(String title, MenuItem item) {
        if (title.contains("edit") || title.contains("编辑")) {
            item.setTitle(getResources().getString(R.string.title_complete));
            for (int i = 0;i<paperlistproplist.size();i++){
                PaperListProp paperListProp = paperlistproplist.get(i);
                paperListProp.setEdit(true);
                paperlistproplist.set(i,paperListProp);
            }
        } else {
            // Callers pass CANCEL with a null item; that title skips this branch, so the item is
            // never touched and only the edit flags are cleared.
            if(!title.contains(CANCEL)){
                item.setTitle(getResources().getString(R.string.title_edit));
            }
            for (int i = 0;i<paperlistproplist.size();i++){
                PaperListProp paperListProp = paperlistproplist.get(i);
                paperListProp.setEdit(false);
                paperlistproplist.set(i,paperListProp);
            }
        }
    }

    /**
     * Same persistence as the end of clickDefault: stored printers whose connect fields match the
     * current printer take paperlistproplist, and the collection is written back.
     */
    public void saveSP(){
        SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(PaperManagerActivity.this);
        SNBCPrinter snbcPrinter = (SNBCPrinter) sharedPreferenceUtils.getBean("PrintersParam","Printers",new SNBCPrinter());
        if (snbcPrinter == null) {
            CommonLog.UI_LOG.error(tag,"getSnbcPrinter == null");
        }else {
            List<PrinterListProp> list = snbcPrinter.getInfos();
            for (int j = 0;j<list.size();j++){
                String connectType = paperPrinterlistprop.getConnectFields();
                String connectType1 = list.get(j).getConnectFields();
                if (connectType.equals(connectType1)) {
                    if (paperlistproplist != null) {
                        list.get(j).setPaperListPropList(paperlistproplist);
                    }
                }
            }
            SNBCPrinter printer = new SNBCPrinter();
            printer.setInfos(list);
            sharedPreferenceUtils.putBean("PrintersParam","Printers",printer);
        }
    }


    /**
     * 返回 键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same steps as getItemHome: leave edit mode, copy the list into the
        // printer, save, and open the origin screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actionEdit(CANCEL,null);
            CommonLog.UI_LOG.info(tag,"KEYCODE_BACK");
            if(paperPrinterlistprop!=null) {
                paperPrinterlistprop.setPaperListPropList(paperlistproplist);
            }
            saveSP();
            Intent intent;
            if (fromActivity == null) {
                intent = new Intent(this, SetPrinterActivity.class);
            } else {
                intent = new Intent(this, DriverInfoActivity.class);
            }
            intent.putExtra(PRINTER_LIST_PROP,paperPrinterlistprop);
            startActivity(intent);
        }
        // Returns false for every key, including back, and never calls super.onKeyDown.
        return false;
    }

    /**
     * Removes the entry that init added to ActivityCollector.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
