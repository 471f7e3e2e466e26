package com.ralvedex.printservice.mupdf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.alvero.StoredPrinters.paper;
import static com.alvero.StoredPrinters.printer;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintJobInfo;
import android.print.PrinterCapabilitiesInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.IPrintService;

import com.alvero.PrintSpooler;
import com.alvero.PrinterPeer;
import com.alvero.R;
import com.alvero.StoredPrinters;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SNBCPrintServiceTest {
    private static final PrintAttributes.MediaSize POS_PAPER = new PrintAttributes.MediaSize("40x60", "40x60", 2228, 3342);
    private static final PrintAttributes.MediaSize LABEL_PAPER = new PrintAttributes.MediaSize("50x30", "50x30", 2785, 1671);

    private Application app;
    private ServiceController<SNBCPrintService> controller;
    private SNBCPrintService service;
    private IPrintService binder;
    private final PrintSpooler spooler = new PrintSpooler();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        List<PrinterListProp> printers = new ArrayList<>();
        printers.add(printer("Receipt", "00:11:22:AA:BB:01", PrinterInstruction.POS, false,
                paper("40x60", "40", "60", true), paper("80x210", "80", "210", false)));
        printers.add(printer("Label", "00:11:22:AA:BB:02", PrinterInstruction.BPLZ, false,
                paper("50x30", "50", "30", true)));
        printers.add(printer("Offline", "00:11:22:aa:bb:03", PrinterInstruction.POS, false, paper("40x60", "40", "60", true)));
        StoredPrinters.save(app, printers);

        // The spooler binds the service, hands it its client and opens a discovery session.
        controller = Robolectric.buildService(SNBCPrintService.class).create();
        service = controller.get();
        binder = IPrintService.Stub.asInterface(service.onBind(new Intent("android.printservice.PrintService")));
        binder.setClient(spooler.client());
        binder.createPrinterDiscoverySession();
        binder.startPrinterDiscovery(null);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void discoveryListsStoredPrintersAndTrackingGivesTheirPapers() throws Exception {
        assertNotNull(spooler.printer("Receipt"));
        assertNotNull(spooler.printer("Label"));
        assertNotNull(spooler.printer("Offline"));

        PrinterCapabilitiesInfo capabilities = track("Receipt").getCapabilities();
        List<String> papers = new ArrayList<>();
        for (PrintAttributes.MediaSize size : capabilities.getMediaSizes()) {
            papers.add(size.getId());
        }
        assertEquals(Arrays.asList("40x60", "80x210"), papers);
        assertEquals("40x60", capabilities.getDefaults().getMediaSize().getId());
        assertEquals(203, capabilities.getResolutions().get(0).getHorizontalDpi());
        assertEquals(203, capabilities.getResolutions().get(0).getVerticalDpi());
    }

    @Test
    public void posJobSendsEachPageAsRasterImagesAndCompletes() throws Exception {
        String sent = printTwoPages("Receipt", POS_PAPER);
        // ESC @ opens each page, ESC d 3 ends it.
        assertEquals(2, count(sent, "\u001b@"));
        assertEquals(2, count(sent, "\u001bd\u0003"));
        assertTrue(count(sent, "\u001dv0\u0000") >= 2);
    }

    @Test
    public void bplzJobSendsEachPageAsGrfLabelAndCompletes() throws Exception {
        String sent = printTwoPages("Label", LABEL_PAPER);
        assertEquals(2, count(sent, "^XA^POI^XZ\r\n^XA^PW"));
        assertEquals(2, count(sent, "~DGR:PRNBUF.GRF,"));
        assertEquals(2, count(sent, "^FO0,0^XGR:PRNBUF.GRF,1,1^FS^PQ1,,1^XZ\r\n"));
    }

    @Test
    public void moreThanTenCopiesAreCancelled() throws Exception {
        PrintJobInfo job = spooler.job("MYPDFmany.pdf", track("Receipt").getId(), POS_PAPER, 11, twoPagePdf());
        binder.onPrintJobQueued(job);
        ShadowLooper.idleMainLooper();
        assertEquals(PrintJobInfo.STATE_CANCELED, spooler.state(job));
        assertEquals(app.getString(R.string.Supports_printing_up_to_10_copies), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondJobWhilePrintingFailsAndAPortThatDoesNotOpenFailsTheJob() throws Exception {
        PrinterId printer = track("Receipt").getId();
        PrintJobInfo first = spooler.job("MYPDFfirst.pdf", printer, POS_PAPER, 1, twoPagePdf());
        PrintJobInfo second = spooler.job("MYPDFsecond.pdf", printer, POS_PAPER, 1, twoPagePdf());
        binder.onPrintJobQueued(first);
        binder.onPrintJobQueued(second);
        ShadowLooper.idleMainLooper();
        assertEquals(PrintJobInfo.STATE_FAILED, spooler.state(second));
        assertEquals(app.getString(R.string.please_try_again_after_printing), spooler.error(second));
        printUntilDone(first);
        assertEquals(PrintJobInfo.STATE_COMPLETED, spooler.state(first));

        PrintJobInfo offline = spooler.job("MYPDFoffline.pdf", track("Offline").getId(), POS_PAPER, 1, twoPagePdf());
        binder.onPrintJobQueued(offline);
        printUntilDone(offline);
        assertEquals(PrintJobInfo.STATE_FAILED, spooler.state(offline));
        assertEquals(app.getString(R.string.failed_to_open_port), spooler.error(offline));
    }

    /**
     * Queues a two-page PDF for the printer, plays the printer until the job completes, and
     * returns what it received.
     */
    private String printTwoPages(String printer, PrintAttributes.MediaSize paper) throws Exception {
        PrintJobInfo job = spooler.job("MYPDFtwo-pages.pdf", track(printer).getId(), paper, 1, twoPagePdf());
        binder.onPrintJobQueued(job);
        String sent = new String(printUntilDone(job), StandardCharsets.ISO_8859_1);
        assertEquals(PrintJobInfo.STATE_COMPLETED, spooler.state(job));
        return sent;
    }

    private PrinterInfo track(String name) throws Exception {
        binder.startPrinterStateTracking(spooler.printer(name).getId());
        ShadowLooper.idleMainLooper();
        PrinterInfo tracked = spooler.printer(name);
        assertNotNull(tracked.getCapabilities());
        return tracked;
    }

    /**
     * Plays the printer while the service prints: reads all it sends until the job ends.
     */
    private byte[] printUntilDone(PrintJobInfo job) throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        boolean opened = false;
        long end = System.currentTimeMillis() + 60000;
        while (!ended(job) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            PrinterPeer printer = opened ? null : PrinterPeer.opened(service, "iConnect");
            if (printer != null) {
                sent = printer.record();
                opened = true;
            }
            Thread.sleep(10);
        }
        Thread.sleep(200);
        synchronized (sent) {
            return sent.toByteArray();
        }
    }

    private boolean ended(PrintJobInfo job) {
        int state = spooler.state(job);
        return state == PrintJobInfo.STATE_COMPLETED || state == PrintJobInfo.STATE_FAILED
                || state == PrintJobInfo.STATE_CANCELED;
    }

    private static int count(String text, String part) {
        int count = 0;
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
            count++;
        }
        return count;
    }

    /**
     * Two pages, each with a black bar across its top half.
     */
    private static byte[] twoPagePdf() throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage(new PDRectangle(100, 150));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.addRect(10, 80, 80, 40 + i * 10);
                    content.fill();
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }
}
