/*
 * Writes a Bitmap to a file as JPEG at quality 100. saveBitmapToFile rejects null arguments, makes
 * sure the parent directory exists through HHFileUtil, then asks getOutputStream for a stream that
 * overwrites the target, which try-with-resources closes. Every failure is logged and reported as
 * false rather than thrown.
 */
package com.huawei.hh.imagepreview.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.utils.HHFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片操作工具
 */
public class HHImagePreviewFileUtil {
    private static final String TAG = "hh:imagepreview:" + HHImagePreviewFileUtil.class.getSimpleName();

    /**
     * 获取文件输出流，用来写操作
     *
     * @param targetFile 目标文件
     * @return 文件输出流，路径不合法或不可写时为null
     */
    private static FileOutputStream getOutputStream(File targetFile) {
        try {
            if (targetFile.exists()) {
                // An existing target must have a canonical path that passes isFilePathRight and
                // must be a writable regular file.
                if (!isFilePathRight(targetFile.getCanonicalPath())) {
                    return null;
                }
                if (targetFile.isDirectory()) {
                    return null;
                }
                if (!targetFile.canWrite()) {
                    return null;
                }
            } else {
                File parentFile = targetFile.getParentFile();
                // mkdirs returns false when the directory already exists, so isDirectory separates
                // that case from a real failure.
                if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                    return null;
                }
            }

            // false truncates any existing content instead of appending.
            return new FileOutputStream(targetFile, false);
        } catch (IOException exception) {
            HHLogger.e(TAG, "FileOutputStream failed");
        }
        return null;
    }

    private static boolean isFilePathRight(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // A path containing any of these sequences is rejected; an empty or null path is rejected
        // above.
        return (!filePath.contains("..")) && (!filePath.contains("./")) && (!filePath.contains(".\\.\\")) && (!filePath.contains("%00"));
    }

    /**
     * 保存图片到文件
     *
     * @param bitmap 要保存的图片
     * @param file 保存到文件
     * @return 是否保存成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            HHLogger.e(TAG, "saveBitmapToFile error params is null");
            return false;
        }
        if (!HHFileUtil.createDirIfNotExists(file.getParentFile())) {
            HHLogger.e(TAG, "saveBitmapToFile createDir fail");
            return false;
        }
        // try-with-resources accepts a null resource and skips closing it, so the null check
        // inside is reached.
        try (OutputStream outputStream = getOutputStream(file)) {
            if (outputStream == null) {
                HHLogger.e(TAG, "saveBitmapToFile open stream fail");
                return false;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException exception) {
            HHLogger.e(TAG, "saveBitmapToFile exception " + exception.getMessage());
        }
        return false;
    }
}
