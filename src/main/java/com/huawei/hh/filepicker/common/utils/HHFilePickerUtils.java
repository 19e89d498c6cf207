/*
 * Static helpers for the file picker. They turn media durations in milliseconds into clock text,
 * and derive a lower-case extension from a name that is mapped to a category or icon through the
 * tables in HHFilePickerConstant. They also format byte counts and modification dates, and list
 * per-app folders under a root. The File overloads chain into the String ones:
 * getDurationText(File) calls getDuration, which opens a MediaPlayer only for video or audio
 * extensions, then the int formatter. isExternalStorageManager gates all-files access by target
 * and device SDK level.
 */
package com.huawei.hh.filepicker.common.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import app.core.CommonUtils2;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * HHFilePickerUtils
 */
public final class HHFilePickerUtils {
    /**
     * DURATION_DEFAULT_STR
     */
    public static final String DURATION_DEFAULT_STR = "00:00";

    /**
     * Milliseconds per second; getDurationText divides by it first, so fractions of a second are
     * dropped.
     */
    private static final int SECOND_CARRY = 1000;
    private static final int MINUTE_CARRY = 60;
    /**
     * Seconds per hour, used with MINUTE_CARRY to split a second count into hours, minutes and
     * seconds.
     */
    private static final int HOUR_CARRY = 3600;
    private static final double CARRY = 1024.0;

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private static final String TAG = "HHFilePickerUtils";

    private static final String FORMAT_DURATION_MINUTES = "%02d:%02d";
    private static final String FORMAT_DURATION_HOURS = "%02d:%02d:%02d";

    private static final String FORMAT_DURATION_SECONDS = "00:%02d";
    /**
     * Units indexed by how many times getFileSizeStr divided by 1024; T is the last and caps the
     * loop.
     */
    private static final String[] FILE_SIZE_UNIT = {"B", "KB", "M", "G", "T"};

    /**
     * Paths relative to the root passed to getAppDirs; each one is joined to the root as its own
     * directory.
     */
    private static final String[] PATH_WECHAT_FILES = {"/tencent/MicroMsg/Download/", "/tencent/MicroMsg/Weixin/"};
    private static final String[] PATH_QQ_FILES = {"/tencent/QQfile_recv", "/tencent/QQ_Images", "/Pictures/QQ/"};

    /**
     * getDurationText
     *
     * @param duration duration
     * @return String
     */
    public static String getDurationText(int duration) {
        // Negative input is clamped to zero before conversion to whole seconds, so 999 ms becomes
        // 0 and yields the default text.
        duration = Math.max(duration, 0) / SECOND_CARRY;
        if (duration <= 0) {
            return DURATION_DEFAULT_STR;
        }

        // Under a minute only the seconds vary, e.g. 45000 ms prints 00:45.
        if (duration < MINUTE_CARRY) {
            return String.format(Locale.ENGLISH, FORMAT_DURATION_SECONDS, duration % MINUTE_CARRY);
        }

        // Under an hour, 75000 ms is 75 s, printed as 01:15.
        if (duration < HOUR_CARRY) {
            return String.format(
                    Locale.ENGLISH, FORMAT_DURATION_MINUTES, duration / MINUTE_CARRY, duration % MINUTE_CARRY);
        }

        // An hour or more adds the hour field: 3725000 ms is 3725 s, printed as 01:02:05.
        return String.format(
                Locale.ENGLISH,
                FORMAT_DURATION_HOURS,
                duration / HOUR_CARRY,
                (duration % HOUR_CARRY) / MINUTE_CARRY,
                duration % MINUTE_CARRY);
    }

    /**
     * getExtension
     *
     * @param path path
     * @return String
     */
    public static String getExtension(String path) {
        String suffix = "";
        if (path != null) {
            // A suffix needs at least two pieces: archive.tar.gz gives gz, README gives an empty
            // string, and a trailing dot also gives empty because split drops trailing empty
            // pieces.
            String[] pathArr = path.split("\\.");
            int lengLimit = 2;
            if (pathArr.length >= lengLimit) {
                suffix = pathArr[pathArr.length - 1];
            }
        }
        // Lower-casing with the English locale keeps table lookups independent of the device
        // language.
        return suffix.toLowerCase(Locale.ENGLISH);
    }

