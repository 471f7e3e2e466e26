/*
 * Robolectric tests of the file helpers and widgets: path lookup for file, document and media
 * URIs, listing files by type, the file list adapter and the progress dialog. PathProvider answers
 * media and downloads queries with made-up paths built from the URI, and documentsProvider
 * registers authorities as documents providers. Together they let each branch of
 * FileUtils.getPathFromContentUri run without a device. layout measures and places views by hand,
 * so a RecyclerView binds its rows outside a real window.
 */
package com.alvero.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvero.R;
import com.alvero.adapter.FileListAdapter;
import com.alvero.view.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /**
     * Stands in for the media and downloads providers: one row whose _data names what was asked.
     * The files collection lists the paths in FILES.
     */
    public static class PathProvider extends ContentProvider {
        /**
         * Static and shared across tests; the listing test clears it before filling it. Each row's
         * _id is the path's first index in the list.
         */
        static final List<String> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_size"});
            // Only the external files collection lists FILES; any other URI gets a single row.
            if (uri.equals(MediaStore.Files.getContentUri("external"))) {
                for (String path : FILES) {
                    cursor.addRow(new Object[]{FILES.indexOf(path), path, 1});
                }
            } else {
                String id = selectionArgs == null ? uri.getLastPathSegment() : selectionArgs[0];
                cursor.addRow(new Object[]{1, "/data/" + uri.getPathSegments().get(0) + "/" + id, 1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pathIsFoundForEachKindOfUri() {
        // The same provider class serves both authorities; which one was queried shows only in the
        // first path segment.
        Robolectric.setupContentProvider(PathProvider.class, "media");
        Robolectric.setupContentProvider(PathProvider.class, "downloads");
        documentsProvider("com.android.externalstorage.documents");
        documentsProvider("com.android.providers.media.documents");
        documentsProvider("com.android.providers.downloads.documents");

        // A null URI gives an empty string, while an unknown authority at the end gives null.
        assertEquals("", FileUtils.getPathFromContentUri(context, null));
        assertEquals("/sdcard/a.pdf", FileUtils.getPathFromContentUri(context, Uri.parse("file:///sdcard/a.pdf")));
        // A primary volume id resolves under the external storage directory; any other volume id
        // gives an empty string.
        assertEquals(Environment.getExternalStorageDirectory() + "/Download/a.pdf", FileUtils.getPathFromContentUri(context,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/a.pdf")));
        assertEquals("", FileUtils.getPathFromContentUri(context,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678:a.pdf")));
        // The id image:42 ends as a query whose first segment is external and whose id is 42.
        assertEquals("/data/external/42", FileUtils.getPathFromContentUri(context,
                DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42")));
        assertEquals("/data/public_downloads/7", FileUtils.getPathFromContentUri(context,
                DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "7")));
        assertEquals("/data/external/5", FileUtils.getPathFromContentUri(context, Uri.parse("content://media/external/images/media/5")));
        assertNull(FileUtils.getPathFromContentUri(context, Uri.parse("content://com.example.unknown/doc/1")));
    }

    @Test
    public void filesOfTheAskedTypeThatExistAreListed() throws IOException {
        Robolectric.setupContentProvider(PathProvider.class, "media");
        // The upper-case extension checks that type matching ignores case.
        File pdf = new File(context.getCacheDir(), "Report.PDF");
        File doc = new File(context.getCacheDir(), "letter.docx");
        File zip = new File(context.getCacheDir(), "archive.zip");
        pdf.createNewFile();
        doc.createNewFile();
        zip.createNewFile();
        PathProvider.FILES.clear();
        // The missing path is listed by the provider but does not exist on disk, so it must be
        // left out; the zip is not of the asked type.
        PathProvider.FILES.addAll(Arrays.asList(pdf.getPath(), doc.getPath(), zip.getPath(), "/gone/missing.pdf"));

        List<FileBean> found = FileUtils.getFilesByType(FileUtils.TYPE_PDF_AND_WORD, context);
        // The result keeps the provider's row order: the PDF row comes before the Word row.
        assertEquals(2, found.size());
        assertEquals("Report.PDF", found.get(0).getName());
        assertEquals("letter.docx", found.get(1).getName());
        assertEquals("archive.zip", FileUtils.getFilesByType(FileUtils.TYPE_ZIP, context).get(0).getName());
    }

    @Test
    public void fileListShowsIconsReportsClicksAndKeepsPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every file has type 0, so the icons below are chosen from the name's extension alone.
        List<FileBean> files = new ArrayList<>(Arrays.asList(
                new FileBean("/d/a.pdf", "a.pdf", 0), new FileBean("/d/b.doc", "b.doc", 0), new FileBean("/d/c.txt", "c.txt", 0)));
        FileListAdapter adapter = new FileListAdapter(files);
        List<Integer> clicked = new ArrayList<>();
        adapter.setItemClickListener((view, key, position) -> clicked.add(position));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A RecyclerView creates rows only after measure and layout; without this call, getChildAt
        // returns null.
        layout(list);

        assertEquals("a.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.txt_item_name)).getText().toString());
        assertIcon(list.getChildAt(0), R.drawable.pdf_64);
        assertIcon(list.getChildAt(1), R.drawable.word_64);
        assertIcon(list.getChildAt(2), R.drawable.nofile_64);

        // Inserting at 0 and then removing 2 turns a, b, c into new, a, c; removeItem(9) is out of
        // range and must leave the list and the test running.
        adapter.addItem(new FileBean("/d/new.pdf", "new.pdf", 0), 0);
        adapter.removeItem(2);
        adapter.removeItem(9);
        // Lays out again so the view holders match the shifted positions.
        layout(list);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Clicks report current adapter positions, so rows moved by the insert and removal still
        // give 0, 1 and 2.
        assertEquals(Arrays.asList(0, 1, 2), clicked);
        assertEquals("c.txt", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.txt_item_name)).getText().toString());
    }

    @Test
    public void progressDialogShowsItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog dialog = new CustomDialog(activity, "Printing");
        dialog.show();
        assertEquals("Printing", ((TextView) dialog.findViewById(R.id.tvforprogress)).getText().toString());
    }

    private static void layout(View view) {
        // Exact specs force a fixed 720 by 1280 pixel size whatever the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    private static void assertIcon(View row, int drawable) {
        ImageView icon = row.findViewById(R.id.img_select);
        // getCreatedFromResId tells which resource the drawable was loaded from, so the check is
        // against the resource id rather than the image.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Registers a documents provider for the authority, so that its URIs are document URIs.
     */
    public static void documentsProvider(String authority) {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        // Only the authority is filled in; the package manager now returns it when asked which
        // providers serve the documents provider interface.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
    }
}
