/*
 * Turns a file path into a Uri. A path is rejected unless it is non-empty and already equal to its
 * canonical form. On API levels above 28 the path is then looked up in the external media store by
 * its data column, and on older levels it becomes a plain file Uri. When the media store has no
 * row, an existing file becomes a file Uri if it is readable and writable, and otherwise a new
 * media store row is inserted for it. Null means no Uri could be made.
 */
package com.huawei.hh.tools.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.io.File;

/**
 * uri utils
 *
 */
@Keep
public class HHUriUtil {
    private static final String TAG = "hh:tools:HHUriUtil";

    /**
     * get Uri by file path
     *
     * @param path the file path
     * @return Uri
     */
    public static Uri getUriByPath(@NonNull String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        String newPath = HHFileUtil.getCanonicalPath(file);
        // Only canonical paths pass: for example, /sdcard/a/../b.txt canonicalizes to a different
        // string and is refused, as is a path with a trailing slash or one that passes through a
        // symbolic link.
        if (!newPath.equals(path)) {
            HHLogger.e(TAG, "getUriByPath path invalid");
            return null;
        }
        // SDK_INT above 28 means Android 10 and later; Android 9 and below take the plain file Uri
        // branch.
        if (Build.VERSION.SDK_INT > 28) {
            // aboveP
            return getUriByPathAboveP(path);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * get Uri by path on Android versions above 9
     *
     * @param path the file path
     * @return Uri
     */
    private static Uri getUriByPathAboveP(String path) {
        Uri destUri;
        ContentResolver contentResolver = HongHu.getApplicationContext().getContentResolver();
        Uri fileUri = MediaStore.Files.getContentUri("external");
        destUri = null;
        // Selects the _ID of rows whose data column equals the path exactly, with the path passed
        // as a bound argument. This uses the six-argument query form, with no cancellation signal.
        Cursor cursor = contentResolver.query(fileUri,
            new String[] {MediaStore.Files.FileColumns._ID},
            MediaStore.Files.FileColumns.DATA + "=? ",
            new String[] {path},
            null,
            null);
        if (cursor != null && cursor.moveToFirst()) {
            // aboveP content://media/external/file/66392
            int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            // getColumnIndex returns -1 when the column is missing; in that case the cursor is
            // closed and null is returned without trying the file fallback below.
            if (columnIndex != -1) {
                int id = cursor.getInt(columnIndex);
                cursor.close();
                // Appends the row id to the collection Uri; for example, id 42 gives the external
                // files Uri followed by /42.
                destUri = Uri.withAppendedPath(fileUri, "" + id);
            } else {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // not found in media store
            File file = new File(path);
            // A path that is neither in the media store nor on disk yields null.
            if (file.exists()) {
                if (file.canRead() && file.canWrite()) {
                    destUri = Uri.fromFile(file);
                } else {
                    // For a file this process cannot both read and write, a row carrying only the
                    // path is inserted. The result of insert, which may be null, is returned as
                    // is.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DATA, path);
                    destUri = contentResolver.insert(fileUri, contentValues);
                }
            }
        }
        return destUri;
    }
}
