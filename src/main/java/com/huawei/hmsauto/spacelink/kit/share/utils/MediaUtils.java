/*
 * Formats media durations and byte sizes as short display strings, and builds FileInfo objects
 * from java.io.File instances taken from a content URI or from a list of absolute paths. Two
 * logging helpers write FileInfo lists to the log, one line per file or one summary line. Both
 * reuse formatFileSize, so sizes in the log follow the same binary KB and MB thresholds.
 */
package com.huawei.hmsauto.spacelink.kit.share.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.FileType;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;

import app.core.StringFormatter;
import app.core.TextConcat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaUtils {
    private static final String TAG = "MediaUtils";

    // 时间单位换算
    private static final long UNIT_MS_PER_S = 1000L;
    private static final long UNIT_S_PER_M = 60L;
    private static final long UNIT_M_PER_H = 60L;

    // 文件大小单位
    private static final long UNIT_KB = 1024L;
    private static final long UNIT_MB = UNIT_KB * UNIT_KB;

    /**
     * Integer division truncates at each step; 3,725,000 ms gives 3725 s, 62 min and 1 h, so the
     * result is "01:02:05". 59,999 ms gives "00:59", because the hours field is shown only when at
     * least one full hour is present.
     */
    public static String formatDuration(long milliseconds) {
        long totalSeconds = milliseconds / UNIT_MS_PER_S;
        long minutes = totalSeconds / UNIT_S_PER_M;
        long hours = minutes / UNIT_M_PER_H;

        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d",
                    hours,
                    minutes % UNIT_M_PER_H,
                    totalSeconds % UNIT_S_PER_M);
        } else {
            return String.format(Locale.US, "%02d:%02d",
                    minutes,
                    totalSeconds % UNIT_S_PER_M);
        }
    }


    /**
     * Thresholds are binary multiples of 1024 and values are shown to one decimal place; 1,572,864
     * bytes gives "1.5MB", 2048 gives "2.0KB", 1023 gives "1023B", and zero or negative gives
     * "0B".
     */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0B";
        }
        if (bytes >= UNIT_MB) {
            return String.format(Locale.US, "%.1fMB", (float) bytes / UNIT_MB);
        }
        if (bytes >= UNIT_KB) {
            return String.format(Locale.US, "%.1fKB", (float) bytes / UNIT_KB);
        }
        return TextConcat.concat(bytes, "B");
    }

    /**
     * Queries only the DATA column and uses the first row's file path. It returns null for a null
     * context or URI, for no row, or for a null path. It also returns null when
     * getColumnIndexOrThrow or the query throws IllegalArgumentException.
     */
    public static FileInfo getMediaInfoFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        try {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every exit path, including the early returns
            // inside the block.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    if (filePath == null) {
                        return null;
                    }
                    File file = new File(filePath);
                    return new FileInfo(file);
                }
            }
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, StringFormatter.appendMessage(e,
                    new StringBuilder("Failed to create FileInfo from URI: ")), new IllegalArgumentException[]{e});
        }
        return null;
    }

    /**
     * Always returns a new list, which is empty for null or empty input; null entries are skipped
     * and the other paths are turned into FileInfo in their given order.
     */
    public static List<FileInfo> getSelectedFilesInfo(List<String> selectedFilePaths) {
        List<FileInfo> pathList = new ArrayList<>();
        if (selectedFilePaths == null || selectedFilePaths.isEmpty()) {
            return pathList;
        }

        for (String absolutePath : selectedFilePaths) {
            if (absolutePath == null) {
                continue;
            }
            File selectedFile = new File(absolutePath);
            pathList.add(new FileInfo(selectedFile));
        }
        return pathList;
    }


    /**
     * Writes one log line per file with its path, formatted size and a Chinese type label: image,
     * video, or unknown for any other type.
     */
    public static void printMediaListLog(List<FileInfo> fileInfoList) {
        if (fileInfoList == null) {
            return;
        }
        for (FileInfo fileInfo : fileInfoList) {
            String fileType;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                fileType = "图片";
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                fileType = "视频";
            } else {
                fileType = "未知";
            }
            LogUtil.info(TAG, "地址：" + fileInfo.getAbsolutePath() + " | 大小：" + formatFileSize(fileInfo.getFileSize()) + " | 类型：" + fileType);
        }
    }

    /**
     * Writes one summary line with the file count, the combined size formatted through
     * formatFileSize, and only the first file's path; a null or empty list logs a fixed message
     * instead.
     */
    public static void printMediaLog(List<FileInfo> fileInfoList) {
        if (fileInfoList == null || fileInfoList.isEmpty()) {
            LogUtil.info(TAG, "Media summary - List is empty");
            return;
        }

        // Sizes are summed in a long before formatting, so the total comes out in MB once it
        // reaches 1,048,576 bytes.
        long totalSize = 0L;
        for (FileInfo fileInfo : fileInfoList) {
            totalSize += fileInfo.getFileSize();
        }

        String firstFilePath = fileInfoList.get(0).getAbsolutePath();
        String formattedSize = formatFileSize(totalSize);

        LogUtil.info(TAG, "Media summary - Total count: " + fileInfoList.size()
                + " | Total size: " + formattedSize
                + " | First file path: " + firstFilePath);
    }
}
