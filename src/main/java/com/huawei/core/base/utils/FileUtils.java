package com.huawei.core.base.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName: FileUtils
 * 文件工具: assets, the dash cam download folder, directory removal and old dated log files.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    private static final String IVCS_DIR = "ivcs";

    private FileUtils() {
    }

    /**
     * 读取 assets 文件
     *
     * @param context context
     * @param fileName asset name
     * @return its bytes; empty when it can't be read
     */
    public static byte[] readFromAssets(Context context, String fileName) {
        if (context == null) {
            return new byte[0];
        }
        try (InputStream inputStream = context.getAssets().open(fileName);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "readFromAssets IOException: " + fileName);
            return new byte[0];
        }
    }

    /**
     * 应用外部存储下的 IVCS 目录 (the dash cam media are downloaded to its per-media folders)
     *
     * @return the absolute path; "" before {@link Utils#setApp} or without external storage
     */
    public static String getIVCSExternalFilesDirPath() {
        Context context = Utils.getApp();
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(IVCS_DIR);
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * 文件根目录: the same folder as {@link #getIVCSExternalFilesDirPath}, so downloads and the
     * download status check meet
     *
     * @return the absolute path; "" when there is none
     */
    public static String getFileRootPath() {
        return getIVCSExternalFilesDirPath();
    }

    /**
     * 删除目录及其内容
     *
     * @param path directory or file
     * @return whether nothing is left at path
     */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * 删除过期文件: files of dir named prefix + date (in dateFormat) + anything, whose date is more than
     * timeoutDays days ago. Files whose name does not carry a date are kept.
     *
     * @param dir directory
     * @param prefix file name prefix
     * @param dateFormat format of the date after the prefix
     * @param timeoutDays days a file is kept
     */
    public static void deleteTimeoutFile(File dir, String prefix, SimpleDateFormat dateFormat, int timeoutDays) {
        if (dir == null || prefix == null || dateFormat == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(timeoutDays);
        int dateLength = dateFormat.toPattern().length();
        for (File file : files) {
            String name = file.getName();
            if (!file.isFile() || !name.startsWith(prefix) || name.length() < prefix.length() + dateLength) {
                continue;
            }
            try {
                Date date = dateFormat.parse(name.substring(prefix.length(), prefix.length() + dateLength));
                if (date != null && date.getTime() < limit && !file.delete()) {
                    Log.w(TAG, "deleteTimeoutFile failed: " + name);
                }
            } catch (ParseException e) {
                Log.w(TAG, "deleteTimeoutFile skip: " + name);
            }
        }
    }
}
