/*
 * Utility methods for files and folders: emptying, copying, whole-file reads and writes, and
 * finding file sizes and a cache directory path. Failures are logged through LogUtil2 and reported
 * as a false, zero, -1, null or empty result, not thrown, except by deleteFile. Size trimming is
 * the main flow. deleteFile repeatedly measures a folder with getMultipleFileSize, which adds up
 * getFileSize for each file. It compares that total with getLimitFileSize and removes the first
 * entry with startDelete until the folder fits. compareByLastModified is a standalone ordering
 * that puts files with an unknown (zero) timestamp last.
 */
package com.huawei.ads.embed;

import android.os.Environment;

import com.huawei.ads.uavp.uavpbase.enums.AppBuildChannelType;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;

import com.google.protobuf.ByteString;
import app.core.ContactSortComparator;
import core.StringFormatter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The type file utils
 *
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Pass counter for deleteFile's loop. It is reset at the start of each call and is shared by
     * every caller because it is static.
     */
    private static int deleteFailTimes;

    /**
     * 清除文件
     *
     * @param file 文件
     */
    public static void clearFile(File file) {
        // Opening a FileWriter without append mode already truncates the file to zero length, so
        // the empty write and flush leave it empty. An IOException is only logged.
        try (Writer writer = new FileWriter(file)) {
            writer.write("");
            writer.flush();
        } catch (IOException exception) {
            LogUtil2.info(TAG, StringFormatter.appendAndBuild(exception.getMessage(), new StringBuilder("clearFile IOException: ")));
        }
    }

    /**
     * 拷贝文件
     *
     * @param sourceFile  源文件
     * @param destFile    目标文件
     * @return boolean 是否成功
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        // Null arguments, a missing source, a directory target, or a target with no parent all
        // give false before any stream is opened.
        if (sourceFile == null || destFile == null) {
            return false;
        }
        if (!sourceFile.exists() || destFile.isDirectory()) {
            return false;
        }
        File parentFile = destFile.getParentFile();
        if (parentFile == null) {
            return false;
        }
        if (!parentFile.exists()) {
            // The mkdirs and createNewFile results are not checked. A failure shows up later when
            // the FileOutputStream cannot be opened.
            parentFile.mkdirs();
        }
        if (!destFile.exists()) {
            try {
                destFile.createNewFile();
            } catch (IOException exception) {
                LogUtil2.info(TAG, StringFormatter.appendAndBuild(exception.getMessage(), new StringBuilder("Copy file creation failed: ")));
            }
        }
        // All four streams are closed by try-with-resources in reverse order, so the buffered
        // output is flushed before the length check below.
        try (FileInputStream input = new FileInputStream(sourceFile);
            FileOutputStream output = new FileOutputStream(destFile);
            BufferedInputStream bufferIn = new BufferedInputStream(input);
            BufferedOutputStream bufferOut = new BufferedOutputStream(output)) {
            byte[] buffer = new byte[1024];
            int readerBytes = 0;
            while ((readerBytes = bufferIn.read(buffer)) != -1) {
                bufferOut.write(buffer, 0, readerBytes);
            }
        } catch (FileNotFoundException exception) {
            LogUtil2.info(TAG, "FileNotFoundException: " + exception.getMessage());
        } catch (IOException exception) {
            LogUtil2.info(TAG, StringFormatter.appendAndBuild(exception.getMessage(), new StringBuilder("IOException: ")));
        }
        // Success is judged only by the target existing and its length matching the source. A copy
        // that failed part way, or was logged as an exception, therefore returns false.
        return destFile.exists() && sourceFile.length() == destFile.length();
    }

    /**
     * 删除文件
     *
     * @param file           路径
     * @param dataLogDeleter 回调
     * @throws Exception 异常
     */
    public static void deleteFile(File file, LogDeleter dataLogDeleter) throws Exception {
        // Makes at most 100 passes whether or not each deletion succeeds. Every pass re-measures
        // the whole folder tree, so the cost grows with folder size times passes. With the 500 MiB
        // default limit, a folder at 600 MiB loses one entry per pass until it is at or below
        // 524,288,000 bytes.
        deleteFailTimes = 0;
        while (getMultipleFileSize(file) > getLimitFileSize() && deleteFailTimes < 100) {
            File[] childFiles = file.listFiles();
            if (childFiles != null && childFiles.length > 0) {
                // After sorting with ContactSortComparator(9), only the first entry is removed in
                // this pass.
                Arrays.sort(childFiles, new ContactSortComparator(9));
                File deleteFile = childFiles[0];
                if (deleteFile != null) {
                    long tmpFileSize = deleteFile.length();
                    // Read before deleting; a deleted file reports 0
                    long lastModified = deleteFile.lastModified();
                    LogUtil2.info(TAG, "[deleteFile] fileName: " + deleteFile.getName() + ",lastModified= " + lastModified);
                    // For a directory entry, startDelete empties it but returns false, so the
                    // callback runs only for plain files that were removed.
                    boolean isDelete = startDelete(deleteFile);
                    if (isDelete && dataLogDeleter != null) {
                        // The callback gets the size and timestamp captured before deletion,
                        // together with the path of the now-removed file.
                        dataLogDeleter.deleteLog(deleteFile.getPath(), tmpFileSize, lastModified);
                    }
                }
            }
            deleteFailTimes++;
        }
    }

    /**
     * Deletes folder files.
     *
     * @param path Folder name.
     */
    public static void deleteFolder(String path) {
        // Null, empty or blank paths are ignored without logging. A missing path logs a warning
        // and returns.
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            LogUtil2.warn(TAG, "deleteFolder: The file or folder does not exist.: ");
            return;
        }
        // Determine whether it is a file.
        if (file.isFile()) {
            if (!file.delete()) {
                LogUtil2.warn(TAG, "deleteFolder: Unable to delete file_0: ");
            }
            return;
        }
        // If it is a folder, delete its contents first
        if (file.isDirectory() && file.listFiles() != null) {
            try {
                File[] fileList = file.listFiles();
                for (File value : fileList) {
                    if (value.isFile()) {
                        if (!value.delete()) {
                            LogUtil2.warn(TAG, "deleteFolder: Unable to delete file_1: ");
                        }
                    } else if (value.isDirectory()) {
                        // Recursive invocation
                        deleteFolder(value.getCanonicalPath());
                    }
                }
                // Delete the current empty directory
                if (!file.delete()) {
                    LogUtil2.warn(TAG, "deleteFolder: Unable to delete file_2: ");
                }
            } catch (IOException e) {
                LogUtil2.error(TAG, "deleteFolder: exception ", e);
            }
        } else {
            LogUtil2.warn(TAG, "deleteFolder: Not a valid folder: ");
        }
    }

    /**
     * 将文件转换位字节码流
     *
     * @param sourceFile 源文件
     * @return ByteString 字节码
     */
    public static ByteString fileToBytes(File sourceFile) {
        // A missing file or a read error both give an empty ByteString, so callers cannot tell an
        // empty file from a failure by the result alone.
        if (sourceFile == null || !sourceFile.exists()) {
            LogUtil2.error(TAG, "fileToBytes file is null or not exist");
            return ByteString.copyFrom(new byte[0]);
        }
        LogUtil2.info(TAG, "fileToBytes file path: ", sourceFile.getAbsoluteFile());
        try {
            // Reads the whole file into memory at once, so the file size is limited by available
            // heap.
            return ByteString.copyFrom(Files.readAllBytes(sourceFile.toPath()));
        } catch (IOException e) {
            LogUtil2.error(TAG, "Read file error: ", e);
            return ByteString.copyFrom(new byte[0]);
        }
    }

    /**
     * Obtain the absolute path of the cache directory.
     * 使用外部存储中的缓存目录；外部存储未挂载且可移除时，使用内置存储中的缓存目录。
     *
     * @return String
     */
    public static String getCacheDirPath() {
        File cacheFile;
        // The external cache is chosen when external storage is mounted, or when it is not
        // removable. Internal cache is used only when it is removable and not mounted. The result
        // is null if the chosen directory is null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
            || !Environment.isExternalStorageRemovable()) {
            // 外部存储中的缓存目录
            cacheFile = AppContextHolder.getApp().getExternalCacheDir();
        } else {
            cacheFile = AppContextHolder.getApp().getCacheDir();
        }
        return cacheFile != null ? cacheFile.getPath() : null;
    }

    /**
     * 获取文件中包含某关键字的个数
     *
     * @param dirPath     路径
     * @param keywordName 关键字
     * @return 个数
     */
    public static int getFileNumBuyName(String dirPath, String keywordName) {
        // Matches names that contain the keyword anywhere, not just as a prefix. Returns -1 when
        // listFiles gives null, for example when the path is not a directory.
        File[] fileCountNum = new File(dirPath).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.contains(keywordName);
            }
        });
        if (fileCountNum == null) {
            return -1;
        }
        return fileCountNum.length;
    }

    /**
     * 获取文件大小
     *
     * @param file 路径
     * @return long
     */
    public static long getFileSize(File file) {
        // The size comes from available() on a freshly opened stream. A missing file or an open or
        // read error gives 0, and the stream is closed in the finally block.
        if (file.exists()) {
            long currentFileSize;
            FileInputStream fileStream = null;
            try {
                fileStream = new FileInputStream(file);
                currentFileSize = fileStream.available();
                return currentFileSize;
            } catch (FileNotFoundException exception) {
                LogUtil2.error(TAG, "getFileSize()-FileNotFoundException: " + exception.getMessage());
            } catch (IOException exception) {
                LogUtil2.error(TAG, "getFileSize()-IOException: " + exception.getMessage());
            } finally {
                if (fileStream != null) {
                    try {
                        fileStream.close();
                    } catch (IOException exception) {
                        LogUtil2.info(TAG, exception.fillInStackTrace() + " Message " + exception.getMessage());
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取文件的限制大小
     *
     * @return int
     */
    public static int getLimitFileSize() {
        // 500M
        int dataLog = 1024 * 1024 * 500;
        // Outside the product environment the limit stays at 524,288,000 bytes. In the product
        // environment it is 209,715,200 bytes when the AVATAR channel type equals 99, and
        // 10,485,760 bytes otherwise.
        if (RtcConfig.getEnv().equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType())) {
            if (AppBuildChannelType.AVATAR.getChannelType() == 99) {
                // 200M
                dataLog = 1024 * 1024 * 200;
            } else {
                dataLog = 1024 * 1024 * 10;
            }
        }
        return dataLog;
    }

    /**
     * 获取文件夹中所有的文件大小
     *
     * @param file 路径
     * @return long
     */
    public static long getMultipleFileSize(File file) {
        // Recurses into subfolders and adds up file sizes. A path that is not a readable directory
        // contributes 0. Each level of recursion logs its own subtotal.
        File[] childFiles = file.listFiles();
        if (childFiles == null) {
            return 0;
        }
        long size = 0;
        for (File value : childFiles) {
            if (value.isDirectory()) {
                size += getMultipleFileSize(value);
            } else {
                size += getFileSize(value);
            }
        }
        LogUtil2.info(TAG, StringFormatter.concat(" MultipleFileSize ", size));
        return size;
    }

    /**
     * 创建文件目录
     *
     * @param fileName 文件目录
     * @return  boolean
     */
    public static boolean makeDirs(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        // Takes the text before the last separator as the directory to ensure. For example,
        // "/data/logs/a.txt" ensures "/data/logs". A name with no separator gives an empty path.
        File parentFile = new File(fileName.substring(0, fileName.lastIndexOf(File.separator) == -1 ? 0 : fileName.lastIndexOf(File.separator)));
        // True if the directory already exists or mkdirs creates it.
        return (parentFile.exists() && parentFile.isDirectory()) || parentFile.mkdirs();
    }

    /**
     * 开始删除文件
     *
     * @param file 路径
     * @return boolean
     */
    public static boolean startDelete(File file) {
        // Directories are emptied recursively but never removed themselves, and they always return
        // false. Only a plain file that is actually deleted gives true.
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] childFiles = file.listFiles();
                if (childFiles != null) {
                    for (File value : childFiles) {
                        startDelete(value);
                    }
                }
                return false;
            } else {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 写文件
     *
     * @param fileName 文件名
     * @param content  文件内容
     * @return boolean
     */
    public static boolean writeFile(String fileName, byte[] content) {
        if (content == null) {
            return false;
        }
        File file = new File(fileName);
        try {
            // The parent directory must exist or be creatable before the file is written. An
            // existing file is overwritten, not appended to.
            if (!makeDirs(fileName)) {
                LogUtil2.error(TAG, "writeFile no fileDirs!");
                return false;
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(content);
            }
            return true;
        } catch (IOException ex) {
            LogUtil2.error(TAG, "writeFile catch exception", ex);
        }
        return false;
    }

    /**
     * Comparator
     *
     * @param file1 File
     * @param file2 File
     * @return int
     */
    public static int compareByLastModified(File file1, File file2) {
        // Files whose lastModified is 0 sort after files with a real timestamp, and the rest sort
        // oldest first. For example, timestamps 0 and 100 give 1, so the zero-timestamp file goes
        // last.
        if (file1.lastModified() == 0 && file2.lastModified() != 0) {
            return 1;
        }

        if (file1.lastModified() != 0 && file2.lastModified() == 0) {
            return -1;
        }

        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
