/*
 * Drives the app's Home screen and its share-target activity under Robolectric, and checks which
 * picked or shared files become print jobs and which are refused. On Home, a row is clicked and
 * the document-picker intent it starts is answered with a file or content Uri. The fragment's
 * decoding thread is then joined and the main looper drained, so each job or toast exists before
 * it is asserted. Jobs are read from the recording print-manager shadow, whose static lists are
 * cleared before each test, and refusals are read from the latest toast. Test files are written to
 * the app cache directory: small black PNGs, plain byte files, and sparse files one byte past the
 * size limit.
 */
package com.alvero.printservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.provider.DocumentsContract;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alvero.MainActivity;
import com.alvero.R;
import com.alvero.ShadowRecordingPrintManager;
import com.alvero.bean.FilesTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * Native graphics mode gives real Bitmap encoding and decoding, so the PNGs written by image() are
 * real images the app can decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowRecordingPrintManager.class)
public class PrintFromHomeAndShareTest {
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; large() makes files of LIMIT + 1 = 20,971,521 bytes,
     * the smallest size just past it.
     */
    private static final long LIMIT = 20 * 1024 * 1024;

    @Before
    public void setUp() {
        // The shadow keeps job names and adapters in static lists, so without this reset jobs from
        // an earlier test would be counted here.
        ShadowRecordingPrintManager.reset();
    }

    @Test
    public void imagesPickedInARowOnHomeAreEachPrintedAsBitmapJob() throws Exception {
        MainActivity main = home();
        // Both picks go through the same activity, so the second one shows that a row can be used
        // again once a job has been sent.
        pick(main, R.id.ll_print_image, Uri.fromFile(image("photo.png")));
        pick(main, R.id.ll_print_image, Uri.fromFile(image("second.png")));
        // Each job name is a type marker followed by the picked file's name, in the order the
        // picks were made.
        assertEquals(Arrays.asList("MYBMPphoto.png", "MYBMPsecond.png"), ShadowRecordingPrintManager.JOB_NAMES);
    }

