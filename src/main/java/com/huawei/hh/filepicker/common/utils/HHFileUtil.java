/*
 * Size arithmetic and file actions for picked attachments. Sizes arrive as text such as 1.5KB and
 * are parsed into byte counts by fileSize(String). They are then summed and formatted back by
 * calculateSize, or compared in mebibytes against a limit by limitSize and overSize. openFile
 * looks the extension up in MIME_TYPE and, for a non-empty type, open shares the file through a
 * FileProvider Uri in an ACTION_VIEW intent, reporting failures with toasts. close hands a
 * selected path back to the calling activity and finishes it.
 */
package com.huawei.hh.filepicker.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.hhxlog.HHLogger;

import java.io.File;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * file utilities.
 */
public class HHFileUtil {
    public static final int DELAY = 50;

    private static final String TAG = "hh:filepicker:HHFileUtil";

    private static final int CARRY = 1024;

    /**
     * Extension-to-MIME pairs searched in order by getMIMEType; keys are lower-case and matched
     * exactly, and an empty MIME value makes openFile report the type as unsupported.
     */
    private static final String[][] MIME_TYPE = {
        {"m4a", "audio/mp4a-latm"},
        {"aac", ""},
        {"flac", ""},
        {"gsm", ""},
        {"mp3", "audio/x-mpeg"},
        {"mid", "audio/midi"},
        {"xmf", ""},
        {"mxmf", ""},
        {"rtttl", ""},
        {"rtx", ""},
        {"ota", ""},
        {"imy", ""},
        {"mkv", "video/*"},
        {"wav", "audio/x-wav"},
        {"ogg", "audio/ogg"},

        {"jpg", "image/jpeg"},
        {"png", "image/png"},
        {"jpeg", "image/jpeg"},
        {"bmp", "image/bmp"},
        {"webp", "image/webp"},
        {"heic", ""},
        {"heif", ""},

        {"zip", "application/x-zip-compressed"},
        {"rar", "application/x-rar-compressed"},

        {"3gp", "video/3gpp"},
        {"mp4", "video/mp4"},
        {"ts", "video/*"},
        {"webm", "video/*"},
        {"mkv", "video/*"},
        {"flv", "video/*"},

        {"txt", "text/plain"},
        {"doc", "application/msword"},
        {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
        {"pdf", "application/pdf"},
        {"xls", "application/vnd.ms-excel"},
        {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
        {"htm", "text/html"},
        {"html", "text/html"},
        {"log", "text/plain"},
        {"xml", "text/plain"},
        {"ppt", "application/vnd.ms-powerpoint"},
        {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
        {"json", ""},

        {"apk", "application/vnd.android.package-archive"},
        {"", "*/*"}
    };

    /**
     * fileSize
     *
     * @param hHPickFileList hHPickFileList
     * @param strAttachmentList strAttachmentList
     * @return String
     */
    public static String fileSize(List<HHPickFile> hHPickFileList, List<String> strAttachmentList) {
        double fileSize = 0.0D;
        double strSize = 0.0D;
        try {
            if (hHPickFileList != null && hHPickFileList.size() != 0) {
                HHPickFile hHPickFile;
                // The loop update adds an element's parsed size only after the body has
                // null-checked it; any null element makes the whole result 0B.
                for (Iterator<HHPickFile> attachmentFileItem = hHPickFileList.iterator();
                        attachmentFileItem.hasNext();
                        fileSize += fileSize(hHPickFile.getSize())) {
                    hHPickFile = attachmentFileItem.next();
                    if (hHPickFile == null) {
                        return "0B";
                    }
                }
            }

            if (strAttachmentList != null && !strAttachmentList.isEmpty()) {
                for (String size : strAttachmentList) {
                    // Blank strings are skipped; every other entry is parsed with the same unit
                    // rules.
                    if (!TextUtils.isEmpty(size)) {
                        strSize += fileSize(size);
                    }
                }
            }

            // Both totals are byte counts, so they are added before a single formatting step.
            return calculateSize(fileSize + strSize);
        } catch (NumberFormatException nfe) {
            // One size text with an unparsable number ends the whole computation with 0B.
            return "0B";
        }
    }

    /**
     * fileSize
     *
     * @param fileSize fileSize
     * @return double
     */
    public static double fileSize(String fileSize) {
        boolean isEmpty = TextUtils.isEmpty(fileSize);
        double size = 0.0D;
        if (isEmpty) {
            return 0.0D;
        } else {
            // the unit is matched case-insensitively, the number is parsed from the original text
            String upperSize = fileSize.toUpperCase(Locale.getDefault());
            // KB is tested before the single-letter B so 12KB is not read as bytes; 1.5 KB gives
            // 1536.0 and 2M gives 2097152.0.
            if (upperSize.endsWith("KB")) {
                size = Double.parseDouble(fileSize.substring(0, fileSize.length() - 2).trim()) * 1024.0D;
            } else if (upperSize.endsWith("M")) {
                size = Double.parseDouble(fileSize.substring(0, fileSize.length() - 1).trim())
                        * Math.pow(1024.0D, 2.0D);
            } else if (upperSize.endsWith("G")) {
                size = Double.parseDouble(fileSize.substring(0, fileSize.length() - 1).trim())
                        * Math.pow(1024.0D, 3.0D);
            } else if (upperSize.endsWith("T")) {
                size = Double.parseDouble(fileSize.substring(0, fileSize.length() - 1).trim())
                        * Math.pow(1024.0D, 4.0D);
            } else if (upperSize.endsWith("B")) {
                // Text with no recognised unit leaves size at zero; a number that fails to parse
                // throws NumberFormatException to the caller.
                size = Double.parseDouble(fileSize.substring(0, fileSize.length() - 1).trim());
            }

            return size;
        }
    }

    private HHFileUtil() {
        // Blocks instantiation, including through reflection.
        throw new IllegalStateException("Utility class");
    }

    /**
     * calculateMSize
     * @param size size
     * @return double
     */
    public static double calculateMSize(double size) {
        // Bytes to mebibytes, e.g. 5242880 becomes 5.0.
        return size / Math.pow(1024.0D, 2.0D);
    }

    /**
     * calculateSize
     *
     * @param size size
     * @return String
     */
    public static String calculateSize(double size) {
        // Picks the largest unit the size reaches, e.g. 1536 gives 1.5KB and 3221225472 gives
        // 3.0G.
        if (size < 1024.0D) {
            return formatFileSize(size) + "B";
        } else if (size < Math.pow(1024.0D, 2.0D)) {
            return formatFileSize(size / 1024.0D) + "KB";
        } else {
            String sizeTemp;

            if (size < Math.pow(1024.0D, 3.0D)) {
                sizeTemp = formatFileSize(size / Math.pow(1024.0D, 2.0D)) + "M";
            } else if (size < Math.pow(1024.0D, 4.0D)) {
                sizeTemp = formatFileSize(size / Math.pow(1024.0D, 3.0D)) + "G";
            } else if (size < Math.pow(1024.0D, 5.0D)) {
                sizeTemp = formatFileSize(size / Math.pow(1024.0D, 4.0D)) + "T";
            } else {
                // Sizes of 1024 to the fifth power bytes or more produce 0B.
                sizeTemp = "0B";
            }

            return sizeTemp;
        }
    }

    /**
     * close
     *
     * @param activity activity
     * @param path path
     */
    public static void close(Activity activity, String path) {
        Intent intent = new Intent();
        // The caller reads the chosen path from the hhSelectFile extra of the OK result.
        intent.putExtra("hhSelectFile", path);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * deleteFile
     *
     * @param file file
     * @return boolean
     */
    public static boolean deleteFile(File file) {
        // Returns true when there is nothing to delete; null, a directory or a failed delete give
        // false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    private static double formatFileSize(double fileSize) {
        // Half-up to two decimals; BigDecimal.valueOf uses the double's shortest text, so 1.005
        // rounds to 1.01.
        return BigDecimal.valueOf(fileSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static String getMIMEType(String type) {
        int len = MIME_TYPE.length;

        for (int i = 0; i < len; ++i) {
            if (MIME_TYPE[i][0].equals(type)) {
                return MIME_TYPE[i][1];
            }
        }

        // Null means the extension is not in the table; openFile treats this like an empty MIME
        // type.
        return null;
    }

    /**
     * limitSize
     *
     * @param attachmentSize attachmentSize
     * @param showSize showSize
     * @return boolean
     */
    public static boolean limitSize(String attachmentSize, double showSize) {
        try {
            // Both sides are divided by the same factor, so this is true when the parsed
            // attachment size is strictly larger than showSize in bytes; any exception gives
            // false.
            return calculateMSize(showSize) < calculateMSize(fileSize(attachmentSize));
        } catch (Exception e) {
            return false;
        }
    }

    private static void open(Context context, File file, String mimeType) {
        if (!file.exists()) {
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_not_exists), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        try {
            // The authority is built from the host package name and must equal the one declared
            // for the library's FileProvider in the manifest.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".hh.file.picker.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // Grants the viewing app temporary read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this MIME type, so the user is told with a toast.
            HHLogger.e(TAG, "No application can open this file type: " + mimeType);
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_download_software), Toast.LENGTH_SHORT)
                    .show();
        } catch (SecurityException e) {
            HHLogger.e(TAG, "Insufficient permissions to access the file: " + e.getMessage());
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_manager_hint), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * openFile
     *
     * @param context context
     * @param file file
     * @param extension extension
     */
    public static void openFile(Context context, File file, String extension) {
        // Checks run in order: the file exists, the extension is non-empty, the MIME type is
        // known; each failure shows its own toast and stops.
        if (file == null || !file.exists()) {
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_not_exists), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(extension)) {
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_empty_type), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        String mimeType = getMIMEType(extension);

        if (TextUtils.isEmpty(mimeType)) {
            Toast.makeText(context, HHFileUiUtil.getString(context, R.string.hh_file_no_support), Toast.LENGTH_SHORT)
                    .show();
        } else {
            open(context, file, mimeType);
        }
    }

    /**
     * overSize
     *
     * @param hHPickFiles hHPickFiles
     * @param showSize showSize
     * @return boolean
     */
    public static boolean overSize(List<HHPickFile> hHPickFiles, double showSize) {
        if (hHPickFiles != null) {
            try {
                // An empty list is never over the limit.
                if (hHPickFiles.size() != 0) {
                    double fileSize = 0.0D;
                    HHPickFile hHPickFile;
                    for (Iterator<HHPickFile> attachmentFileItem = hHPickFiles.iterator();
                            attachmentFileItem.hasNext();
                            fileSize += fileSize(hHPickFile.getSize())) {
                        // As in fileSize, each element is null-checked before its size is parsed;
                        // a null element returns false.
                        hHPickFile = attachmentFileItem.next();
                        if (hHPickFile == null) {
                            return false;
                        }
                    }

                    // True only when the total strictly exceeds showSize, both in bytes.
                    return calculateMSize(fileSize) > calculateMSize(showSize);
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }

        return false;
    }
}
