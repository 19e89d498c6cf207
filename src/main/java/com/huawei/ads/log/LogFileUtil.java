package com.huawei.ads.log;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * File helpers for the log folder: counting, measuring, listing oldest first and deleting.
 */
public final class LogFileUtil {
    private LogFileUtil() {
    }

    /**
     * Number of entries directly in dir; 0 when dir is not a readable folder.
     */
    public static int getListFileSize(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? 0 : files.length;
    }

    /**
     * Bytes of all files under dir, sub-folders included.
     */
    public static long getFolderSize(File dir) {
        if (dir == null) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /**
     * Entries of dir, the least recently modified first; empty when dir is not a readable folder.
     */
    public static File[] getListFilesWithTimeOrder(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        return files;
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
