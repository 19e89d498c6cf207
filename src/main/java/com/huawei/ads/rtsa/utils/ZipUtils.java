/*
 * Extracts a zip archive stored as an Android raw resource into a target directory, one entry at a
 * time. An entry name containing ".." is rejected. A file entry must also resolve canonically
 * inside the target directory. Directory entries are created with mkdirs, and file entries are
 * copied in 10240-byte chunks. Running caps limit the number of file entries and the total bytes
 * written across all entries. IOExceptions are caught and logged, while IllegalStateException
 * propagates to the caller. Files already written stay on disk when extraction stops.
 */
package com.huawei.ads.rtsa.utils;

import android.content.Context;

import com.huawei.ads.log.AdsLogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    private static final String TAG = "ZipUtils";

    private static final int MAX_COUNT = 1024;

    private static final int MAX_SIZE = 2097152000;

    private static void checkEntryName(String entryName) throws IOException {
        // Any name holding two consecutive dots is rejected, including harmless ones such as
        // "a..b.txt".
        if (entryName.contains("../") || entryName.contains("..")) {
            throw new IOException("unsecurity zipfile!");
        }
    }

    private static void checkFileName(String name, String root) throws IOException {
        // Canonical resolution removes "." and ".." segments and resolves symbolic links before
        // the prefix comparison. The IllegalStateException thrown here is not an IOException, so
        // it escapes unzipRes's catch.
        String canonicalPath = (new File(root, name)).getCanonicalPath();
        String canonicalDirPath = (new File(root)).getCanonicalPath();
        if (!canonicalPath.startsWith(canonicalDirPath)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
    }

    public static void unzipRes(Context context, int resId, String unzipPath) {
        long startTime = System.currentTimeMillis();
        try (InputStream resIs = context.getResources().openRawResource(resId); ZipInputStream zipIs = new ZipInputStream(resIs)) {
            ZipEntry zipEntry = zipIs.getNextEntry();
            // An archive with no entries returns here without logging the elapsed time.
            if (zipEntry == null) {
                return;
            }
            byte[] bytes = new byte[10240];
            // A single running total across all entries, not per entry. MAX_SIZE plus one buffer
            // length still fits in an int, so the sum cannot overflow.
            int totalLength = 0;
            // Counts file entries only, because directory entries continue the loop before the
            // increment.
            int entryZipLength = 0;
            while (zipEntry != null) {
                File unzipFile = new File(unzipPath, zipEntry.getName());
                checkEntryName(zipEntry.getName());
                // Directory entries go through checkEntryName but skip checkFileName.
                if (zipEntry.isDirectory()) {
                    unzipFile.mkdirs();
                    zipEntry = zipIs.getNextEntry();
                    continue;
                }
                try (FileOutputStream unzipOutput = new FileOutputStream(unzipFile)) {
                    checkFileName(zipEntry.getName(), unzipPath);
                    int readLength;
                    // Reading stops once the total reaches MAX_SIZE, and one read can push it past
                    // the limit. For example, at 2097150000 bytes, a full 10240-byte read gives
                    // 2097160240, which ends the loop and fails the check below.
                    while (totalLength < MAX_SIZE && (readLength = zipIs.read(bytes)) != -1) {
                        unzipOutput.write(bytes, 0, readLength);
                        totalLength += readLength;
                    }
                    entryZipLength++;
                    // With MAX_COUNT at 1024, the 1025th file entry is written in full before this
                    // check throws.
                    if (entryZipLength > MAX_COUNT || totalLength > MAX_SIZE) {
                        zipIs.closeEntry();
                        throw new IllegalStateException("File to be unzipped is huge.");
                    }
                    AdsLogUtil.d(TAG, "unzip file success.");
                }
                zipEntry = zipIs.getNextEntry();
            }
            zipIs.closeEntry();
            AdsLogUtil.i(TAG, "unzip cost time is " + (System.currentTimeMillis() - startTime) + " ms.");
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "unzipRes failed");
        }
    }
}