    /**
     * getFileCategory
     *
     * @param fileSuffixLower fileSuffixLower
     * @return String
     */
    public static String getFileCategory(String fileSuffixLower) {
        String category = "";
        // A null suffix becomes empty; an unknown or empty suffix returns an empty category rather
        // than null.
        String fileSuffix = (fileSuffixLower != null) ? (fileSuffixLower.toLowerCase(Locale.ENGLISH)) : ("");
        Map<String, String> fileSuffixArrays = HHFilePickerConstant.getExtensionCategoryMap();
        if (fileSuffixArrays.containsKey(fileSuffix)) {
            category = fileSuffixArrays.get(fileSuffix);
        }
        return category;
    }

    /**
     * isMediaFile
     *
     * @param fileCategory fileCategory
     * @return boolean
     */
    public static boolean isMediaFile(String fileCategory) {
        return "video".equals(fileCategory) || "audio".equals(fileCategory);
    }

    /**
     * isMediaFile
     *
     * @param file file
     * @return boolean
     */
    public static boolean isMediaFile(File file) {
        // The category comes from the extension only, so file content is never inspected.
        return isMediaFile(getFileCategory(file));
    }

    /**
     * getFileCategory
     *
     * @param file file
     * @return String
     */
    public static String getFileCategory(File file) {
        return getFileCategory(getExtension(file));
    }

    /**
     * getExtension
     *
     * @param file file
     * @return String
     */
    public static String getExtension(File file) {
        // Only the name is used, so dots in parent directory names don't affect the result.
        return (file != null) ? (getExtension(file.getName())) : ("");
    }

    /**
     * getDurationText
     *
     * @param file file
     * @return String
     */
    public static String getDurationText(File file) {
        int duration = 0;
        // An IOException while reading the media counts as zero, which formats as 00:00.
        try {
            duration = getDuration(file);
        } catch (IOException exception) {
            duration = 0;
        }
        return getDurationText(duration);
    }

    /**
     * Appends one File per relative path, joining root and path through CommonUtils2.concatTwo;
     * existence is not checked.
     */
    private static void addFiles(String root, String[] files, List<File> dirs) {
        for (String filePath : files) {
            String filePathPlus = CommonUtils2.concatTwo(root, filePath);
            dirs.add(new File(filePathPlus));
        }
    }

    /**
     * getAppDirs
     *
     * @param root root
     * @param fileTypes fileTypes
     * @return List
     */
    public static List<File> getAppDirs(String root, List<String> fileTypes) {
        List<File> result = new ArrayList<>();
        // An empty filter selects both apps; otherwise only the exact entries wechat or qq are
        // included.
        boolean hasWechat = fileTypes.isEmpty() || fileTypes.contains("wechat");
        boolean hasQq = fileTypes.isEmpty() || fileTypes.contains("qq");

        if (hasWechat) {
            addFiles(root, PATH_WECHAT_FILES, result);
        }

        if (hasQq) {
            addFiles(root, PATH_QQ_FILES, result);
        }

        return result;
    }

