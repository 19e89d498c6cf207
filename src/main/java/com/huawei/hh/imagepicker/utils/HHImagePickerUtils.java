/*
 * Static helpers for the picker: formatting byte counts and media durations for display, naming
 * timestamped files and announcing them to the media scanner, measuring grid cell width and
 * navigation bar presence from the display, and filtering paths by extension. Each method works
 * from its arguments together with the device, clock or display state it reads.
 */
package com.huawei.hh.imagepicker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工具类
 *
 */
public class HHImagePickerUtils {
    private static final String TAG = "hh:imagepicker:HHUtils";

    /**
     * Gap between grid columns in dp, turned into pixels with the screen density in
     * getImageItemWidth.
     */
    private static final int COLUMN_SPACE = 2;

    private static final long UNIT_1000 = 1000L;

    private static final long UNIT_60 = 60;

    private static final int UNIT_3600 = 3600;

    /**
     * Fields below this value get a leading zero in convertDuration.
     */
    private static final int TIME_HOUR_TEM = 10;

    private static final int CARRY = 1024;

    /**
     * 计算文件大小
     *
     * @param length 文件大小
     * @return 返回大小
     */
    public static String calculateSize(double length) {
        // Picks the first power of 1024 the value stays below, divides by the unit below it and
        // prints two decimals: 1536 gives 1.50KB and 5242880 gives 5.00M.
        final int leastStepValue = 1024;
        String unit = "B";
        if (length < leastStepValue) { // 小于 1k
            return new StringBuilder().append(formatFileSize(length)).append(unit).toString();
        }
        // 小于1M
        if (length < Math.pow(leastStepValue, 2)) {
            unit = "KB";
            length = length / leastStepValue;
            return new StringBuilder().append(formatFileSize(length)).append(unit).toString();
        }
        if (length < Math.pow(leastStepValue, 3)) {
            unit = "M";
            length = length / Math.pow(leastStepValue, 2);
            return new StringBuilder().append(formatFileSize(length)).append(unit).toString();
        }
        if (length < Math.pow(leastStepValue, 4)) {
            unit = "G";
            length = length / Math.pow(leastStepValue, 3);
            return new StringBuilder().append(formatFileSize(length)).append(unit).toString();
        }
        if (length < Math.pow(leastStepValue, 5)) {
            unit = "T";
            length = length / Math.pow(leastStepValue, 4);
            return new StringBuilder().append(formatFileSize(length)).append(unit).toString();
        }
        // Values of 1024^5 or more, and NaN, reach this line and print as 0B.
        return "0B";
    }

    /**
     * 多媒体播放进度转换为时分秒的String
     *
     * @param time 播放时长
     * @return 时分秒
     */
    @NonNull
    public static String convertDuration(@IntRange(from = 1) long time) {
        // Input is in milliseconds and the leftover under a second is dropped. Hours appear only
        // when nonzero, so 3725000 gives 01:02:05 and 65000 gives 01:05.
        long totalSeconds = time / UNIT_1000;
        long hour = totalSeconds / UNIT_3600;
        long minute = (totalSeconds - UNIT_3600 * hour) / UNIT_60;
        long second = totalSeconds - UNIT_3600 * hour - UNIT_60 * minute;
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour >= TIME_HOUR_TEM ? Long.toString(hour) : "0" + hour).append(":");
        }
        if (minute > 0) {
            sb.append(minute >= TIME_HOUR_TEM ? Long.toString(minute) : "0" + minute);
        } else {
            // A zero minute or second prints as 00, so 5000 gives 00:05 and 0 gives 00:00.
            sb.append("00");
        }
        sb.append(":");
        if (second > 0) {
            sb.append(second >= TIME_HOUR_TEM ? Long.toString(second) : "0" + second);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * 创建路径下的文件
     *
     * @param path 路径
     * @param fileNamePre 前缀
     * @param fileNameLast 后缀
     * @return 路径下的文件
     */
    public static File createFile(File path, String fileNamePre, String fileNameLast) {
        // A failed mkdirs is only logged; the File is still returned even if the directory could
        // not be made.
        if (!path.exists() || !path.isDirectory()) {
            if (!path.mkdirs()) {
                HHLogger.e(TAG, "mkdirs file failed");
            }
        }
        // The name is the prefix, then the time as yyyyMMdd_HHmmss, then the suffix; two calls in
        // the same second with the same prefix and suffix give the same name.
        DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String filename = new StringBuilder(fileNamePre).append(timeFormat.format(
                new Date(System.currentTimeMillis()))).append(fileNameLast).toString();
        return new File(path, filename);
    }

    /**
     * 判断sdCard是否已安装
     *
     * @return 是否已安装
     */
    public static boolean existSDCard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount reports false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static String formatFileSize(double fileS) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.ROOT, "%.2f", fileS);
    }

    /**
     * 扫描设备中的指定成功文件
     *
     * @param context 上下文
     * @param path 文件路径
     */
    public static void galleryAddPic(Context context, File path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Sends a file Uri to the media scanner so the file can be indexed in MediaStore.
        Uri contentUri = Uri.fromFile(path);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 获取图片项大小
     *
     * @param spanCount 列数
     * @param context 上下文
     * @return 图片项大小
     */
    public static int getImageItemWidth(Context context, int spanCount) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // horizontalNum is the screen width in whole inches, and the column count is the larger of
        // that and spanCount. E.g. 1080 px at 440 dpi, density 2.75, spanCount 4: 2 inches, 4
        // columns, gaps 3 × 5 = 15 px, cell (1080 − 15) / 4 = 266.
        int horizontalNum = dm.widthPixels / dm.densityDpi;
        int numCount = Math.max(horizontalNum, spanCount);
        int space = (numCount - 1) * (int) (COLUMN_SPACE * dm.density);
        return (screenWidth - space) / numCount;
    }

    /**
     * 判断是否有虚拟导航栏
     *
     * @param context context上下文
     * @return 是否有虚拟导航栏
     */
    public static boolean hasVirtualNavigationBar(Context context) {
        // Compares the physical display size with the usable app size; any shortfall in width or
        // height returns true.
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metricsRealSize = new DisplayMetrics();
        display.getRealMetrics(metricsRealSize);
        int heightRealSize = metricsRealSize.heightPixels;
        int widthRealSize = metricsRealSize.widthPixels;

        DisplayMetrics metricsDisplaySize = new DisplayMetrics();
        display.getMetrics(metricsDisplaySize);
        int heightDisplaySize = metricsDisplaySize.heightPixels;
        int widthDisplaySize = metricsDisplaySize.widthPixels;
        return widthRealSize - widthDisplaySize > 0 || heightRealSize - heightDisplaySize > 0;
    }

    /**
     * 判断文件类型是否支持
     *
     * @param availableFileTypes 要判断是否支持的文件类型列表
     * @param filePath 文件路径
     * @return 是否支持该类型文件
     */
    public static boolean isSupportFileType(List<String> availableFileTypes, String filePath) {
        // A missing list, a missing path or an empty list accepts the file.
        if (availableFileTypes == null || filePath == null || availableFileTypes.isEmpty()) {
            return true;
        }
        // The extension is the text after the last dot, compared ignoring case, so JPG matches
        // jpg; a path with no dot, or a dot only at index 0, gets an empty extension.
        int fileIndex = filePath.lastIndexOf('.');
        String fileType = "";
        if (fileIndex > 0) {
            fileType = filePath.substring(fileIndex + 1);
        }
        for (String item : availableFileTypes) {
            if (item.equalsIgnoreCase(fileType)) {
                return true;
            }
        }
        return false;
    }
}
