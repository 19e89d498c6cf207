/*
 * Writes a Bitmap to a JPEG file in the app's external files directory and returns the file path.
 * It returns an empty string when the directory is unavailable, the file can't be created, or
 * encoding fails.
 */
package com.huawei.ads.sdk.utils;

import android.graphics.Bitmap;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *
 *  Bitmap tools
 */
public class AdsBimapUtils {
    public static final String TAG = "BimapUtils";
    public static final String JPG_SUFFIX = ".jpg";
    public static final String PATH_DELIMITER = "/";
    /**
     * The bitmap is saved as a JPG file
     *
     * @param dir directory
     * @param fileName file name
     * @param image images
     * @return file path
     */
    public static String saveJPGFile(String dir, String fileName, Bitmap image){
        // getExternalFilesDir returns null when shared storage isn't available, which leads to the
        // first empty-string return.
        File f = ContextUtil.getApplication().getExternalFilesDir(dir);
        if (f == null){
            return "";
        }

        File fileDir = new File(f.getPath());
        if (!fileDir.exists()) {
            AdsLogUtil.d(TAG, "mkdir filePath:" + fileDir.mkdirs());
        }
        // For fileName "a" the path is the directory path followed by "/a.jpg". The suffix is
        // always added, so callers pass the name without an extension.
        String path = f.getPath() + PATH_DELIMITER + fileName + JPG_SUFFIX;
        AdsLogUtil.d(TAG, "fileName:" + path);

        File saveFile = new File(path);
        if (!saveFile.exists()) {
            try {
                saveFile.createNewFile();
            } catch (IOException e) {
                AdsLogUtil.d(TAG, "file create failed");
                return "";
            }
        }

        // FileOutputStream truncates an existing file, so saving under the same name replaces the
        // earlier image. Try-with-resources closes the stream on every path.
        try (BufferedOutputStream bufos = new BufferedOutputStream(new FileOutputStream(saveFile))) {
            // Quality 80 on the 0–100 JPEG scale.
            image.compress(Bitmap.CompressFormat.JPEG, 80, bufos);
            bufos.flush();
        } catch (Exception exception) {
            AdsLogUtil.d(TAG, "saveImage error, error is " + exception.getMessage());
            return "";
        }
        return path;
    }
}