    /**
     * getDuration
     *
     * @param file file
     * @return int
     * @throws IOException IOException
     */
    public static int getDuration(File file) throws IOException {
        int duration = 0;
        // Missing files and non-media extensions return 0 without creating a MediaPlayer.
        if (file != null && file.exists()) {
            if (isMediaFile(file)) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    // From Android 10 the file is opened through a content Uri resolved by
                    // HHResourceUtil; if none is found, 0 is returned and the finally block still
                    // releases the player.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Uri uri = HHResourceUtil.getUriByPath(file.getPath());
                        if (uri == null) {
                            return 0;
                        }
                        mediaPlayer.setDataSource(HongHu.getApplicationContext(), uri);
                    } else {
                        mediaPlayer.setDataSource(file.getPath());
                    }
                    try {
                        // prepare reads the media synchronously, so this belongs on a background
                        // thread such as HHMediaDurationTask; an IOException here or from
                        // setDataSource propagates to the caller.
                        mediaPlayer.prepare();
                        duration = mediaPlayer.getDuration();
                    } catch (IllegalStateException exception) {
                        duration = 0;
                        HHLogger.e(TAG, exception.getMessage());
                    }
                } finally {
                    // Releasing in finally frees the native player on every exit path, including
                    // the early return and thrown exceptions.
                    mediaPlayer.release();
                }
            }
        }
        return duration;
    }

    /**
     * getFileIcon
     *
     * @param extension extension
     * @return int
     */
    public static int getFileIcon(String extension) {
        int resourceId = R.drawable.hh_file_ic_unknown;
        Map<String, Integer> extensionIconMap = HHFilePickerConstant.getExtensionlconMap();
        // The key must match exactly, so callers pass a lower-case extension as getExtension
        // returns; anything else keeps the unknown icon.
        if (extensionIconMap.containsKey(extension) && extensionIconMap.get(extension) != null) {
            resourceId = extensionIconMap.get(extension);
        }
        return resourceId;
    }

    /**
     * getFileSizeStr
     *
     * @param fileSize fileSize
     * @return String
     */
    public static String getFileSizeStr(long fileSize) {
        double fileSizeDouble = fileSize;
        int index = 0;
        // Divides by 1024 until below it or at the last unit, e.g. 1536 becomes 1.5 at index 1,
        // giving 1.5KB, and 1048576 gives 1.0M.
        while (fileSizeDouble >= CARRY && index < FILE_SIZE_UNIT.length - 1) {
            fileSizeDouble /= CARRY;
            index++;
        }
        index = index >= FILE_SIZE_UNIT.length ? FILE_SIZE_UNIT.length - 1 : index;
        // Rounds half-up to two decimals; the double's text form drops trailing zeros, so 2.50
        // shows as 2.5.
        return BigDecimal.valueOf(fileSizeDouble).setScale(2, RoundingMode.HALF_UP).doubleValue()
                + FILE_SIZE_UNIT[index];
    }

    /**
     * getLastModifiedText
     *
     * @param file file
     * @return String
     */
    public static String getLastModifiedText(File file) {
        String nowYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String lastModifiedYearMonthDay = sdf.format(file.lastModified());
        // The formatted text starts with the four-digit year, which is compared with the current
        // year.
        String lastModifiedYear = lastModifiedYearMonthDay.substring(0, 4);
        if (nowYear.equals(lastModifiedYear)) {
            // In the current year the year and dash are dropped, leaving month and day.
            return lastModifiedYearMonthDay.substring(5);
        } else {
            return lastModifiedYearMonthDay;
        }
    }

    /**
     * getSuffixFromCategory
     *
     * @param category category
     * @return String[]
     */
    public static String[] getSuffixFromCategory(String category) {
        String[] suffix;
        // A switch on a String throws NullPointerException for null, so category must not be null;
        // unknown categories get an empty array.
        switch (category) {
            case "docs":
                suffix = HHFilePickerConstant.getExtensionsDocs();
                break;
            case "zip":
                suffix = HHFilePickerConstant.getExtensionsZip();
                break;
            case "apk":
                suffix = HHFilePickerConstant.getExtensionsApk();
                break;
            case "audio":
                suffix = HHFilePickerConstant.getExtensionsAudio();
                break;
            case "video":
                suffix = HHFilePickerConstant.getExtensionsVideo();
                break;
            case "image":
                suffix = HHFilePickerConstant.getExtensionsImage();
                break;
            default:
                suffix = new String[] {};
        }
        return suffix;
    }

    /**
     * 判断是否具有文件访问权限
     *
     * @return 是否具有文件访问权限
     */
    public static boolean isExternalStorageManager() {
        // 目标版本或系统版本低于 Android 11 时默认通过
        if (HongHu.getApplicationContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        } else {
            // On Android 11 or later, with a matching target SDK, all-files access must have been
            // granted explicitly.
            return Environment.isExternalStorageManager();
        }
    }
}
