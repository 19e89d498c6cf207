package com.elvatra.ivcs.sentryvideo.utils;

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

import app.core.CommonUtils2;
import app.core.MediaScanListener;
import app.core.StringFormatter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class SaveVideoUtils {
    public static final String TAG = SaveVideoUtils.class.getName();

    /**
     * AndroidQ上拷贝文件，使用流进行拷贝
     *
     * @param ctx      上下文
     * @param resolver ContentResolver对象
     * @param file     File对象
     * @param fileUri  增加的文件Uri
     * @throws IOException
     */
    private static void copyFileAfterQ(Context ctx, ContentResolver resolver, File file, Uri fileUri)
            throws IOException {
        // Only copies on Q and later when the app also targets Q; otherwise the inserted entry
        // stays empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ctx.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
            return;
        }

        // 这里使用输出流
        OutputStream output = resolver.openOutputStream(fileUri);
        // Files.copy leaves the stream open, hence the close after it, also on an exception.
        try {
            Files.copy(file.toPath(), output);
        } finally {
            output.close();
        }
    }

    /**
     * 根据传进来的文件获取它对应的ContentValues
     *
     * @param context 上下文
     * @param file    文件对象
     * @param time    时间戳
     * @return 返回文件对应的ContentValues
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();

        // RELATIVE_PATH exists only from API 29; it places the file under DCIM/<package name>.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }

        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, time);
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, time);
        values.put(MediaStore.Video.VideoColumns.DATE_ADDED, time);
        // Taken when the values are built, so the file must already be complete.
        values.put(MediaStore.Images.Media.SIZE, file.length());

        return values;
    }

    /**
     * 根据视频路径保存视频到系统中
     *
     * @param context 上下文
     * @param path    视频路径
     * @return true：保存成功；false：保存失败
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        Logger.i(TAG, "saveVideoToAlbum");

        if (Build.VERSION.SDK_INT < 29) {
            return saveVideoToAlbumBeforeQ(context, path);
        } else {
            return saveVideoToAlbumAfterQ(context, path);
        }
    }

    /**
     * 在安卓Q以后保存视频到系统中
     *
     * @param context 上下文
     * @param path    视频路径
     * @return true：保存成功；false：保存失败
     */
    private static boolean saveVideoToAlbumAfterQ(Context context, String path) {
        try {
            ContentResolver resolver = context.getContentResolver();

            final File file = new File(path);
            long time = System.currentTimeMillis();

            ContentValues values = getVideoContentValues(context, file, time);

            // insert may return null; the later calls then throw and the method returns false.
            final Uri fileUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // An entry whose copy fails is deleted, so no empty entry is left behind.
            try {
                copyFileAfterQ(context, resolver, file, fileUri);
            } catch (IOException e) {
                resolver.delete(fileUri, null, null);
                throw e;
            }
            // Values are reused for the update, so the insert columns are cleared first and only
            // IS_PENDING is written.
            values.clear();

            // Setting IS_PENDING to 0 is what makes the entry visible to other apps after the
            // copy.
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(fileUri, values, null, null);

            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * 在安卓Q之前保存视频到系统中
     *
     * @param context 上下文
     * @param path    视频路径
     * @return true：保存成功；false：保存失败
     */
    private static boolean saveVideoToAlbumBeforeQ(Context context, String path) {
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File videoFile = new File(path);
        FileInputStream inputStream = null;
        BufferedOutputStream outputStream = null;

        try {
            File file = new File(dcimDir, context.getPackageName());
            if (!file.exists()) {
                // mkdir creates one level only and its result is not checked; a missing DCIM makes
                // the stream open below fail.
                file.mkdir();
            }
            // Same file name as the source, so a second save overwrites the earlier copy.
            final File newFile = new File(file, videoFile.getName());

            inputStream = new FileInputStream(videoFile);
            outputStream = new BufferedOutputStream(new FileOutputStream(newFile));

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }

            outputStream.flush();

            // 通知媒体库扫描新文件，使其在相册中可见
            MediaScannerConnection.scanFile(context,
                    new String[]{newFile.getCanonicalPath()}, new String[]{"video/*"},
                    new MediaScanListener(2));

            // Returned before the streams are closed in finally; buffered bytes are flushed
            // above, before the scan.
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "save failed, occur exception");
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 支持读取指定路径的所有视频文件并保存到相册
     *
     * @param context 上下文
     * @param name    记录仪号
     */
    public static boolean saveVideoToSystem(Context context, String name) {
        // Reads <filesDir>/<name>/dvrVideo.
        File videoFileFolder = new File(context.getFilesDir(), StringFormatter.join(
                CommonUtils2.newBuilderWith(name), File.separator, "dvrVideo"
        ));
        // listFiles returns null when the folder is missing; there is nothing to save then.
        File[] videoFiles = videoFileFolder.listFiles();
        if (videoFiles == null) {
            return true;
        }
        boolean allSaved = true;

        for (File file : videoFiles) {
            // Matched by suffix only and case sensitive, so ".MP4" is skipped.
            if (file.getName().endsWith("mp4")) {
                try {
                    if (!SaveVideoUtils.saveVideoToAlbum(context, file.getCanonicalPath())) {
                        allSaved = false;
                    }
                } catch (IOException e) {
                    Logger.e(TAG, "[saveVideoToSystem] save exception: " + e);
                    allSaved = false;
                }
            }
        }

        // True only when every single save succeeded.
        return allSaved;
    }

    /** The album scan of a saved video finished (扫描完成后无需处理): nothing more to do than note it. */
    public static void onVideoSaved(Uri uri, String path) {
        Logger.i(TAG, "video scanned");
    }
}
