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
    public void posJobSendsEachPageOfEachCopyAsRasterImageOfThePage() throws Exception {
        String sent = printTwoPages("Receipt", POS_PAPER);
        // ESC @ opens each page, ESC d 3 ends it.
        assertEquals(4, count(sent, "\u001b@"));
        assertEquals(4, count(sent, "\u001bd\u0003"));
        // 40 mm is 320 dots, so a 100 x 150 pt page is 320 x 480 dots, 3.2 dots a point.
        assertPages(posPages(sent.getBytes(StandardCharsets.ISO_8859_1)), 320, 480,
                new int[]{32, 96, 288, 224}, new int[]{32, 64, 288, 224});
    }

    @Test
    public void bplzJobSendsEachPageOfEachCopyAsGrfLabelOfThePage() throws Exception {
        String sent = printTwoPages("Label", LABEL_PAPER);
        assertEquals(4, count(sent, "^XA^POI^XZ\r\n^XA^PW"));
        assertEquals(4, count(sent, "^FO0,0^XGR:PRNBUF.GRF,1,1^FS^PQ1,,1^XZ\r\n"));
        // The label is 30 mm (240 dots) high, so the page is 160 x 240 dots, 1.6 dots a point.
        // It goes turned a quarter, 240 dots wide (32 bytes a row) and 160 rows, rows bottom up.
        assertPages(grfPages(sent), 256, 160,
                new int[]{128, 16, 192, 144}, new int[]{128, 16, 208, 144});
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
        PrintJobInfo first = spooler.job("MYPDFfirst.pdf", printer, POS_PAPER, 2, twoPagePdf());
        PrintJobInfo second = spooler.job("MYPDFsecond.pdf", printer, POS_PAPER, 1, twoPagePdf());
        binder.onPrintJobQueued(first);
        binder.onPrintJobQueued(second);
        ShadowLooper.idleMainLooper();
        assertEquals(PrintJobInfo.STATE_FAILED, spooler.state(second));
        assertEquals(app.getString(R.string.please_try_again_after_printing), spooler.error(second));
        String sent = new String(printUntilDone(first), StandardCharsets.ISO_8859_1);
        assertEquals(PrintJobInfo.STATE_COMPLETED, spooler.state(first));
        assertEquals(4, count(sent, "\u001b@"));

        PrintJobInfo offline = spooler.job("MYPDFoffline.pdf", track("Offline").getId(), POS_PAPER, 1, twoPagePdf());
        binder.onPrintJobQueued(offline);
        printUntilDone(offline);
        assertEquals(PrintJobInfo.STATE_FAILED, spooler.state(offline));
        assertEquals(app.getString(R.string.failed_to_open_port), spooler.error(offline));
    }

    @Test
    public void unreadablePdfFailsTheJobAndTheNextJobStillPrintsEvenWithASlashInItsName() throws Exception {
        PrinterId printer = track("Receipt").getId();
        PrintJobInfo broken = spooler.job("MYPDFbroken.pdf", printer, POS_PAPER, 1, "not a pdf".getBytes(StandardCharsets.ISO_8859_1));
        binder.onPrintJobQueued(broken);
        printUntilDone(broken);
        assertEquals(PrintJobInfo.STATE_FAILED, spooler.state(broken));
        assertEquals(app.getString(R.string.read_file_data_fail), spooler.error(broken));

        PrintJobInfo next = spooler.job("MYPDFQ1/Q2 report.pdf", printer, POS_PAPER, 1, twoPagePdf());
        binder.onPrintJobQueued(next);
        String sent = new String(printUntilDone(next), StandardCharsets.ISO_8859_1);
        assertEquals(PrintJobInfo.STATE_COMPLETED, spooler.state(next));
        assertEquals(2, count(sent, "\u001b@"));
    }

    /**
     * Queues two copies of a two-page PDF for the printer, plays the printer until the job
     * completes, and returns what it received.
     */
    private String printTwoPages(String printer, PrintAttributes.MediaSize paper) throws Exception {
        PrintJobInfo job = spooler.job("MYPDFtwo-pages.pdf", track(printer).getId(), paper, 2, twoPagePdf());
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
     * Checks that the pages are the two pages of the PDF twice, each width x height dots, with
     * the dots of its box {left, top, right, bottom} black and all others white, give or take
     * two dots of rounding at the box's edges.
     */
    private static void assertPages(List<boolean[][]> pages, int width, int height, int[]... boxes) {
        assertEquals(4, pages.size());
        for (int page = 0; page < pages.size(); page++) {
            boolean[][] dots = pages.get(page);
            int[] box = boxes[page % 2];
            assertEquals(height, dots.length);
            for (int y = 0; y < height; y++) {
                assertEquals(width, dots[y].length);
                for (int x = 0; x < width; x++) {
                    boolean inside = x >= box[0] + 2 && x < box[2] - 2 && y >= box[1] + 2 && y < box[3] - 2;
                    boolean outside = x < box[0] - 2 || x >= box[2] + 2 || y < box[1] - 2 || y >= box[3] + 2;
                    if (inside || outside) {
                        assertEquals("page " + page + " dot " + x + "," + y, inside, dots[y][x]);
                    }
                }
            }
        }
    }

    /**
     * The pages of dots in ESC/POS commands: ESC @ opens a page, each GS v 0 m xL xH yL yH adds
     * its rows, ESC d n ends the page.
     */
    private static List<boolean[][]> posPages(byte[] sent) {
        List<boolean[][]> pages = new ArrayList<>();
        List<boolean[]> rows = new ArrayList<>();
        int at = 0;
        while (at < sent.length) {
            if (sent[at] == 0x1B && sent[at + 1] == '@') {
                rows = new ArrayList<>();
                at += 2;
            } else if (sent[at] == 0x1B && sent[at + 1] == 'd') {
                pages.add(rows.toArray(new boolean[0][]));
                at += 3;
            } else {
                assertEquals("GS v 0 at " + at, "\u001dv0", new String(sent, at, 3, StandardCharsets.ISO_8859_1));
                int bytes = (sent[at + 4] & 0xFF) | (sent[at + 5] & 0xFF) << 8;
                int count = (sent[at + 6] & 0xFF) | (sent[at + 7] & 0xFF) << 8;
                at += 8;
                for (int row = 0; row < count; row++, at += bytes) {
                    StringBuilder hex = new StringBuilder();
                    for (int i = 0; i < bytes; i++) {
                        hex.append(String.format("%02X", sent[at + i]));
                    }
                    rows.add(dots(hex));
                }
            }
        }
        return pages;
    }

    /**
     * The pages of dots in ~DG graphics: each row is 2 x bytes-a-row hex digits; G..Y repeat the
     * next digit 1..19 times and g..z add 20..400, ',' fills the row with 0 and '!' with F, ':'
     * repeats the row before.
     */
    private static List<boolean[][]> grfPages(String sent) {
        List<boolean[][]> pages = new ArrayList<>();
        String[] graphics = sent.split("~DGR:PRNBUF.GRF,");
        for (int i = 1; i < graphics.length; i++) {
            String[] header = graphics[i].split(",", 3);
            int digits = 2 * Integer.parseInt(header[1]);
            List<boolean[]> rows = new ArrayList<>();
            StringBuilder row = new StringBuilder();
            int repeat = 0;
            for (char c : header[2].substring(0, header[2].indexOf("^FO")).toCharArray()) {
                if (c == ':') {
                    rows.add(rows.get(rows.size() - 1));
                } else if (c == ',' || c == '!') {
                    row.append(String.valueOf(c == ',' ? '0' : 'F').repeat(digits - row.length()));
                } else if (c >= 'G' && c <= 'Y') {
                    repeat += c - 'F';
                } else if (c >= 'g' && c <= 'z') {
                    repeat += (c - 'f') * 20;
                } else if (Character.digit(c, 16) >= 0) {
                    row.append(String.valueOf(c).repeat(Math.max(1, repeat)));
                    repeat = 0;
                }
                if (row.length() == digits) {
                    rows.add(dots(row));
                    row.setLength(0);
                }
            }
            assertEquals(Integer.parseInt(header[0]) * 2 / digits, rows.size());
            pages.add(rows.toArray(new boolean[0][]));
        }
        return pages;
    }

    /**
     * A row of hex digits as dots, the high bit first; a set bit is a black dot.
     */
    private static boolean[] dots(CharSequence hex) {
        boolean[] dots = new boolean[hex.length() * 4];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = (Character.digit(hex.charAt(i / 4), 16) & (8 >> i % 4)) != 0;
        }
        return dots;
    }

    /**
     * Two 100 x 150 pt pages, each with a black box: 10 to 90 pt across, and from 30 pt (the
     * first page) or 20 pt (the second) to 70 pt down from the top.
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
