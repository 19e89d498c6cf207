/*
 * Copies a single file or a whole folder tree from the app's assets to a path on device storage.
 * assetsCopyToSdcard is the entry point. It lists the asset path: if the listing has entries, the
 * path is treated as a folder and copied through copyAssetsDirectory, which calls back into the
 * entry point for each child; otherwise it is copied as one file through copyAssetsFile. Every
 * step logs and returns false on failure, and the first failing child stops the walk of its
 * folder.
 */
package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Assets file utils
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * copy assets to Sdcard
     *
     * @param context     context
     * @param assetPath   assets path
     * @param destination target path
     * @return true if success else false
     */
    public static boolean assetsCopyToSdcard(Context context, String assetPath, String destination) {
        if (!validateParams(context, assetPath, destination)) {
            return false;
        }

        try {
            if (context == null || context.getAssets() == null){
                LoggerUtil.error("AssetsCopy", "context or assets is null");
                return false;
            }
            // AssetManager.list gives an empty array for a plain file and the entry names for a
            // folder, which is what the isDirectory test below relies on.
            String[] subPaths = context.getAssets().list(assetPath);
            if (subPaths == null) {
                LoggerUtil.error("AssetsCopy", "Assets path not found: " + assetPath);
                return false;
            }

            boolean isDirectory = subPaths.length > 0;
            return !isDirectory ? copyAssetsFile(context, assetPath, destination) : copyAssetsDirectory(context,
                    assetPath, destination, subPaths);
        } catch (IOException e) {
            LoggerUtil.error("AssetsCopy", "Error copying asset: " + assetPath + " to " + destination, e);
            return false;
        }
    }

    private static boolean copyAssetsDirectory(Context context, String assetPath, String destination,
            String[] subPaths) throws IOException {
        if (!createOutputDirectory(destination)) {
            return false;
        }

        File destDir = new File(destination);
        // Each child's canonical path must start with this base. A name such as ../x would resolve
        // outside destination, so it is logged and skipped while the rest of the folder carries
        // on.
        String canonicalBase = destDir.getCanonicalPath();
        for (String subPath : subPaths) {
            if (!TextUtils.isEmpty(subPath)) {
                String subPathFull = assetPath + "/" + subPath;
                File destFile = new File(destDir, subPath);
                String canonicalDest = destFile.getCanonicalPath();

                if (!canonicalDest.startsWith(canonicalBase)) {
                    LoggerUtil.error("AssetsCopy", "Security alert: Attempted directory traversal with: " + subPath);
                    continue;
                }

                // Recursion goes back through the public entry point, so a nested folder is
                // detected again by listing it. The destination passed down is already canonical.
                if (!assetsCopyToSdcard(context, subPathFull, canonicalDest)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean copyAssetsFile(Context context, String assetPath, String destination) {
        File destFile = new File(destination);

        // If reading the asset size throws, the error is only logged and the code falls through to
        // a fresh copy instead of failing.
        try {
            // if exist, check length return true if valid else not valid and continue.
            if (destFile.exists() && destFile.length() == getAssetFileSize(context, assetPath)) {
                return true;
            }
        } catch (IOException e) {
            LoggerUtil.error("AssetsCopy", "Failed to copyAssetsFile: " + destination);
            e.printStackTrace();
        }
        if (!ensureParentDirectoryExists(destFile)) {
            return false;
        }

        return performFileCopy(context, assetPath, destFile);
    }

    private static boolean createOutputDirectory(String destination) {
        File directory = new File(destination);
        if (!directory.exists() && !directory.mkdirs()) {
            LoggerUtil.error("AssetsCopy", "Failed to create directory: " + destination);
            return false;
        }
        return true;
    }

    private static boolean ensureParentDirectoryExists(File destFile) {
        File parentDir = destFile.getParentFile();
        if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
            LoggerUtil.error("AssetsCopy", "Failed to create parent directory!");
            return false;
        }
        return true;
    }

    private static long getAssetFileSize(Context context, String assetPath) throws IOException {
        try (InputStream sizeStream = context.getAssets().open(assetPath)) {
            // The size is the available() count of the freshly opened asset stream, and it is
            // compared directly with File.length().
            return sizeStream.available();
        }
    }

    private static boolean performFileCopy(Context context, String assetPath, File destFile) {
        try (InputStream input = context.getAssets().open(assetPath);
                FileOutputStream output = new FileOutputStream(destFile)) {

            byte[] buffer = new byte[8 * 1024]; // 8KB buffer
            int bytesRead;
            // read returns -1 at the end of the stream, and the loop also stops on a 0 result.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            // flush pushes buffered bytes to the descriptor, and sync asks the OS to write them to
            // the device before the copy is reported as done.
            output.flush();
            output.getFD().sync();
            return true;
        } catch (IOException e) {
            LoggerUtil.error("AssetsCopy", "Error copying file: " + assetPath, e);
            return false;
        }
    }

    private static boolean validateParams(Context context, String assetPath, String destination) {
        // A null context, or a null or empty asset path or destination, is rejected before any
        // asset access.
        if (context == null || TextUtils.isEmpty(assetPath) || TextUtils.isEmpty(destination)) {
            LoggerUtil.error("AssetsCopy", "Invalid parameters");
            return false;
        }
        return true;
    }
}