    @Test
    public void pdfPickedOnHomeIsPrintedAndItsAdapterWritesTheFile() throws Exception {
        // Whatever bytes the file holds, the comparison after the write expects them copied to the
        // spool file unchanged.
        File pdf = file("report.pdf", "%PDF-1.4 two pages".getBytes());
        pickOnHome(R.id.ll_print_file, pdf);
        assertEquals(Collections.singletonList("MYPDFreport.pdf"), ShadowRecordingPrintManager.JOB_NAMES);

        // The adapter writes into this cache file, which is later compared byte for byte with the
        // picked PDF.
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "spooled.pdf");
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            // A one-element array lets the anonymous callback hand back the pages it receives; a
            // null left here would mean no finish was reported.
            PageRange[][] written = new PageRange[1][];
            // Calls the first recorded adapter directly, as the print framework would, asking for
            // all pages.
            ShadowRecordingPrintManager.ADAPTERS.get(0).onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination,
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
            // The adapter reports the whole requested range as written.
            assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        }
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(out.toPath()));

        // A file gone by the time the spooler asks for it fails the write.
        assertTrue(pdf.delete());
        // Opened without MODE_CREATE because the first write already created the file.
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            CharSequence[] failed = new CharSequence[1];
            ShadowRecordingPrintManager.ADAPTERS.get(0).onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination,
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFailed(CharSequence error) {
                            failed[0] = error;
                        }
                    });
            // Only the arrival of a failure message is checked, not its text.
            assertNotNull(failed[0]);
        }
    }

    @Test
    public void homeRefusesWhatItCannotPrint() throws Exception {
        pickOnHome(R.id.ll_print_image, file("scan.tif", new byte[]{1}));
        assertToast(R.string.the_image_format_is_not_supported);
        // A .png name with text inside is refused with a different message than the .tif, so the
        // format and the decoding are judged separately.
        pickOnHome(R.id.ll_print_image, file("broken.png", "not an image".getBytes()));
        assertToast(R.string.failed_to_generate_print_service);
        // The sparse file holds no image data, so its refusal rests on its length alone.
        pickOnHome(R.id.ll_print_image, large("big.png"));
        assertToast(R.string.The_file_is_too_large);
        pickOnHome(R.id.ll_print_file, file("notes.txt", new byte[]{1}));
        assertToast(R.string.Please_select_a_PDF_file);
        // Never written, so this path does not exist when picked.
        pickOnHome(R.id.ll_print_file, new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.pdf"));
        assertToast(R.string.file_not_exist);
        pickOnHome(R.id.ll_print_file, large("big.pdf"));
        assertToast(R.string.The_file_is_too_large);
        // A content Uri from an authority the app does not know.
        pick(home(), R.id.ll_print_file, Uri.parse("content://com.example.unknown/doc/1"));
        assertToast(R.string.the_path_is_not_supported);
        // Paths that resolve to "": a Downloads id that is not a number, a second storage volume.
        FilesTest.documentsProvider("com.android.providers.downloads.documents");
        FilesTest.documentsProvider("com.android.externalstorage.documents");
        // The picked row is the image row here and the file row below, so both rows reach the same
        // refusal.
        pick(home(), R.id.ll_print_image, DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "msf:27"));
        assertToast(R.string.the_path_is_not_supported);
        pick(home(), R.id.ll_print_file, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1A2B-3C4D:a.pdf"));
        assertToast(R.string.the_path_is_not_supported);
        // None of the refused picks above may have left a job behind.
        assertTrue(ShadowRecordingPrintManager.JOB_NAMES.isEmpty());
    }

    @Test
    public void sharedLinkOpensInTheWebViewAndItsButtonPrintsThePage() {
        // The link sits inside other text; only the URL part is expected to be loaded.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Have a look https://example.com/menu");
        SharedActivity shared = Robolectric.buildActivity(SharedActivity.class, share).setup().get();
        WebView web = shared.findViewById(R.id.web_view);
        assertEquals("https://example.com/menu", shadowOf(web).getLastLoadedUrl());
        View button = shared.findViewById(R.id.img_circle_print);
        // The print button stays hidden until the page reports full progress.
        assertEquals(View.GONE, button.getVisibility());

        // Progress 100 is delivered by hand through the chrome client the activity installed,
        // since the WebView under Robolectric loads nothing.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The page on show, here one the link led to, is printed as it stands, not loaded again.
        web.loadUrl("https://example.com/menu/today");
        button.performClick();
        // The job is named with a marker plus a fixed name, not with the page address.
        assertEquals(Collections.singletonList("MYWEBShared"), ShadowRecordingPrintManager.JOB_NAMES);
        // The last loaded URL is still the one loaded by hand, so the click started no new load.
        assertEquals("https://example.com/menu/today", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sharedImageAndPdfArePrinted() throws Exception {
        // The image share decodes on the activity's own thread, which is joined before the PDF
        // share so the two jobs are recorded in this order.
        SharedActivity image = share("image/png", image("shared.png"));
        awaitDecoding(image);
        SharedActivity pdf = share("application/pdf", file("shared.pdf", "%PDF-1.4".getBytes()));
        assertEquals(Arrays.asList("MYBMPshared.png", "MYPDFshared.pdf"), ShadowRecordingPrintManager.JOB_NAMES);
        // Accepted shares leave their activities running, unlike refused ones, which finish.
        assertTrue(!image.isFinishing() && !pdf.isFinishing());
    }

    @Test
    public void shareRefusesWhatItCannotPrint() throws Exception {
        // The zip's MIME type alone is not accepted for sharing.
        assertRefused(share("application/zip", file("a.zip", new byte[]{1})), R.string.unsupported_sharing_file_type);
        // A share declared as PDF is refused when the file is not a .pdf.
        assertRefused(share("application/pdf", file("a.txt", new byte[]{1})), R.string.Please_select_a_PDF_file);
        assertRefused(share("image/tiff", file("a.tiff", new byte[]{1})), R.string.the_image_format_is_not_supported);
        assertRefused(share("image/png", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png")), R.string.file_not_exist);
        assertRefused(share("application/pdf", large("huge.pdf")), R.string.The_file_is_too_large);
        // An unknown content Uri gives a path error here, a different message than Home shows for
        // the same Uri.
        assertRefused(share("image/png", Uri.parse("content://com.example.unknown/doc/1")), R.string.File_path_exception);
        FilesTest.documentsProvider("com.android.externalstorage.documents");
        // A document on a volume other than the primary one is refused the same way.
        assertRefused(share("image/png", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                "1A2B-3C4D:Pictures/a.png")), R.string.File_path_exception);

        // An image share with neither a file nor a text has no path.
        Robolectric.buildActivity(SharedActivity.class, new Intent(Intent.ACTION_SEND).setType("image/png")).setup();
        // The toast comes from the activity built just above, which is not kept.
        assertToast(R.string.File_path_exception);

        // A decoding failure is reported only after the thread ends, so the toast is checked after
        // awaitDecoding.
        SharedActivity broken = share("image/png", file("broken.png", "not an image".getBytes()));
        awaitDecoding(broken);
        assertToast(R.string.failed_to_generate_print_service);
        assertTrue(ShadowRecordingPrintManager.JOB_NAMES.isEmpty());
    }

    private static MainActivity home() {
        // setup runs create, start and resume, so the nav host and its fragment exist before a row
        // is clicked.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps a Home row, answers the document picker with the file, and waits for the result.
     */
    private static void pickOnHome(int row, File picked) throws InterruptedException {
        pick(home(), row, Uri.fromFile(picked));
    }

    /**
     * The click must start an ACTION_OPEN_DOCUMENT picker for result; receiveResult then returns
     * RESULT_OK with the Uri as data for that same request.
     */
    private static void pick(MainActivity main, int row, Uri picked) throws InterruptedException {
        main.findViewById(row).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The result is handled by the first child fragment of the nav host, which is the object
        // holding the decoding thread field.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getFragments().get(0);
        awaitDecoding(home);
    }

    /**
     * Images are decoded on a thread of the screen's own: waits for it, then for its result.
     */
    private static void awaitDecoding(Object screen) throws InterruptedException {
        // The field is read by name through reflection; the join waits at most 10 seconds.
        Thread decoder = ReflectionHelpers.getField(screen, "mythread");
        decoder.join(10000);
        // Work the decoder posts to the main thread, such as toasts and print calls, runs only
        // once the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    private static SharedActivity share(String type, File file) {
        return share(type, Uri.fromFile(file));
    }

    private static SharedActivity share(String type, Uri stream) {
        // The file goes in EXTRA_STREAM and the type is set on its own, so a type that does not
        // match the file name can be tested.
        Intent share = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, stream);
        return Robolectric.buildActivity(SharedActivity.class, share).setup().get();
    }

    /**
     * A refused share both shows a toast and finishes its activity.
     */
    private static void assertRefused(SharedActivity shared, int message) {
        assertToast(message);
        assertTrue(shared.isFinishing());
    }

    private static void assertToast(int message) {
        // Only the latest toast is compared, so each call checks the message of the step just
        // before it.
        assertEquals(RuntimeEnvironment.getApplication().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static File file(String name, byte[] content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    private static File image(String name) throws IOException {
        // A 40 by 20 all-black bitmap, saved as PNG at quality 100, which PNG ignores because it
        // is lossless.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * One byte over the 20 MB limit, without writing its content.
     */
    private static File large(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength extends the file without writing, so the sparse file takes no write time.
            raf.setLength(LIMIT + 1);
        }
        return file;
    }
}
