/*
 * Extracts ZIP archives into a directory. unzipSingleFile streams the archive and writes only the
 * top-level entry whose name equals fileName. unzipFiles first checks both paths with
 * HHFileUtil.isFilePathRight, then startEnumeration walks the ZipFile entries. For each entry it
 * builds a path under targetPath, skips entries whose paths fail the check, aborts on any whose
 * canonical path leaves targetPath, and passes the rest to writeToFile. Extraction stops with an
 * IOException when an entry exceeds ZIP_ENTRY_SIZE_LIMIT or a 2049th file has been written, and
 * files already written stay on disk.
 */
package com.huawei.hh.tools.common.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * IOUtils
 */
@Keep
public class HHIOUtils {
    private static final String TAG = "hh:tools:HHIOUtils";
    /**
     * Used both to refuse entries with a directory part in unzipSingleFile and to join targetPath
     * with entry names in startEnumeration.
     */
    private static final String PATH_STR = "/";

    private HHIOUtils() {
    }

    /**
     * 针对压缩包内含单个文件的用这个方法 比如 升级包
     *
     * @param fileName   文件名称
     * @param zipFile    压缩文件
     * @param targetPath 释放路径
     * @throws IOException io异常
     */
    public static void unzipSingleFile(String fileName, File zipFile, File targetPath)
        throws IOException {
        // fileName must not be null. targetPath is not created here, so it must already exist or
        // FileOutputStream throws.
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                String entryName = zipEntry.getName();

                // File entities
                if (!zipEntry.isDirectory() && !entryName.contains(PATH_STR)) {
                    // Directory entries and entries inside a subfolder never match. If several
                    // top-level entries share the name, each write replaces the previous one.
                    if (fileName.equals(entryName)) {
                        File targetFile = new File(targetPath, entryName);
                        // Write files
                        try (BufferedOutputStream bos =
                                 new BufferedOutputStream(new FileOutputStream(targetFile))) {
                            int len;
                            byte[] buffer = new byte[1024];
                            // read returns -1 at the end of the current entry, not at the end of
                            // the archive.
                            while ((len = zis.read(buffer)) != -1) {
                                bos.write(buffer, 0, len);
                            }
                        }
                    }
                    zis.closeEntry();
                }
            }
        }
    }

    /**
     * 校验文件
     *
     * @param zipFile    压缩文件
     * @param targetPath 释放路径
     */
    private static boolean verificationFile(File zipFile, File targetPath)
        throws IOException {
        // Both paths are compared in canonical form, which holds no ".." segments. So this check
        // mostly catches "%00" or names with two dots in a row.
        if (!HHFileUtil.isFilePathRight(zipFile.getCanonicalPath())) {
            HHLogger.e(TAG, "params zipFile path is not right");
            return false;
        }
        if (!HHFileUtil.isFilePathRight(targetPath.getCanonicalPath())) {
            HHLogger.e(TAG, "params pathFile path is not right");
            return false;
        }
        return true;
    }

    /**
     * 操作文件写入
     *
     * @param zipFile    压缩文件
     * @param zipEntry   zip入口文件
     * @param targetFile 需要写入的文件
     */
    private static boolean writeToFile(ZipFile zipFile, ZipEntry zipEntry, File targetFile)
        throws IOException {
        // Bytes are counted as they are read, not taken from the size recorded in the entry. Once
        // the total passes the limit, the method returns false before writing that chunk, and the
        // earlier chunks stay in targetFile.
        try (InputStream fis = zipFile.getInputStream(zipEntry)) {
            try (FileOutputStream fos = HHFileUtil.openOutputStream(targetFile)) {
                // Write files
                int len;
                byte[] buffer = new byte[4096];
                long fileSize = 0;
                while ((len = fis.read(buffer)) != -1) {
                    fileSize += len;
                    // The file size is greater than 100M, break
                    if (fileSize > ZIP_ENTRY_SIZE_LIMIT) {
                        HHLogger.e(TAG, "The file" + targetFile.getName() + "is over 100M limit");
                        return false;
                    }
                    fos.write(buffer, 0, len);
                }
                return true;
            }
        }
    }


    /**
     * 释放压缩包无论单个还是多个文件
     *
     * @param zipFile    压缩文件
     * @param targetPath 释放路径
     */
    public static void unzipFiles(File zipFile, File targetPath)
        throws IOException {
        // A failed path check returns quietly, without extracting or throwing.
        if (!verificationFile(zipFile, targetPath)) {
            return;
        }

        // 以ZIP-Files文件方式进行处理
        try (ZipFile zipInputFile = new ZipFile(HHFileUtil.getFileByPath(zipFile.getCanonicalPath()))) {
            // targetPath is created before enumeration starts; a failed mkdirs is only logged.
            createDirs(targetPath);
            if (!startEnumeration(zipInputFile, targetPath)) {
                HHLogger.e(TAG, "enum zip file error");
                throw new IOException("enum zip file error");
            }
        }
    }

    private static boolean startEnumeration(ZipFile zipInputFile, File targetPath)
        throws IOException {
        try {
            int fileCount = 0;

            // 开启ZIP的枚举
            Enumeration<? extends ZipEntry> enumeration = zipInputFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = enumeration.nextElement();
                String entryName = zipEntry.getName();

                // 文件实体总路径   ‘’ 替换符号
                String sourcePath =
                    (targetPath.getCanonicalPath() + PATH_STR + entryName).replaceAll("\\*", "/");

                // 文件目录结构
                String sourceDir = sourcePath.substring(0, sourcePath.lastIndexOf('/'));

                // 创建文件夹
                File sourceParent = new File(sourceDir);
                // Entries whose directory part fails the pattern are skipped, and the rest of the
                // archive is still extracted.
                if (!HHFileUtil.isFilePathRight(sourceDir)) {
                    continue;
                }
                createDirs(sourceParent);

                // 创建文件对象
                File targetFile = new File(sourcePath);
                // Directory entries stop here: createDirs has just made the directory, so
                // isDirectory is true and nothing is written.
                if (!HHFileUtil.isFilePathRight(sourcePath) || targetFile.isDirectory()) {
                    continue;
                }
                File file = HHFileUtil.getFileByPath(sourcePath);

                // 全匹配新文件和来源路径是否一致
                if (file == null || TextUtils.isEmpty(file.getCanonicalPath())
                    || TextUtils.isEmpty(targetPath.getCanonicalPath())) {
                    return false;
                }
                // The prefix test uses canonical paths, so a symbolic link that resolves outside
                // targetPath also stops extraction.
                if (!file.getCanonicalPath().startsWith(targetPath.getCanonicalPath())) {
                    HHLogger.e(TAG, "File is outside extraction target directory");
                    return false;
                }
                if (!writeToFile(zipInputFile, zipEntry, file)) {
                    return false;
                }

                // The number of files is more than 2048, break
                fileCount++;
                // The count rises only after a write, so the 2049th file is written before this
                // returns false. Skipped and directory entries do not count.
                if (fileCount > 2048) {
                    HHLogger.e(TAG, "The fileCount is over 2048 limit");
                    return false;
                }
            }
        } finally {
            // The ZipFile is closed here and again by the caller's try-with-resources; closing it
            // a second time has no effect.
            try {
                zipInputFile.close();
            } catch (IOException e) {
                HHLogger.w(TAG, "", e);
            }
        }
        return true;
    }

    /**
     * Logs but does not throw when mkdirs fails, so a missing directory shows up later as an
     * IOException from openOutputStream.
     */
    private static void createDirs(File sourceParent) {
        if (!sourceParent.exists() && !sourceParent.mkdirs()) {
            HHLogger.e(TAG, "mkdir file fail");
        }
    }

    /**
     * 100 MiB is 104,857,600 bytes, compared in writeToFile with the decompressed byte count.
     */
    private static final int ZIP_ENTRY_SIZE_LIMIT = 100 * 1024 * 1024;
}
