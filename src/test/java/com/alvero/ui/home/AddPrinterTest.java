/*
 * Walks the add-printer flow across its screens under Robolectric: choosing Bluetooth, searching
 * for devices, probing the chosen device for its command set, and storing it with an alias and
 * default papers. Each screen is built from the intent the previous one started, and start checks
 * that intent's target class, so every step also tests where the last screen led. Bluetooth events
 * arrive as broadcasts, each followed by draining the main looper. PrinterPeer reads what the
 * probe sends and answers it, and the probe's worker thread is joined by reflection before its
 * outcome is read. Every test starts with both Bluetooth permissions granted and the adapter on;
 * single tests deny or turn these off to reach other paths.
 */
package com.alvero.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvero.MainActivity;
import com.alvero.MainActivityTest;
import com.alvero.PrinterPeer;
import com.alvero.R;
import com.alvero.StoredPrinters;
import com.alvero.bean.PaperListProp;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.ui.other.DriverListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddPrinterTest {
    /**
     * The first address serves as a POS printer and, in one test, as an unrelated phone; the
     * second is the label printer.
     */
    private static final String POS_ADDRESS = "00:11:22:AA:BB:01";
    private static final String BPLZ_ADDRESS = "00:11:22:AA:BB:02";
    /**
     * The device class given to printers; devices given class 0x0200 are the phones the search
     * leaves out.
     */
    private static final int IMAGING = 0x0680;
    /**
     * The three bytes CommandPOS sends for its version probe, as asserted in CommandPOSTest.
     */
    private static final byte[] POS_QUERY = {0x1D, 0x49, 0x41};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front so search and connection work unless a test denies
        // one.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void posPrinterIsFoundProbedAndStoredFromHomeMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Add menu item on Home opens port selection.
        shadowOf(main).clickMenuItem(R.id.action_add);
        SelectPortActivity port = start(SelectPortActivity.class, shadowOf(main).getNextStartedActivity());

        // With the radio already on, the Bluetooth row opens the search screen at once.
        port.findViewById(R.id.ly_port_bt).performClick();
        SearchPrinterActivity search = start(SearchPrinterActivity.class, shadowOf(port).getNextStartedActivity());
        // A bonded device of the imaging class shows up as the only row.
        found(PrinterPeer.device(POS_ADDRESS, "POS-80", BluetoothDevice.BOND_BONDED, IMAGING));
        ListView list = search.findViewById(R.id.lv_devicesInfo);
        assertEquals(1, list.getAdapter().getCount());
        // Picking the row starts the probe screen for that device.
        shadowOf(list).performItemClick(0);

        Intent probing = shadowOf(search).getNextStartedActivity();
        assertEquals(SelectPrinterActivity.class.getName(), probing.getComponent().getClassName());
        ActivityController<SelectPrinterActivity> probeScreen = Robolectric.buildActivity(SelectPrinterActivity.class, probing).setup();
        SelectPrinterActivity probe = probeScreen.get();
        // The far end of the probe's connection, through which the test reads the query and
        // answers it.
        PrinterPeer printer = PrinterPeer.connectedTo(probe, "bluetoothApi");
        // A brief switch to another app leaves the probe running to its answer.
        probeScreen.pause();
        // The probe sends the POS query first.
        PrinterPeer.assertStartsWith(POS_QUERY, printer.read(POS_QUERY.length));
        // A reply starting with 0x5F, which CommandPOS accepts as a POS version.
        printer.answer(new byte[]{0x5F, 'V', '1', 0});
        // Waits for the probe to end, then opens the settings screen it started.
        SetPrinterActivity settings = probed(probe);
        // Back on the search screen, leaving it again stops nothing twice.
        search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(SelectPortActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        ((Switch) settings.findViewById(R.id.sw_default_switch)).setChecked(true);
        // Typing the alias and pressing OK must store exactly one printer, which is returned for
        // the checks below.
        PrinterListProp stored = clickOk(settings, "Shop-POS");
        assertTrue(stored.isDefault());
        // Paper saving stays off, as its switch was never touched.
        assertFalse(stored.isSavePaper());
        assertEquals(PrinterInstruction.POS, stored.getPrinterInstruction());
        assertEquals(PortType.BT, stored.getPortType());
        assertEquals(POS_ADDRESS, stored.getConnectFields());
        // A POS printer gets 80 mm papers, with 80x210 as the default.
        assertPapers(stored, "80x210", "80x297");
        // Saving returns the user to Home.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpairedBplzPrinterIsBondedProbedAfterPosAndStored() throws Exception {
        // Opened for a device that is not bonded, so bond broadcasts decide what happens next.
        SelectPrinterActivity probe = start(SelectPrinterActivity.class, probeIntent(BPLZ_ADDRESS, "LABEL-104", false));
        // Another device's bond ending is not this printer's.
        bond(PrinterPeer.device(POS_ADDRESS, "Phone", BluetoothDevice.BOND_NONE, 0x0200), BluetoothDevice.BOND_NONE);
        // A failed bond for another address starts no screen.
        assertNull(shadowOf(probe).getNextStartedActivity());
        // getRemoteDevice gives the device with the label printer's address, now reported bonded.
        bond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BPLZ_ADDRESS), BluetoothDevice.BOND_BONDED);

        PrinterPeer printer = PrinterPeer.connectedTo(probe, "bluetoothApi");
        // The POS query goes out first even to a label printer.
        PrinterPeer.assertStartsWith(POS_QUERY, printer.read(POS_QUERY.length));
        // No answer to the POS query: the BPLZ query follows.
        String query = "~WN01@version\r\n";
        // The query must match the one CommandBPLZTest expects, byte for byte.
        assertEquals(query, new String(printer.read(query.length())));
        // A ZPL reply, which CommandBPLZ accepts and a BPLA reply does not.
        printer.answer("ZPL V2".getBytes());
        SetPrinterActivity settings = probed(probe);

        Switch paperSave = settings.findViewById(R.id.sw_default_save);
        // Label printers hide the paper-saving switch.
        assertFalse(paperSave.isShown());
        PrinterListProp stored = clickOk(settings, "Label-1");
        assertEquals(PrinterInstruction.BPLZ, stored.getPrinterInstruction());
        // Label printers get 104x110 as the default and 76x130 as the second paper.
        assertPapers(stored, "104x110", "76x130");
    }

    @Test
    public void printerAnsweringNeitherProbeSendsTheUserBack() throws Exception {
        SelectPrinterActivity probe = start(SelectPrinterActivity.class, probeIntent(POS_ADDRESS, "Silent", true));
        // Connects but never answers either query.
        PrinterPeer.connectedTo(probe, "bluetoothApi");
        // Waits for the probe thread to give up on both queries, then runs what it posted.
        finishProbe(probe);
        assertEquals(app.getString(R.string.failed_to_obtain_device_information), ShadowToast.getTextOfLatestToast());
        // A silent printer sends the user back to port selection.
        assertEquals(SelectPortActivity.class.getName(), shadowOf(probe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelStopsTheProbeAndReturnsToPortSelection() throws Exception {
        SelectPrinterActivity probe = start(SelectPrinterActivity.class, probeIntent(POS_ADDRESS, "POS-80", true));
        PrinterPeer printer = PrinterPeer.connectedTo(probe, "bluetoothApi");
        // Cancelling sends the user back to port selection at once.
        probe.findViewById(R.id.bt_getInfo_cancel).performClick();
        assertEquals(SelectPortActivity.class.getName(), shadowOf(probe).getNextStartedActivity().getComponent().getClassName());
        // The printer still answers, whether or not the query went out before the cancel: the
        // probe, once stopped, moves the user nowhere.
        printer.answer(new byte[]{0x5F, 'V', '1', 0});
        // Joining the thread lets any late outcome be posted before the check below.
        finishProbe(probe);
        // No screen starts after the one the cancel started.
        assertNull(shadowOf(probe).getNextStartedActivity());
    }

    @Test
    public void storedPrinterIsRefused() throws Exception {
        // A printer stored under the same address before the search begins.
        StoredPrinters.save(app, new ArrayList<>(Collections.singletonList(
                StoredPrinters.printer("Stored", POS_ADDRESS, PrinterInstruction.POS, true))));
        SearchPrinterActivity search = start(SearchPrinterActivity.class, searchIntent());
        found(PrinterPeer.device(POS_ADDRESS, "POS-80", BluetoothDevice.BOND_BONDED, IMAGING));
        shadowOf((ListView) search.findViewById(R.id.lv_devicesInfo)).performItemClick(0);
        assertEquals(app.getString(R.string.printer_hasbeen_added), ShadowToast.getTextOfLatestToast());
        // Picking a stored printer shows the toast and returns to Home.
        assertEquals(MainActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Opening settings directly for the same address is also refused, this time at OK.
        PrinterListProp again = probeProp(POS_ADDRESS, "POS-80", true);
        again.setPrinterInstruction(PrinterInstruction.POS);
        SetPrinterActivity settings = start(SetPrinterActivity.class,
                new Intent(app, SetPrinterActivity.class).putExtra("PrinterListProp", again));
        settings.findViewById(R.id.bt_ok).performClick();
        assertEquals(app.getString(R.string.printer_hasbeen_added), ShadowToast.getTextOfLatestToast());
        // Only the printer stored at the start remains.
        assertEquals(1, storedPrinters().size());
    }

    @Test
    public void aliasOutsideThreeToThirtyCharactersIsRefused() {
        // Name P1 is two characters, one short of the minimum of three.
        PrinterListProp prop = probeProp(POS_ADDRESS, "P1", true);
        prop.setPrinterInstruction(PrinterInstruction.POS);
        Intent intent = new Intent(app, SetPrinterActivity.class).putExtra("PrinterListProp", prop);
        SetPrinterActivity settings = start(SetPrinterActivity.class, intent);
        settings.findViewById(R.id.bt_ok).performClick();
        assertEquals(app.getString(R.string.printer_name_should_be_exceed), ShadowToast.getTextOfLatestToast());

        // A device name over 30 characters reaches the field before its length filter.
        prop.setPrinterAliasName("Printer-0123456789-0123456789-X");
        // The 31-character alias is put into a copy of the intent, and OK refuses it as too long.
        settings = start(SetPrinterActivity.class, new Intent(intent).putExtra("PrinterListProp", prop));
        settings.findViewById(R.id.bt_ok).performClick();
        assertEquals(app.getString(R.string.printer_name_should_be_less), ShadowToast.getTextOfLatestToast());
        // Neither refused alias stored anything.
        assertTrue(storedPrinters().isEmpty());
    }

    @Test
    public void searchListsPrintersOnceBondedFirstAndRefreshStartsOver() {
        SearchPrinterActivity search = start(SearchPrinterActivity.class, searchIntent());
        ListView list = search.findViewById(R.id.lv_devicesInfo);
        // Four found broadcasts: an unpaired printer, a bonded phone, and the same bonded printer
        // twice.
        found(PrinterPeer.device("00:11:22:AA:BB:03", "Unpaired", BluetoothDevice.BOND_NONE, IMAGING));
        found(PrinterPeer.device("00:11:22:AA:BB:04", "Phone", BluetoothDevice.BOND_BONDED, 0x0200));
        found(PrinterPeer.device(POS_ADDRESS, "Paired", BluetoothDevice.BOND_BONDED, IMAGING));
        found(PrinterPeer.device(POS_ADDRESS, "Paired", BluetoothDevice.BOND_BONDED, IMAGING));
        // The phone is left out and the repeat is merged, leaving 2 rows.
        assertEquals(2, list.getAdapter().getCount());
        // The bonded printer, though found after the unpaired one, is listed first.
        assertEquals(POS_ADDRESS, ((PrinterListProp) list.getAdapter().getItem(0)).getConnectFields());
        assertTrue(((PrinterListProp) list.getAdapter().getItem(0)).isPair());
        assertFalse(((PrinterListProp) list.getAdapter().getItem(1)).isPair());

        SwipeRefreshLayout refresh = search.findViewById(R.id.swipeLayout);
        // The listener is fetched by reflection so a refresh can run without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        // A refresh clears the list and restarts discovery.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        found(PrinterPeer.device(POS_ADDRESS, "Paired", BluetoothDevice.BOND_BONDED, IMAGING));
        assertEquals(1, list.getAdapter().getCount());

        // Without the scan permission no search starts.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        start(SearchPrinterActivity.class, searchIntent());
        // Discovery was cancelled just before, so its still being off shows the new screen started
        // no search.
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void screensOpenedWithoutAUsablePrinterSendTheUserBack() {
        // A USB port type makes the probe screen give up at once, with the same toast and
        // destination as a silent printer.
        PrinterListProp cable = probeProp(POS_ADDRESS, "Cable", true);
        cable.setPortType(PortType.USB);
        SelectPrinterActivity probe = start(SelectPrinterActivity.class,
                new Intent(app, SelectPrinterActivity.class).putExtra("printerListProp", cable));
        assertEquals(app.getString(R.string.failed_to_obtain_device_information), ShadowToast.getTextOfLatestToast());
        assertEquals(SelectPortActivity.class.getName(), shadowOf(probe).getNextStartedActivity().getComponent().getClassName());

        // Settings opened with no printer extra finishes itself.
        assertTrue(start(SetPrinterActivity.class, new Intent(app, SetPrinterActivity.class)).isFinishing());
    }

    @Test
    public void bluetoothOffIsTurnedOnAndTheSearchFollowsBackLeadsWhereTheUserCameFrom() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SelectPortActivity port = start(SelectPortActivity.class, new Intent(app, SelectPortActivity.class));
        port.findViewById(R.id.ly_port_bt).performClick();
        // The click turns the radio on but opens nothing until the state broadcast arrives.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertNull(shadowOf(port).getNextStartedActivity());
        // The STATE_ON broadcast, run once the looper is idled, is what starts the search.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        assertEquals(SearchPrinterActivity.class.getName(), shadowOf(port).getNextStartedActivity().getComponent().getClassName());

        // Back goes to Home by default, and to the driver list when FromActivity names it.
        port.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(port).getNextStartedActivity().getComponent().getClassName());
        SelectPortActivity fromList = start(SelectPortActivity.class,
                new Intent(app, SelectPortActivity.class).putExtra("FromActivity", "DriverListActivity"));
        fromList.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(DriverListActivity.class.getName(), shadowOf(fromList).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bluetoothTurnedOnWithoutConnectPermissionAsksForItAndTheAnswerOpensTheSearch() {
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SelectPortActivity port = start(SelectPortActivity.class, new Intent(app, SelectPortActivity.class));
        // Turning the radio on needs the permission: it is asked for first.
        port.findViewById(R.id.ly_port_bt).performClick();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // Request code 2 is the one the port screen uses for the connect permission, checked again
        // below.
        assertEquals(2, shadowOf(port).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // With the permission granted and answered, a second click can turn the radio on.
        MainActivityTest.answer(port, PackageManager.PERMISSION_GRANTED);
        port.findViewById(R.id.ly_port_bt).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // Cleared so the next checks see only what the broadcast triggers.
        shadowOf(port).clearNextStartedActivities();

        // When the check fails only once the radio reports on, as it always does before S, the
        // receiver asks, and the answer replays the kept broadcast.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(port).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(2, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.BLUETOOTH_CONNECT));
        // The system's permission dialog is the only screen started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(port).getNextStartedActivity().getAction());
        assertNull(shadowOf(port).getNextStartedActivity());

        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length]; // PERMISSION_GRANTED is 0
        // Answering with every permission granted makes the screen replay the kept STATE_ON, which
        // opens the search.
        port.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(SearchPrinterActivity.class.getName(), shadowOf(port).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that the intent targets the expected class before building it, so a wrong destination
     * fails here.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void bond(BluetoothDevice device, int state) {
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
        // The receiver runs on the main looper, so it is idled before any check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each found broadcast is processed at once, so the list reflects it before the next
     * assertion.
     */
    private void found(BluetoothDevice device) {
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        ShadowLooper.idleMainLooper();
    }

    private Intent searchIntent() {
        // The search screen reads the port type from this extra.
        PrinterListProp prop = new PrinterListProp();
        prop.setPortType(PortType.BT);
        return new Intent(app, SearchPrinterActivity.class).putExtra("PrinterListProp", prop);
    }

    private PrinterListProp probeProp(String address, String name, boolean paired) {
        // PrinterPeer.device gets the same address, name and bond state that go into the prop,
        // plus the imaging class; its result is not kept.
        PrinterPeer.device(address, name, paired ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE, IMAGING);
        PrinterListProp prop = new PrinterListProp();
        prop.setPortType(PortType.BT);
        prop.setConnectFields(address);
        prop.setPrinterName(name);
        // The alias starts as the device name, which the settings screen shows in its name field.
        prop.setPrinterAliasName(name);
        prop.setPair(paired);
        return prop;
    }

    private Intent probeIntent(String address, String name, boolean paired) {
        return new Intent(app, SelectPrinterActivity.class).putExtra("printerListProp", probeProp(address, name, paired));
    }

    private void finishProbe(SelectPrinterActivity probe) throws InterruptedException {
        // The thread field is read by reflection; the join waits at most 20 seconds, then the
        // looper runs what the thread posted.
        Thread thread = ReflectionHelpers.getField(probe, "thread");
        thread.join(20000);
        ShadowLooper.idleMainLooper();
    }

    private SetPrinterActivity probed(SelectPrinterActivity probe) throws InterruptedException {
        finishProbe(probe);
        // The settings screen is built from the intent the finished probe started.
        return start(SetPrinterActivity.class, shadowOf(probe).getNextStartedActivity());
    }

    private PrinterListProp clickOk(SetPrinterActivity settings, String alias) {
        ((EditText) settings.findViewById(R.id.et_printername)).setText(alias);
        settings.findViewById(R.id.bt_ok).performClick();
        // Exactly one stored printer with the typed alias is required, or the assertions fail.
        List<PrinterListProp> printers = storedPrinters();
        assertEquals(1, printers.size());
        assertEquals(alias, printers.get(0).getPrinterAliasName());
        return printers.get(0);
    }

    private static void assertPapers(PrinterListProp printer, String defaultPaper, String other) {
        // The order matters: the first paper must be the default and the second must not.
        List<PaperListProp> papers = printer.getPaperListPropList();
        assertEquals(2, papers.size());
        assertEquals(defaultPaper, papers.get(0).getPaperName());
        assertTrue(papers.get(0).isDefault());
        assertEquals(other, papers.get(1).getPaperName());
        assertFalse(papers.get(1).isDefault());
    }

    private List<PrinterListProp> storedPrinters() {
        // Reads back what the settings screen saved.
        return StoredPrinters.load(app);
    }
}
