/*
 * Copies a local picture or video file into the device's shared DCIM album and asks the media
 * scanner to index it. The public saveVideoToAlbum picks one of four private paths from the
 * isVideo flag and from whether the device runs Android Q or later. On Q and later, a MediaStore
 * row is inserted using values from the two public builders. The bytes are then written through
 * the content resolver, the row is updated and a scan broadcast is sent. Before Q, the file is
 * copied with plain streams into DCIM/<package name> and handed to MediaScannerConnection; each
 * path returns true on success and false after catching an exception.
 */
package com.huawei.drivingrecord;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.huawei.core.base.utils.Logger;

import app.core.MediaScanListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class SaveFileUtils {
    public static final String TAG = SaveFileUtils.class.getName();

    /**
     * Writes the whole source file into the MediaStore item at targetUri; any IOException from
     * opening or copying goes to the caller, which deletes the row.
     */
    private static void copyFileAfterQ(Context context, ContentResolver resolver, File sourceFile, Uri targetUri)
        throws IOException {
        // The copy runs only when both the device and the app's targetSdkVersion are at Q or
        // above; otherwise the method returns without writing and without throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            // The stream is closed whether or not the copy succeeds.
            try (OutputStream outputStream = resolver.openOutputStream(targetUri)) {
                Files.copy(sourceFile.toPath(), outputStream);
            }
        }
    }

    /**
     * Returns true once the picture row is inserted, filled, updated and a scan broadcast is sent;
     * any exception along the way is printed and yields false.
     */
    private static boolean savePictureToAlbumAfterQ(Context context, String path) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File file = new File(path);
            long currentTime = System.currentTimeMillis();
            // One timestamp is shared, so the taken, modified and added dates of the new row are
            // equal.
            ContentValues values = getPictureContentValues(context, file, currentTime);
            // insert can return null. The copy then fails and the exception is caught. A row whose
            // copy fails is deleted.
            Uri targetUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                copyFileAfterQ(context, resolver, file, targetUri);
            } catch (IOException e) {
                // Removing the row before rethrowing keeps an empty entry out of the album; the
                // rethrown exception reaches the outer catch, so the method returns false.
                resolver.delete(targetUri, null, null);
                throw e;
            }
            // Clearing the values makes the update change only IS_PENDING, setting it to 0 so the
            // finished item is no longer treated as pending.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(targetUri, values, null, null);
            // The scan broadcast carries the content URI of the new item rather than a file path.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, targetUri);
            context.sendBroadcast(scanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Used below Q: copies the file by name into DCIM/<package name> on public storage, starts a
     * media scan of the copy and returns true, or logs and returns false on any exception. A file
     * of the same name already in that folder is overwritten.
     */
    private static boolean savePictureToAlbumBeforeQ(Context context, String path) {
        File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(path);
        FileInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            File appDir = new File(dirFile, context.getPackageName());
            if (!appDir.exists()) {
                // The result of mkdir is not checked; if the folder cannot be made, opening the
                // target stream throws and the method returns false.
                appDir.mkdir();
            }
            File targetFile = new File(appDir, file.getName());
            inputStream = new FileInputStream(file);
            outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; for example, a 2500-byte file
            // is written in pieces of 1024, 1024 and 452 bytes.
            int offset = inputStream.read(buffer);
            while (offset > 0) {
                outputStream.write(buffer, 0, offset);
                offset = inputStream.read(buffer);
            }
            // Flushing pushes the last buffered bytes to the file before the scan is requested.
            outputStream.flush();

            // The scan runs asynchronously, so true is returned before indexing finishes; the
            // canonical path gives the scanner an absolute path to the copy.
            MediaScannerConnection.scanFile(context,
                new String[] {targetFile.getCanonicalPath()}, new String[] {"image/*"},
                new MediaScanListener(0));
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "save failed, occur exception");
        } finally {
            // Both closes share one try, so if closing the input stream throws, the output stream
            // is never closed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same copy as the picture version, but it scans the copy with the video MIME pattern and a
     * listener built with 1 instead of 0.
     */
    private static boolean saveVideoToAlbumBeforeQ(Context context, String path) {
        File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File videoFile = new File(path);
        FileInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            File appDir = new File(dirFile, context.getPackageName());
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            File targetFile = new File(appDir, videoFile.getName());
            inputStream = new FileInputStream(videoFile);
            outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte[] buffer = new byte[1024];
            int offset = inputStream.read(buffer);
            while (offset > 0) {
                outputStream.write(buffer, 0, offset);
                offset = inputStream.read(buffer);
            }
            outputStream.flush();

            MediaScannerConnection.scanFile(context,
                new String[] {targetFile.getCanonicalPath()}, new String[] {"video/*"},
                new MediaScanListener(1));
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "save failed, occur exception");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Despite its name, saves either kind of media: isVideo picks the video or picture path, and
     * the device's SDK level picks the Q-and-later MediaStore route or the older direct file copy.
     */
    public static boolean saveVideoToAlbum(Context context, String path, boolean isVideo) {
        Logger.i(TAG, "saveVideoToAlbum");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if(isVideo){
                return saveVideoToAlbumBeforeQ(context, path);
            }else {
                return savePictureToAlbumBeforeQ(context, path);
            }
        } else {
            if(isVideo){
                return saveVideoToAlbumAfterQ(context, path);
            }else {
                return savePictureToAlbumAfterQ(context, path);
            }
        }
    }

    /**
     * Same steps as the picture save after Q, but the row goes into the video collection and uses
     * the video content values.
     */
    private static boolean saveVideoToAlbumAfterQ(Context context, String path) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File file = new File(path);
            long currentTime = System.currentTimeMillis();
            ContentValues values = getVideoContentValues(context, file, currentTime);
            Uri targetUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            try {
                copyFileAfterQ(context, resolver, file, targetUri);
            } catch (IOException e) {
                resolver.delete(targetUri, null, null);
                throw e;
            }
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(targetUri, values, null, null);
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, targetUri);
            context.sendBroadcast(scanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds MediaStore values for an image from the given file: its name as both title and
     * display name, its current length as size, and currentTime for all three dates. The parameter
     * named videoFile holds the picture here.
     */
    public static ContentValues getPictureContentValues(Context context, File videoFile, long currentTime) {
        ContentValues values = new ContentValues();
        // RELATIVE_PATH is added on Q and above, where this builder is called, so the inserted
        // row goes into DCIM/<package name>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String relativePath = Environment.DIRECTORY_DCIM + File.separator + context.getPackageName();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        }
        values.put(MediaStore.Images.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, videoFile.getName());
        // The MIME type is fixed at image/jpeg, whatever the file's actual format.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime);
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime);
        // The length is read at build time, so the source must already be complete; for a missing
        // file File.length() gives 0.
        values.put(MediaStore.Images.Media.SIZE, videoFile.length());
        return values;
    }

    /**
     * Same as the picture builder, but for the video collection with MIME type video/mp4;
     * RELATIVE_PATH is likewise set only on Q and above, giving DCIM/<package name>.
     */
    public static ContentValues getVideoContentValues(Context context, File videoFile, long currentTime) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String relativePath = Environment.DIRECTORY_DCIM + File.separator + context.getPackageName();
            values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
        }
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, currentTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, currentTime);
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }

    /** The album scan of a saved picture finished: nothing more to do than note it. */
    public static void onPictureSaveComplete(Uri uri, String path) {
        Logger.i(TAG, "picture scanned");
    }

    /** The album scan of a saved video finished: nothing more to do than note it. */
    public static void onVideoSaveComplete(Uri uri, String path) {
        Logger.i(TAG, "video scanned");
    }
}
