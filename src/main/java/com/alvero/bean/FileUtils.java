/*
 * Resolves content and document Uris to file-system paths, and scans the external MediaStore files
 * table for files in one extension group. getPathFromContentUri sends document Uris to
 * documentUri, which picks a strategy by provider authority and mostly ends in getDataColumn, a
 * single-row query of the _data column. getFilesByType passes each row's path through getFileType
 * and isExists to build FileBean entries. Callers must handle both results: "" marks missing input
 * or an unsupported id form, and null marks a lookup that found nothing, failed, or an unknown
 * authority.
 */
package com.alvero.bean;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.ralvedex.printservice.mupdf.util.FileTemp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileUtils {
    private static final String TAG = "FileUtils1111";

    /**
     * getFileType only yields TYPE_APK, TYPE_ZIP, TYPE_PDF_AND_WORD or -1, so getFilesByType with
     * TYPE_DOC or TYPE_PDF matches no file.
     */
    public static final  int TYPE_DOC = 0;
    public static final  int TYPE_APK = 1;
    public static final  int TYPE_ZIP = 2;
    public static final  int TYPE_PDF = 3;
    public static final  int TYPE_PDF_AND_WORD = 4;

    public static final String MIME_APP = "application/*";
    public static final String MIME_IMAGE = "image/*";
    public static final String MIME_WORD =
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String MIME_XLSX =
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String MIME_PDF = "application/pdf";
    public static final String MIME_PLAIN = "text/plain";
    public static final String MIME_HTML = "text/html";

    public static final String MYBMP = "MYBMP";
    public static final String MYPDF = "MYPDF";
    public static final String MYWEB = "MYWEB";

    /**
     * Uri转绝对路径
     */
    public static String getPathFromContentUri(Context context, Uri uri) {
        // Null input gives an empty string, not null.
        if (context == null || uri == null) {
            return "";
        }
        Log.i(TAG, "getPathFromContentUri into ");
        // Document Uris are checked first because they need per-provider handling; a file Uri
        // already holds its path, and any other Uri is queried directly for its _data column with
        // no selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            return documentUri(context, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {//Uri的Scheme模式，有hierarchical和opaque两种，我们常见的URI Scheme 都是hierarchical这种模式的。
            return uri.getPath();
        } else {
            return getDataColumn(context, uri, null, null);
        }
    }

    private static String documentUri(Context context, Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        String path = null;
        if (isExternalStorageDocument(uri)) {
            // The part before the first ':' names the volume, e.g. "primary:Download/a.pdf" splits
            // into "primary" and "Download/a.pdf".
            String[] split = documentId.split(":");
            if (split.length >= 2) {
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    // Only the primary volume maps to a path: the example becomes the external
                    // storage directory + "/Download/a.pdf", while other volumes fall through to
                    // "".
                    path = Environment.getExternalStorageDirectory() + File.separator + split[1];
                    return path;
                }
            }
            return "";
        } else if (isDownloadsDocument(uri)) {
            // The downloads id must be numeric. A non-numeric id, such as "msf:27", gives "".
            if (!documentId.matches("\\d+")) {
                return "";
            }
            Uri contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
            path = getDataColumn(context, contentUri, null, null);
            return path;
        } else if (isMediaDocument(uri)) {
            String[] split = documentId.split(":");
            if (split.length >= 2) {
                String type = split[0];
                // The selection filters by _id, so "image:42" queries the external images table
                // for row 42; a type other than image, video or audio gets a null Uri from
                // typeURIs.
                String columns = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = new String[]{split[1]};
                path = getDataColumn(context, typeURIs(type), columns, selectionArgs);
                return path;
            }
            return "";
        }
        // Reached only when the authority matches none of the three providers, and path is still
        // null here.
        return path;
    }

    /**
     * Maps a media document type to its external MediaStore table; any other string returns null.
     */
    public static Uri typeURIs(String type) {
        Uri contentUri = null;
        switch (type) {
            case "image":
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case "video":
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case "audio":
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                break;

        }
        return contentUri;

    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor, no rows or
     * throws; the finally block closes the cursor even after the early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                String path = cursor.getString(column_index);
                return path;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exceptions : " + e);
        }finally {

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();

            }

        }
        return null;

    }

    /**
     * 通过文件扩展名类型获取文件
     */
    public static List<FileBean> getFilesByType(int type, Context context) {
        ContentResolver resolver = context.getContentResolver();
        List<FileBean> fileList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Every row of the external files table is fetched with no selection; filtering by
            // extension happens in Java below.
            cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE}, null, null, null);
            // If query returned null, this dereference throws, the catch logs it, and an empty
            // list is returned.
            int intDtaIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            while (cursor.moveToNext()) {
                String str = cursor.getString(intDtaIndex);
                int fileType = getFileType(str);
                // A row is kept only when its extension group equals type and isExists reports the
                // path as present, which drops entries whose file is gone.
                if (fileType == type) {
                    boolean exists = isExists(str);
                    if (exists) {
                        // The name is the text after the last '/': "/storage/a/b.pdf" gives
                        // "b.pdf", and a path with no '/' is kept whole because lastIndexOf
                        // returns -1.
                        String substring = str.substring(str.lastIndexOf('/') + 1);
                        FileBean mBean = new FileBean(str, substring, 0);
                        fileList.add(mBean);
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Exceptions : " + e);
        }finally {
            if (cursor != null )
                cursor.close();

        }
        return fileList;
    }

    public static int getFileType(String filePath) {
        int fileType = -1;
        // Matching uses the lowercased suffix, so "Report.PDF" lands in TYPE_PDF_AND_WORD; unknown
        // suffixes give -1.
        String lowerCase = filePath.toLowerCase(Locale.getDefault());
        if (lowerCase.endsWith(".doc") || lowerCase.endsWith(".docx") || lowerCase.endsWith(".pdf")) {
            fileType = TYPE_PDF_AND_WORD;
        } else if (lowerCase.endsWith(".apk")) {
            fileType = TYPE_APK;
        } else if (lowerCase.endsWith(".zip") || lowerCase.endsWith(".rar") || lowerCase.endsWith
                (".tar")||lowerCase.endsWith(".gz")) {
            fileType = TYPE_ZIP;
        }
        return fileType;
    }

    /**
     * The file at path. Nothing is created or checked on disk.
     */
    public static File createFile(String path) {
        return new FileTemp().newFile(path);
    }

    /**
     * 通过路径判断文件是否存在
     */
    public static boolean isExists(String path) {
        File file = new FileTemp().newFile(path);
        return file.exists();
    }

    /**
     * Returns true when the path exists; otherwise it tries to create it as a directory along with
     * any missing parents, and returns whether that succeeded.
     */
    public static boolean fileIsExist(String path) {
        File file = new FileTemp().newFile(path);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

}
