/*
 * Robolectric tests that drive the printer and paper management screens by clicking their views
 * and checking the results. setUp stores two printers, and each test builds its screens from that
 * stored list. A test moves between screens by building the activity named in the intent the
 * previous screen started. The chain runs from the printer list, to a printer's edit screen, to
 * its paper list, to the paper edit screen. After each action, the test reloads the stored
 * printers to check what the screens saved.
 */
package com.alvero.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alvero.StoredPrinters.paper;
import static com.alvero.StoredPrinters.printer;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.StoredPrinters;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.ui.home.SelectPortActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Robolectric runner simulates the Android framework, so activities, dialogs, toasts and the
 * main looper can be used without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagePrintersTest {
    /**
     * The application is used both to build the intents that open screens directly and to save and
     * load the stored printers; setUp assigns it before every test.
     */
    private Application app;

    @Before
    public void setUp() {
        // Every test depends on the order saved here: Shop-POS, the default POS printer, is
        // position 0, and Label-1, a BPLZ printer, is position 1.
        app = RuntimeEnvironment.getApplication();
        // The list stays mutable so that tests can append to a loaded copy and save it again.
        List<PrinterListProp> printers = new ArrayList<>();
        printers.add(printer("Shop-POS", "00:11:22:AA:BB:01", PrinterInstruction.POS, true,
                paper("80x210", "80", "210", true), paper("80x297", "80", "297", false)));
        printers.add(printer("Label-1", "00:11:22:AA:BB:02", PrinterInstruction.BPLZ, false,
                paper("104x110", "104", "110", true), paper("76x130", "76", "130", false)));
        // The printers are saved before any activity is built, so each screen reads them when it
        // is created.
        StoredPrinters.save(app, printers);
    }

    @Test
    public void otherTabOpensThePrinterListWhoseEditModeShowsRowControls() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets the tab switch finish before the driver-settings row is
        // looked up and clicked.
        main.findViewById(R.id.navigation_notifications).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ly_setting_driver).performClick();
        // The list is built from the intent MainActivity recorded, so the test also checks that
        // the row opens DriverListActivity.
        DriverListActivity list = start(DriverListActivity.class, shadowOf(main).getNextStartedActivity());
        ListView rows = list.findViewById(R.id.lv_driver_Info);
        // The two rows come from the printers stored in setUp.
        assertEquals(2, rows.getAdapter().getCount());
        // Outside edit mode, the delete and default controls of a row are hidden.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ly_driver_del_default).getVisibility());

        // The same menu item switches edit mode on and off, and its title alternates between
        // "complete" and "edit".
        MenuItem edit = menuItem(list, R.id.action_edit);
        list.onOptionsItemSelected(edit);
        assertEquals("complete", String.valueOf(edit.getTitle()));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ly_driver_del_default).getVisibility());
        list.onOptionsItemSelected(edit);
        assertEquals("edit", String.valueOf(edit.getTitle()));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ly_driver_del_default).getVisibility());

        // A row is built again after the edit-mode change so that it reflects the current mode.
        row(rows, 0).findViewById(R.id.iv_edit_driver_image).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(DriverInfoActivity.class.getName(), info.getComponent().getClassName());
        // Adding a printer starts at port selection, with a FromActivity extra that names the
        // list.
        list.findViewById(R.id.bt_adddriver).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(SelectPortActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("DriverListActivity", add.getStringExtra("FromActivity"));
        // The back key explicitly starts MainActivity, which the recorded intent shows.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowReusedForAPrinterOnAnotherPortShowsNoBluetoothAddress() {
        List<PrinterListProp> printers = stored();
        // This third printer uses a USB port rather than Bluetooth, so it has no Bluetooth address
        // to show.
        PrinterListProp cable = printer("Cable-1", "USB1", PrinterInstruction.POS, false, paper("80x210", "80", "210", true));
        cable.setPortType(PortType.USB);
        printers.add(cable);
        StoredPrinters.save(app, printers);
        DriverListActivity list = start(DriverListActivity.class, new Intent(app, DriverListActivity.class));
        ListView rows = list.findViewById(R.id.lv_driver_Info);
        // A freshly built Bluetooth row ends its property text with the printer's address.
        View row = row(rows, 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_driver_prop)).getText().toString().endsWith("00:11:22:AA:BB:01"));
        // Passing the previous row as the convertView makes the adapter reuse it. The port and
        // property texts must be cleared for the USB printer, or the first printer's address would
        // remain visible.
        row = rows.getAdapter().getView(2, row, rows);
        assertEquals("Cable-1", ((TextView) row.findViewById(R.id.tv_drivername)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_driver_port)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_driver_prop)).getText().toString());
    }

    @Test
    public void listMakesAnotherPrinterDefaultAndDeletesOnlyAfterConfirming() {
        DriverListActivity list = start(DriverListActivity.class, new Intent(app, DriverListActivity.class));
        ListView rows = list.findViewById(R.id.lv_driver_Info);
        // Clicking the default radio button of row 1 stores the change at once, without any save
        // step.
        row(rows, 1).findViewById(R.id.rb_isdefault).performClick();
        assertFalse(stored().get(0).isDefault());
        assertTrue(stored().get(1).isDefault());

        row(rows, 1).findViewById(R.id.tv_paper_delete).performClick();
        // Cancelling the confirmation dialog leaves both printers stored.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, stored().size());
        row(rows, 1).findViewById(R.id.tv_paper_delete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // The deleted printer was the default: the first one left takes it over.
        assertEquals(1, stored().size());
        assertEquals("Shop-POS", stored().get(0).getPrinterAliasName());
        assertTrue(stored().get(0).isDefault());
        // The list on screen shrinks together with the stored list.
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void editScreenRenamesAndHandsTheDefaultOver() {
        DriverInfoActivity info = info(0);
        EditText name = info.findViewById(R.id.et_printername);
        // A two-character name is refused with a toast, and the stored name stays unchanged.
        name.setText("ab");
        info.findViewById(R.id.bt_ok_editdevice).performClick();
        assertEquals(app.getString(R.string.printer_name_should_be_exceed), ShadowToast.getTextOfLatestToast());
        assertEquals("Shop-POS", stored().get(0).getPrinterAliasName());

        // This save renames the printer, turns off its default switch and turns on its paper-save
        // switch in one step.
        name.setText("Front-desk");
        ((Switch) info.findViewById(R.id.sw_default_switch)).setChecked(false);
        ((Switch) info.findViewById(R.id.sw_default_save)).setChecked(true);
        info.findViewById(R.id.bt_ok_editdevice).performClick();
        // Saving starts the printer list and finishes the edit screen.
        assertEquals(DriverListActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        assertEquals("Front-desk", stored().get(0).getPrinterAliasName());
        assertTrue(stored().get(0).isSavePaper());
        // Turning off the default on Shop-POS passes the default to the other printer, Label-1.
        assertFalse(stored().get(0).isDefault());
        assertTrue(stored().get(1).isDefault());

        DriverInfoActivity label = info(1);
        // The paper-save row is hidden for the BPLZ printer and is shown only for POS in these
        // tests.
        assertEquals(View.GONE, label.findViewById(R.id.ly_driver_papersave).getVisibility());
        ((Switch) label.findViewById(R.id.sw_default_switch)).setChecked(false);
        label.findViewById(R.id.bt_ok_editdevice).performClick();
        // Turning off the default on Label-1 passes it back to Shop-POS.
        assertTrue(stored().get(0).isDefault());
        assertFalse(stored().get(1).isDefault());
    }

    @Test
    public void editScreenDeletesThePrinterFromItsMenu() {
        // A second printer of the same model: the same Bluetooth name, another address.
        List<PrinterListProp> printers = stored();
        PrinterListProp back = printer("Back-POS", "00:11:22:AA:BB:03", PrinterInstruction.POS, false,
                paper("80x210", "80", "210", true));
        // The alias differs but the name matches Shop-POS, so Back-POS surviving the delete shows
        // that the delete is not made by name.
        back.setPrinterName("Shop-POS");
        printers.add(back);
        StoredPrinters.save(app, printers);

        DriverInfoActivity info = info(0);
        info.onOptionsItemSelected(menuItem(info, R.id.action_delete));
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, stored().size());
        // Shop-POS was the default, so after it is deleted, Label-1 becomes the first printer and
        // takes over the default.
        assertEquals("Label-1", stored().get(0).getPrinterAliasName());
        assertTrue(stored().get(0).isDefault());
        assertEquals("Back-POS", stored().get(1).getPrinterAliasName());

        // Opened without a printer, the screen has nothing to delete and reopens the list.
        DriverInfoActivity none = start(DriverInfoActivity.class, new Intent(app, DriverInfoActivity.class));
        none.onOptionsItemSelected(menuItem(none, R.id.action_delete));
        // Confirming with no printer deletes nothing; the count stays at two.
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(DriverListActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, stored().size());
    }

    @Test
    public void onlyPaperStaysDefaultWhenItsSwitchIsTurnedOff() {
        // This test replaces the setUp printers with a single printer that has a single paper.
        StoredPrinters.save(app, new ArrayList<>(Collections.singletonList(printer("Shop-POS", "00:11:22:AA:BB:01",
                PrinterInstruction.POS, true, paper("80x210", "80", "210", true)))));
        PaperManagerActivity papers = paperManager(0);
        // The paper edit screen opens from the edit icon in the paper's row.
        row(papers.findViewById(R.id.lv_paper_Info), 0).findViewById(R.id.iv_edit_paper_image).performClick();
        SettingEditPaperActivity edit = start(SettingEditPaperActivity.class, shadowOf(papers).getNextStartedActivity());
        ((Switch) edit.findViewById(R.id.sw_default_paper_switch)).setChecked(false);
        // Only the height changes, from 210 to 200 mm, and the name stays the same.
        enter(edit, "80x210", "80", "200");
        List<PaperListProp> stored = stored().get(0).getPaperListPropList();
        assertEquals("200", stored.get(0).getPaperHight());
        // The switch was turned off, yet the paper stays default because no other paper could take
        // it over.
        assertTrue(stored.get(0).isDefault());
    }

    @Test
    public void paperListStoresTheDefaultAtOnceAndRefusesDeletingBuiltInSizes() {
        PaperManagerActivity papers = paperManager(0);
        ListView rows = papers.findViewById(R.id.lv_paper_Info);
        MenuItem edit = menuItem(papers, R.id.action_edit);
        // Edit mode reveals the delete and default controls in the paper rows.
        papers.onOptionsItemSelected(edit);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.ly_item_edit_del_default).getVisibility());

        // As on the printer list, choosing a default paper saves it at once.
        row(rows, 1).findViewById(R.id.rb_isdefault).performClick();
        assertFalse(stored().get(0).getPaperListPropList().get(0).isDefault());
        assertTrue(stored().get(0).getPaperListPropList().get(1).isDefault());

        // Row 0 is no longer default after the previous step. It is still refused: the papers from
        // setUp are made without setCanDelete(true), while the papers added later are deletable.
        row(rows, 0).findViewById(R.id.tv_paper_delete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.default_paper_cannot), ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows.getAdapter().getCount());

        // The back key returns to DriverInfoActivity, carrying the printer as a serializable
        // extra.
        papers.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(papers).getNextStartedActivity();
        assertEquals(DriverInfoActivity.class.getName(), back.getComponent().getClassName());
        PrinterListProp returned = (PrinterListProp) back.getSerializableExtra("PrinterListProp");
        assertTrue(returned.getPaperListPropList().get(1).isDefault());
        // The paper in the returned printer is no longer flagged as being edited.
        assertFalse(returned.getPaperListPropList().get(1).isEdit());
    }

    @Test
    public void paperIsAddedWithinTheRangesOfItsCommandSetThenEditedAndDeleted() {
        PaperManagerActivity papers = paperManager(0);
        SettingEditPaperActivity add = addPaper(papers);
        // A two-character paper name is refused before the sizes are checked.
        enter(add, "ab", "100", "150");
        assertEquals(app.getString(R.string.name_should_be_exceed), ShadowToast.getTextOfLatestToast());
        // For a POS printer, 39 and 217 mm lie just outside the accepted width range of 40 to 216
        // mm.
        enter(add, "Receipt", "39", "150");
        assertEquals(app.getString(R.string.effective_range_of_paper_width) + "40-216mm", ShadowToast.getTextOfLatestToast());
        enter(add, "Receipt", "217", "150");
        assertEquals(app.getString(R.string.effective_range_of_paper_width) + "40-216mm", ShadowToast.getTextOfLatestToast());
        // 301 mm lies just above the POS height range of 25 to 300 mm.
        enter(add, "Receipt", "100", "301");
        assertEquals(app.getString(R.string.effective_range_of_paper_hight) + "25-300mm", ShadowToast.getTextOfLatestToast());
        // A name that matches an existing paper, 80x297, is refused.
        enter(add, "80x297", "100", "150");
        assertEquals(app.getString(R.string.paper_name_is_the_same), ShadowToast.getTextOfLatestToast());
        // None of the refused entries started a screen.
        assertNull(shadowOf(add).getNextStartedActivity());
        ((Switch) add.findViewById(R.id.sw_default_paper_switch)).setChecked(true);
        // 216 and 25 mm are the inclusive ends of the POS ranges, so this paper is accepted and is
        // made default.
        enter(add, "Receipt", "216", "25");

        List<PaperListProp> stored = stored().get(0).getPaperListPropList();
        assertEquals(3, stored.size());
        assertEquals("Receipt", stored.get(2).getPaperName());
        assertTrue(stored.get(2).isDefault());
        assertFalse(stored.get(0).isDefault());
        // The new paper is appended as the third entry, takes the default from 80x210, and is
        // deletable.
        assertTrue(stored.get(2).isCanDelete());

        // Saving started the paper list again, so a new list screen is built from that intent.
        papers = start(PaperManagerActivity.class, shadowOf(add).getNextStartedActivity());
        ListView rows = papers.findViewById(R.id.lv_paper_Info);
        row(rows, 2).findViewById(R.id.iv_edit_paper_image).performClick();
        SettingEditPaperActivity edit = start(SettingEditPaperActivity.class, shadowOf(papers).getNextStartedActivity());
        ((Switch) edit.findViewById(R.id.sw_default_paper_switch)).setChecked(false);
        // Turning off the default on the added paper gives it back to the first paper.
        enter(edit, "Receipt", "100", "120");
        stored = stored().get(0).getPaperListPropList();
        assertEquals("120", stored.get(2).getPaperHight());
        assertFalse(stored.get(2).isDefault());
        assertTrue(stored.get(0).isDefault());

        papers = start(PaperManagerActivity.class, shadowOf(edit).getNextStartedActivity());
        rows = papers.findViewById(R.id.lv_paper_Info);
        // Delete controls appear only in edit mode, so edit mode is turned on before the delete.
        papers.onOptionsItemSelected(menuItem(papers, R.id.action_edit));
        row(rows, 2).findViewById(R.id.tv_paper_delete).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, rows.getAdapter().getCount());
        papers.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Checked after leaving with back, the stored printer holds two papers again.
        assertEquals(2, stored().get(0).getPaperListPropList().size());
    }

    @Test
    public void bplzRangesApplyAndTheListStopsAtEightPapers() {
        // Position 1 is Label-1, so the BPLZ ranges apply: width 30 to 104 mm and height 6 to 300
        // mm.
        PaperManagerActivity papers = paperManager(1);
        SettingEditPaperActivity add = addPaper(papers);
        enter(add, "Tag", "105", "50");
        assertEquals(app.getString(R.string.effective_range_of_paper_width) + "30-104mm", ShadowToast.getTextOfLatestToast());
        enter(add, "Tag", "30", "5");
        assertEquals(app.getString(R.string.effective_range_of_paper_hight) + "6-300mm", ShadowToast.getTextOfLatestToast());

        List<PrinterListProp> printers = stored();
        List<PaperListProp> eight = printers.get(1).getPaperListPropList();
        // Label-1 starts with two papers, so this loop adds Tag2 to Tag7 to reach eight. The added
        // papers are deletable, matching papers added on screen.
        for (int i = eight.size(); i < 8; i++) {
            PaperListProp extra = paper("Tag" + i, "30", "6", false);
            extra.setCanDelete(true);
            eight.add(extra);
        }
        StoredPrinters.save(app, printers);
        // The paper list is reopened so that it reads the eight stored papers.
        papers = paperManager(1);
        papers.findViewById(R.id.bt_addpaper).performClick();
        // At eight papers, the add button only shows a toast and starts no screen.
        assertEquals(app.getString(R.string.supports_adding_paper), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(papers).getNextStartedActivity());
    }

    /**
     * The assertions make a missing or wrong navigation fail here, naming the expected class.
     * setup() takes the activity through its lifecycle to resumed and visible.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the edit screen of a stored printer the way the list's edit icon does.
     */
    private DriverInfoActivity info(int position) {
        // The list is built directly, not through MainActivity, and the edit icon of the row at
        // the given position supplies the intent.
        DriverListActivity list = start(DriverListActivity.class, new Intent(app, DriverListActivity.class));
        row(list.findViewById(R.id.lv_driver_Info), position).findViewById(R.id.iv_edit_driver_image).performClick();
        return start(DriverInfoActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Follows the chain from the list to the printer's edit screen to its paper list. The paper
     * row of the edit screen opens PaperManagerActivity.
     */
    private PaperManagerActivity paperManager(int position) {
        DriverInfoActivity info = info(position);
        info.findViewById(R.id.ly_driver_paper).performClick();
        return start(PaperManagerActivity.class, shadowOf(info).getNextStartedActivity());
    }

    /**
     * This is used for printers below the paper limit; at the limit, no intent is started and
     * start fails.
     */
    private SettingEditPaperActivity addPaper(PaperManagerActivity papers) {
        papers.findViewById(R.id.bt_addpaper).performClick();
        return start(SettingEditPaperActivity.class, shadowOf(papers).getNextStartedActivity());
    }

    /**
     * Without a convertView, the adapter builds a new row on every call. Tests therefore call this
     * again after each change to see the current state.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The options menu is the one the activity created; findItem returns null if the id is absent.
     */
    private static MenuItem menuItem(Activity activity, int id) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        return menu.findItem(id);
    }

    /**
     * The latest dialog is the one that the preceding delete click opened. The button's listener
     * runs through the main looper, so the looper is idled before the caller checks any results.
     */
    private static void confirm(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The three fields are filled and then saved. The outcome shows up only as a toast, a started
     * screen or the stored list.
     */
    private static void enter(SettingEditPaperActivity screen, String name, String width, String height) {
        ((EditText) screen.findViewById(R.id.et_setting_papername)).setText(name);
        ((EditText) screen.findViewById(R.id.et_setting_paperwidth)).setText(width);
        ((EditText) screen.findViewById(R.id.et_setting_paperheight)).setText(height);
        screen.findViewById(R.id.bt_ok_editpaper).performClick();
    }

    /**
     * Loading the printers anew on every call makes assertions see what the screens saved, rather
     * than objects held in memory.
     */
    private List<PrinterListProp> stored() {
        return StoredPrinters.load(app);
    }
}
