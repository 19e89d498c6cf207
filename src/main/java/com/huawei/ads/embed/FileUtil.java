/*
 * Static file and image helpers. They build canonical .jpg paths under a directory and call
 * makeDirs on them, count the entries in a directory, trim file extensions, rotate and decode
 * bitmaps, register an image with the media store, and detect path-traversal fragments. The
 * helpers share no state beyond the constant directory paths and the fragment table. Several of
 * them catch failures, log them and return a fallback value instead of throwing.
 */
package com.huawei.ads.embed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.core.CommonUtils2;
import app.core.LogUtils2;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    private static final String TAG = "FileUtil";

    public static final String FILE_PATH = PathUtil.getFilesDir("ADSPic");

    public static final String FILE_COMMON_PATH = PathUtil.getFilesDir("ADSCommonPic");

    /**
     * Substrings that mark a path as unsafe: dot-slash and dot-dot forms with either separator,
     * plus the percent-encoded null byte.
     */
    private static final String[] INVALID_PATH =
            new String[] {
                "./", "../",
                ".\\.\\", "%00",
                ".\\.", "..\\"
            };

    private FileUtil() {}

    /**
     * Inserts a media-store row that describes the path as a JPEG. The title is the text after the
     * last '/', so /a/b/pic.jpg gets pic.jpg, and a path with no '/' uses the whole string.
     */
    private static void createContentResolver(String newFilePathName) {
        ContentValues values = new ContentValues();
        ContentResolver contentResolver = AppContextHolder.getApp().getContentResolver();

        values.put(MediaStore.Images.Media.DATA, newFilePathName);
        values.put(
                MediaStore.Images.Media.TITLE,
                newFilePathName.substring(newFilePathName.lastIndexOf("/") + 1));
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns the canonical path of fileName plus .jpg inside filePath, so dir /x with name p
     * gives /x/p.jpg, after calling makeDirs on it. If the path cannot be resolved, the error is
     * logged and an empty string is returned.
     */
    public static String getJpgImageName(String filePath, String fileName) {
        File newFile = new File(filePath, CommonUtils2.concatTwo(fileName, ".jpg"));
        String newFilePathName = "";

        try {
            // 获取图片的绝对路径
            newFilePathName = newFile.getCanonicalPath();
            LogUtil2.info(TAG, "getJpgImageName. filepath: " + newFilePathName);
            FileUtils.makeDirs(newFilePathName);
        } catch (IOException e) {
            LogUtil2.error(TAG, LogUtils2.appendIoMessage(e, new StringBuilder("getJpgImageName exception: ")));
        }
        return newFilePathName;
    }

    /**
     * Counts the entries directly inside a directory, files and subdirectories alike. It returns 0
     * for a null or blank path, a missing path, a non-directory, or when listFiles returns null.
     */
    public static int getJpgImageSize(String filePath) {
        int fileSize = 0;
        if (filePath == null || filePath.trim().isEmpty()) {
            return fileSize;
        }
        File saveFilePath = new File(filePath);
        if (!saveFilePath.exists() || !saveFilePath.isDirectory()) {
            return fileSize;
        }
        File[] fileAry = saveFilePath.listFiles();
        if (fileAry == null) {
            return fileSize;
        }
        fileSize = fileAry.length;

        return fileSize;
    }

    /**
     * Cuts from the last dot onward, so report.tar.gz becomes report.tar. A name with no dot, or
     * with its only dot at index 0 as in .profile, is kept whole. Null or empty input gives an
     * empty string.
     */
    public static String removeFileExtension(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return "";
        } else {
            int index = fileName.lastIndexOf('.');
            if (index > 0) {
                return fileName.substring(0, index);
            }
            return fileName;
        }
    }

    /**
     * 旋转Bitmap
     *
     * @param bitmap 要旋转的图
     * @param rotate 角度
     * @return 旋转后Bitmap
     */
    @Nullable
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        Bitmap resizeBmp = null;
        Matrix matrix = new Matrix();
        if (bitmap == null) {
            return resizeBmp;
        }
        // The pivot is the bitmap centre, so a 100x60 image rotates about (50, 30), and filtering
        // is on for the transformed copy.
        matrix.setRotate(rotate, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
        try {
            resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled only when rotation succeeds and gave a new bitmap (an identity
            // rotation of an immutable source returns the source itself). On failure the original
            // is returned unchanged.
            if (resizeBmp != bitmap) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            LogUtil2.warn(TAG, "rotateBitmap failed");
            // When createBitmap throws, the recycle call is never reached, so the source bitmap is
            // still usable and is returned as the fallback.
            resizeBmp = bitmap;
        }
        return resizeBmp;
    }

    /**
     * 将File转化为bitmap
     *
     * @param file 传入图片file
     * @return bitmap
     */
    public static Bitmap toBitmap(File file) {
        if (file == null || !file.exists()) {
            LogUtil2.error(TAG, "toBitmap file not exists file=", file);
            return null;
        }
        Bitmap bm = null;
        try {
            // A decode failure returns null. An IOException from resolving the path, or an
            // OutOfMemoryError, is logged and also ends in null because bm is still unset.
            bm = BitmapFactory.decodeFile(file.getCanonicalPath());
            if (bm == null) {
                return null;
            }
        } catch (OutOfMemoryError | IOException e) {
            LogUtil2.error(TAG, "toBitmap exception", e);
        }

        return bm;
    }

    /**
     * Returns true as soon as any INVALID_PATH fragment appears anywhere in strPath, so a/../b is
     * flagged while a/b.c is not.
     */
    public static boolean zipInvalidPath(String strPath) {
        for (String invalidPath : INVALID_PATH) {
            if (strPath.contains(invalidPath)) {
                LogUtil2.warn(TAG, "zipInvalidPath: Dir path error.");
                return true;
            }
        }
        return false;
    }
}
