package com.huawei.ads.embed;

import android.app.Application;

import java.io.File;

/**
 * Paths under the app's own storage: its external files directory (falling back to the internal
 * one when there is no external storage) and its internal files directory.
 */
public final class PathUtil {
    private static final String DEFAULT_LOG_DIR = "log/uavp/";

    private PathUtil() {
    }

    /** The app's external files directory. */
    public static String getExternalFilesDir() {
        Application app = AppContextHolder.getApp();
        if (app == null) {
            return "";
        }
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The path of the given parts joined under the app's external files directory. */
    public static String getExternalFilesDir(String... parts) {
        String path = getExternalFilesDir();
        for (String part : parts) {
            path = getRelativePath(path, part);
        }
        return path;
    }

    /** The path of child under the app's internal files directory. */
    public static String getFilesDir(String child) {
        Application app = AppContextHolder.getApp();
        String root = app == null ? "" : app.getFilesDir().getAbsolutePath();
        return getRelativePath(root, child);
    }

    /** child joined under root with one separator between them. */
    public static String getRelativePath(String root, String child) {
        if (child == null || child.isEmpty()) {
            return root;
        }
        if (root.endsWith(File.separator)) {
            return root + child;
        }
        return root + File.separator + child;
    }

    /** The log directory: the given one ending with a separator, or the default under external files. */
    public static String formatLogPath(String logPath) {
        if (logPath == null || logPath.trim().isEmpty()) {
            return getExternalFilesDir(DEFAULT_LOG_DIR);
        }
        return logPath.endsWith(File.separator) ? logPath : logPath + File.separator;
    }
}
