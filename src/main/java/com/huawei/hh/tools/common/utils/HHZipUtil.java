/*
 * Writes the contents of a directory tree into one zip file. Both public entry points open the
 * output file and a zip stream in try-with-resources, then walk the directory recursively, adding
 * one entry per regular file named by its path relative to the root. Directories get no entries of
 * their own, so empty ones are not kept. Any IOException is logged and reported as false; true
 * only means the walk finished without one.
 */
package com.huawei.hh.tools.common.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * zip util
 *
 */
@Keep
public class HHZipUtil {
    private static final String TAG = "hh:tools:HHZipUtil";

    private HHZipUtil() {
    }

    /**
     * Compression directory.
     *
     * @param filePath     the compress path
     * @param zipFilePath:the zip file path name
     * @return success or failure
     */
    public static boolean compressDirectory(String filePath, String zipFilePath) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(zipFilePath)) {
            HHLogger.e(TAG, "Path is empty.");
            return false;
        }
        // The output file is opened before the source is checked. If the source is missing or is
        // not a directory, the walk adds nothing, and an archive with no entries is written while
        // true is returned.
        File dir = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(zipFilePath);
             ZipOutputStream zos = new ZipOutputStream(fos);) {
            // The empty prefix makes entries relative to dir, so dir's own name is not stored:
            // dir/a.txt becomes a.txt, and dir/sub/b.txt becomes sub/b.txt.
            compressDirectory(zos, dir, "");
        } catch (IOException ex) {
            HHLogger.e(TAG, ex.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Compressed directory.
     *
     * @param sourceFile     the compressed directory
     * @param targetZipFile: The Compressed File
     * @return success or failure
     */
    public static boolean compressDirectory(File sourceFile, File targetZipFile) {
        // Same as the path form but takes File arguments; only null is rejected here, not a source
        // that does not exist.
        if (sourceFile == null || targetZipFile == null) {
            HHLogger.e(TAG, "File is null.");
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(targetZipFile);
             ZipOutputStream zos = new ZipOutputStream(fos);) {
            compressDirectory(zos, sourceFile, "");
        } catch (IOException ex) {
            HHLogger.e(TAG, ex.getMessage());
            return false;
        }
        return true;
    }

    /**
     * prefix is dir's entry path relative to the root: it is empty for the root and ends in a
     * separator otherwise.
     */
    private static void compressDirectory(ZipOutputStream zos, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be listed; that case is
        // skipped silently rather than reported as an error.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Uses File.separator in entry names, which is '/' on Android, the separator that
                // zip entry names use.
                compressDirectory(zos, f, new StringBuilder(prefix).append(f.getName()).append(File.separator).toString());
            } else {
                compressFile(zos, f, prefix);
            }
        }
    }

    private static void compressFile(ZipOutputStream zos, File file, String prefix) throws IOException {
        // Each file's input stream is closed after its entry even when a read or write fails; the
        // failure then propagates and ends the whole walk.
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry entry = new ZipEntry(prefix + file.getName());
            zos.putNextEntry(entry);
            byte[] bs = new byte[1024];
            int len;
            // Copies the file in 1024-byte chunks until read returns -1 at end of file.
            while ((len = fis.read(bs)) >= 0) {
                zos.write(bs, 0, len);
            }
            // Closing the entry finishes its compressed data before the next putNextEntry begins
            // another.
            zos.closeEntry();
        }
    }
}
