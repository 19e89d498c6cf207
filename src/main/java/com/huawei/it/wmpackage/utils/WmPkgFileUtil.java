/*
 * File helpers that delegate either to the core WmFileUtil or to the IWmFileUtil module fetched
 * from the module loader. unzipFiles first prepares an empty destination by deleting any existing
 * one and recreating it. It then hands extraction to the module, and removes the destination again
 * if anything throws.
 */
package com.huawei.it.wmpackage.utils;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmFileUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;

import java.io.File;

public class WmPkgFileUtil {
    private static final String TAG = "wema:core:WmPkgFileUtil";

    public static String getFileName(File originFile) {
        return WmFileUtil.getFileName(originFile);
    }

    public static boolean deleteFileRecursively(File file) {
        return getModule().deleteFileRecursively(file);
    }

    public static String getCanonicalPath(File installFile) {
        return WmFileUtil.getCanonicalPath(installFile);
    }

    /**
     * The module is looked up on every call and is not kept in a field.
     */
    private static IWmFileUtil getModule() {
        return WmModuleLoader.getInstance().getModule(IWmFileUtil.class);
    }

    /**
     * Synchronized on the class, so concurrent unzips run one at a time and one cannot delete a
     * destination while another is filling it.
     */
    public static synchronized boolean unzipFiles(File sourceFile, File destPath) {
        try {
            if (sourceFile != null && sourceFile.exists()) {
                if (destPath.exists()) {
                    if (!deleteFileRecursively(destPath)) {
                        WmLog.e(TAG, "deleteFileRecursively fail " + destPath);
                        return false;
                    }
                }
                if (!destPath.mkdirs()) {
                    WmLog.e(TAG, "mkdirs file fail " + destPath);
                    return false;
                }
                // The module's result is not checked, so only a thrown exception marks extraction
                // as failed.
                getModule().unzipFiles(sourceFile, destPath);
                return true;
            } else {
                WmLog.e(TAG, "file is null " + sourceFile);
                return false;
            }
        } catch (Exception e) {
            WmLog.e(TAG, "unzipFiles error " + e.getMessage());
            // Removes the partly extracted destination, so a failed unzip does not leave a
            // half-filled folder behind.
            deleteFileRecursively(destPath);
            return false;
        }
    }

    public static boolean isAssetsExist(String fileName) {
        return WmFileUtil.isAssetsExist(fileName);
    }
}
