/*
 * Static file helpers for the app: existence and type checks, path comparison, reading and writing
 * bytes and text, copying, unzipping, MIME lookup, opening files in other apps, saving images to
 * the gallery and classifying paths. Most I/O methods first ask
 * WmCore.securityFoundation().isFileEncrypted(). They then either hand the work to the security
 * foundation's own stream, copy or delete calls, or fall back to the plain java.io methods whose
 * names end in Original. Unzipping, and recursive deletion when encryption is off, go to an
 * IWmFileUtil module fetched from WmModuleLoader on each call. Most methods report failure by
 * logging through WmLog and returning false, null or an empty string; copyDir and savePicFile
 * declare checked exceptions instead.
 */
package com.huawei.it.wmcore.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileInfo;
import com.huawei.it.wmcore.beans.WmUnzipResult;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmFileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Keep
public class WmFileUtil {
    /**
     * WmFileUtil日志Tag
     */
    private static final String TAG = "wema:core:WmFileUtil";

    /**
     * Used by readText and readAssetText to rejoin lines, so returned text always uses the
     * platform separator: a file written with \r\n line endings comes back with \n on Android.
     */
    private static final String LINE_SEP = System.getProperty("line.separator");

    private static final  int DECIMAL_PLACE = 2;

    /**
     * 设置一个8KB（8192字节）大小的缓冲区。
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * 文件大小单位数组
     */
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    /**
     * Keys are lowercase extensions without the dot, and getMimeType lowercases before lookup, so
     * any new key must be lowercase too. The double-brace form builds an anonymous HashMap
     * subclass that is filled once when the class loads. It is a plain, unsynchronized HashMap and
     * is only read after that.
     */
    private static final Map<String, String> MIME_TYPE_MAP = new HashMap<String, String>() {
        {
            // 图片文件类型
            put("jpg", "image/jpeg");
            put("jpeg", "image/jpeg");
            put("png", "image/png");
            put("gif", "image/gif");
            put("webp", "image/webp");
            put("bmp", "image/bmp");
            put("svg", "image/svg+xml");

            // 音视频文件类型
            put("m4a", "audio/mp4a-latm");
            put("mp4", "video/mp4");
            put("mpeg", "video/mpeg");
            put("aac", "audio/aac");
            put("mp3", "audio/mpeg");
            put("ogg", "audio/ogg");
            put("wav", "audio/x-wav");
            put("mkv", "video/x-matroska");
            put("ts", "video/mp2ts");

            // 源码相关类型
            put("txt", "text/plain");
            put("cpp", "text/x-c++src");
            put("c", "text/x-csrc");
            put("h", "text/x-chdr");
            put("java", "text/x-java");

            // 文本类型
            put("xhtml", "application/xhtml+xml");
            put("xml", "text/xml");
            put("html", "text/html");
            put("htm", "text/html");

            // Microsoft Office文件类型
            put("doc", "application/msword");
            put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            put("xls", "application/vnd.ms-excel");
            put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            put("ppt", "application/vnd.ms-powerpoint");
            put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");

            // 压缩文件类型
            put("rar", "application/vnd.rar");
            put("zip", "application/zip");

            // 其他常见类型
            put("json", "application/json");
            put("css", "text/css");
            put("js", "text/javascript");
            put("text", "text/plain");
            put("log", "text/plain");
        }
    };

    /**
     * zip文件后缀（小写）
     */
    private static final String ZIP_SUFFIX_LC = "zip";


    /**
     * 判断文件是否为zip文件
     *
     * @param filePath 文件路径
     * @return 如果文件是zip文件，返回true；否则返回false
     */
    public static boolean isZipFile(File filePath) {
        // A null File returns false without trying to canonicalize it.
        if (filePath == null) {
            return false;
        }
        // Canonicalizing first resolves symlinks and relative segments; if it fails, the empty
        // string reaches the String overload, which returns false.
        return isZipFile(getCanonicalPath(filePath));
    }

    /**
     * 判断文件是否为zip文件
     *
     * @param filePath 文件路径
     * @return 如果文件是zip文件，返回true；否则返回false
     */
    public static boolean isZipFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Only the ending of the path text is tested, with no dot required and no look at the
        // file's content: "a.ZIP" and "/x/y.zip" give true, "a.zip.tmp" gives false.
        return filePath.toLowerCase(Locale.ROOT).endsWith(ZIP_SUFFIX_LC);
    }

    /**
     * 应用独享目录下是否存在该文件
     *
     * @param filePath 文件路径
     * @return 是否存在
     */
    public static boolean isFileExist(String filePath) {
        // A null path makes the File constructor throw NullPointerException before either branch
        // runs.
        File file = new File(filePath);

        // With encryption on, the security foundation decides existence; otherwise the result is
        // true only for an existing regular file, so a directory path gives false.
        if (WmCore.securityFoundation().isFileEncrypted()) {
            return WmCore.securityFoundation().exist(file);
        } else {
            return file.isFile();
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param file 完全路径化的文件路径
     * @return 存在返回true, 否则返回false
     */
    public static boolean exist(File file) {
        // Unlike isFileExist, this always asks the security foundation, whatever the encryption
        // flag.
        return WmCore.securityFoundation().exist(file);
    }

    /**
     * 是否为同一路径（忽略大小写）
     *
     * @param from 文件路径
     * @param to   文件路径
     * @return 布尔
     */
    public static boolean isSamePath(File from, File to) {
        if (from == null || to == null) {
            return false;
        }

        // Both sides are canonicalized, then lowercased with Locale.ROOT so the result does not
        // depend on the device language; /sdcard/A.txt and /sdcard/a.TXT compare equal.
        return TextUtils.equals(getCanonicalPath(from).toLowerCase(Locale.ROOT),
                getCanonicalPath(to).toLowerCase(Locale.ROOT));
    }

    /**
     * 是否为子路径
     *
     * @param dir  文件路径
     * @param file 文件路径
     * @return 布尔
     */
    public static boolean isSubPath(File dir, File file) {
        if (dir == null || file == null) {
            return false;
        }
        // The '/' added after the directory keeps sibling prefixes out: dir /data/app with file
        // /data/apple/x gives false, while /data/app/x gives true. A directory is not its own sub
        // path, because the file path would need the extra slash.
        return getCanonicalPath(file).toLowerCase(Locale.ROOT).startsWith(getCanonicalPath(dir).toLowerCase(Locale.ROOT) + '/');
    }

    /**
     * 获取文件的规范路径，失败返回空字符串
     */
    public static String getCanonicalPath(File file) {
        if (file == null) {
            return "";
        }

        try {
            // Canonical paths resolve '.', '..' and symlinks, so callers can compare or
            // prefix-match the results directly.
            return file.getCanonicalPath();
        } catch (IOException e) {
            WmLog.e(TAG, "getCanonicalPath error " + file, e);
            // On IOException the error is logged and "" is returned, so callers get an empty
            // string, not an exception.
            return "";
        }

    }

    /**
     * 创建目录
     * 如果目录已存在，返回其是否为目录，否则mkdirs
     *
     * @param dir 目录文件
     * @return 成功返回true, 否则返回false
     */
    public static boolean createDirIfNotExists(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing path is reused as it is: true for a directory, false for a regular file of
        // that name, and nothing is created or deleted.
        if (dir.exists()) {
            return dir.isDirectory();
        }
        // mkdirs also creates missing parents and returns false if any level could not be made.
        return dir.mkdirs();
    }

    /**
     * 是否为文件，只有确定存在且为文件才返回true
     *
     * @param file 文件
     * @return boolean
     */
    public static boolean isFile(File file) {

        if (file == null) {
            return false;
        }
        // Asks the security foundation regardless of the encryption flag, so the answer follows
        // its view of the file.
        return WmCore.securityFoundation().isFile(file);
    }

    /**
     * 是否为目录，存在且为目录才返回true
     *
     * @param file dir
     * @return boolean
     */
    public static boolean isDirectory(File file) {
        if (file == null) {
            return false;
        }
        return WmCore.securityFoundation().isDirectory(file);
    }

    /**
     * 文件信息
     *
     * @param file 文件
     * @return 文件信息
     */
    public static WmFileInfo getFileInfo(File file) {
        // Delegated to the security foundation; a null file is passed through unchanged.
        return WmCore.securityFoundation().getFileInfo(file);
    }

    /**
     * 列出文件
     */
    public static File[] listFiles(File directory) {
        // Listing goes through the security foundation, not File.listFiles, and can return null.
        return WmCore.securityFoundation().listFiles(directory);
    }

    /**
     * 获取文件列表
     *
     * @param dir   目录
     * @param level 目录层数
     * @return 返回解压后的文件目录列表
     */
    public static List<WmUnzipResult.FileDir> getFileListRecursively(File dir, int level) {
        // Builds a tree of FileDir nodes, one per directory entry, each holding the name, the
        // canonical path and its depth. The caller chooses the starting level, and each
        // subdirectory is visited with level + 1.
        List<WmUnzipResult.FileDir> fileList = new ArrayList<>();
        // A null or missing path, or a regular file, returns null rather than an empty list, so
        // callers must check for null.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return null;
        }

        // 获取指定文件夹内的所有文件和文件夹列表
        File[] files = listFiles(dir);

        // A null listing leaves the list empty, so an unreadable directory gives an empty list,
        // not null.
        if (files != null) {
            for (File file : files) {

                WmUnzipResult.FileDir fileDir = new WmUnzipResult.FileDir();
                fileDir.setName(file.getName());
                fileDir.setPath(getCanonicalPath(file));
                fileDir.setLevel(level);
                // 如果当前项目是一个文件夹，则递归调用本方法
                if (file.isDirectory()) {
                    // Depth limit: when a directory is met at a level above 10, the walk stops and
                    // returns the entries gathered so far at this level. That directory and the
                    // remaining siblings are left out. Starting from level 1, the walk ends where
                    // a directory sits at level 11.
                    if (level > 10) {
                        WmLog.w(TAG, "The fileList field in the unzip jsapi interface displays only 10-level file directories.");
                        return fileList;
                    }
                    List<WmUnzipResult.FileDir> subDirList = getFileListRecursively(file, level + 1);
                    // An empty child list is stored as null, so callers see null rather than an
                    // empty list for a directory with no listed entries.
                    fileDir.setChildren(subDirList.isEmpty() ? null : subDirList);
                }
                fileList.add(fileDir);
            }
        }

        return fileList;
    }

    /**
     * 读取文件内容为byte数组
     *
     * @param file     文件
     * @param position 开始位置
     * @param length   读取的长度
     * @return 返回读取的byte数组
     */
    public static byte[] readFile(File file, int position, int length) {
        // Uses the security-aware isFile check, then reads through the security foundation's
        // stream, so the bytes are what that stream yields.
        if (!isFile(file)) {
            WmLog.e(TAG, "readFile fail");
            return null;
        }
        try (InputStream inputStream = WmCore.securityFoundation().inputStream(file)) {
            if (inputStream == null) {
                return null;
            }
            // available() is taken as the size for the bounds check. With size 100 and position
            // 90, length 20 fails because 20 > 10, while length 10 passes; a negative position or
            // length also fails.
            int size = inputStream.available();
            if (position < 0 || length < 0 || length > (size - position)) {
                WmLog.e(TAG, "readFile fail, position " + position + ", length " + length + ", size " + size);
                return null;
            }
            // The array has exactly length bytes; read's return count is only logged and is not
            // used to size the result.
            byte[] fileBytes = new byte[length];
            if (position > 0) {
                // Moves the stream to the start offset; with position 0 no skip is made.
                inputStream.skip(position);
            }
            int readSize = inputStream.read(fileBytes);
            WmLog.d(TAG, "read file size: " + readSize);
            return fileBytes;
        } catch (IOException e) {
            WmLog.e(TAG, "readFile exception", e);
        }
        return null;
    }

    /**
     * 读取文件内容为byte数组
     *
     * @param file 文件
     * @return 返回读取的byte数组
     */
    public static byte[] readFile(File file) {
        if (!isFile(file)) {
            WmLog.e(TAG, "readFile fail");
            return null;
        }
        // The whole file is read in one call into a buffer sized from available(), always through
        // the security foundation stream.
        try (InputStream inputStream = WmCore.securityFoundation().inputStream(file)) {
            if (inputStream == null) {
                return null;
            }
            byte[] fileBytes = new byte[inputStream.available()];
            inputStream.read(fileBytes);
            return fileBytes;
        } catch (IOException e) {
            WmLog.e(TAG, "readFile exception", e);
        }
        return null;
    }

    /**
     * 解压zip文件到给定目录
     *
     * @param file      zip文件
     * @param directory 需要解压到的目录，已存在时会先被删除
     * @return true表示解压成功，false表示解压失败，解压失败时会删除掉directory目录
     */
    public static synchronized boolean unzipFiles(File file, File directory) {
        // synchronized on the class, so two unzip calls never run at the same time, even when they
        // target the same directory.
        try {
            if (file == null || !file.exists()) {
                WmLog.e(TAG, "file is null " + file);
                return false;
            }
            // An existing target is removed first, so the result holds only the archive's entries.
            // If that delete fails, the method returns false and leaves the directory as it is.
            if (directory.exists()) {
                if (!deleteFileRecursively(directory)) {
                    WmLog.e(TAG, "deleteFileRecursively fail " + directory);
                    return false;
                }
            }

            // After a successful delete the directory is gone, so mkdirs returning false here
            // means it could not be created.
            if (!directory.mkdirs()) {
                WmLog.e(TAG, "mkdirs file fail " + directory);
                return false;
            }
            // The IWmFileUtil module does the extraction; any exception it throws is caught below.
            getModule().unzipFiles(file, directory);

            return true;
        } catch (Exception e) {
            WmLog.e(TAG, "unzipFiles error " + e.getMessage());
        }
        // Only the exception path reaches this cleanup; the early false returns above do not
        // delete the directory.
        deleteFileRecursively(directory);
        return false;
    }

    /**
     * 递归删除目录
     *
     * @param file 文件路径
     * @return 删除结果
     */
    public static boolean deleteFileRecursively(File file) {
        // Encrypted storage is deleted by the security foundation; otherwise the IWmFileUtil
        // module does the recursive delete.
        if (WmCore.securityFoundation().isFileEncrypted()) {
            return WmCore.securityFoundation().deleteFileRecursively(file);
        } else {
            return getModule().deleteFileRecursively(file);
        }
    }

    /**
     * 获取文件的InputStream
     * 本函数不加密
     *
     * @param file 指定文件
     * @return 成功返回InputStream，否则返回null
     */
    public static InputStream getInputStreamOriginal(File file) {
        // Opens a plain FileInputStream and does not go through the security foundation. It
        // returns null for a missing file, a directory, an unreadable file, or a canonical path
        // that isFilePathRight rejects. A null file throws NullPointerException at exists().
        try {
            if (file.exists()) {
                // getCanonicalPath can throw IOException; that is caught below and also gives
                // null.
                if (!isFilePathRight(file.getCanonicalPath())) {
                    return null;
                }
                if (file.isDirectory()) {
                    return null;
                }

                if (!file.canRead()) {
                    return null;
                }

                return new FileInputStream(file);
            } else {
                return null;
            }
        } catch (IOException e) {
            WmLog.e(TAG, "FileInputStream failed");
            return null;
        }
    }

    /**
     * 本函数根据加密状态来进行加密
     *
     * @param file 指定文件
     * @return 成功返回InputStream，否则返回null
     */
    public static InputStream getInputStream(File file) {
        // With encryption on, the security foundation stream is returned; otherwise the checks of
        // getInputStreamOriginal apply. The caller owns the stream and must close it.
        return WmCore.securityFoundation().isFileEncrypted()
                ? WmCore.securityFoundation().inputStream(file) : getInputStreamOriginal(file);
    }

    /**
     * 获取文件的OutputStream
     * 本函数不加密
     *
     * @param file 指定文件
     * @return 成功返回OutputStream，否则返回null
     */

    public static FileOutputStream getOutputStreamOriginal(File file) {
        // An existing target must pass the same path, directory and writability checks as
        // getInputStreamOriginal; a missing target gets its parent directories created first.
        try {
            FileOutputStream outputStream;
            if (file.exists()) {
                if (!isFilePathRight(file.getCanonicalPath())) {
                    return null;
                }
                if (file.isDirectory()) {
                    return null;
                }
                if (!file.canWrite()) {
                    return null;
                }
            } else {
                // 如果父目录不存在，则新建
                File dir = file.getParentFile();
                // mkdirs also returns false when the directory already exists, so the isDirectory
                // check below tells that case apart from a real failure.
                if (dir != null && !dir.mkdirs()) {
                    if (!dir.isDirectory()) {
                        return null;
                    }
                }
            }

            // 覆盖写，不追加
            outputStream = new FileOutputStream(file, false);
            return outputStream;
        } catch (IOException e) {
            WmLog.e(TAG, "FileOutputStream failed");
            return null;
        }
    }

    /**
     * 本函数根据加密状态来进行加密
     *
     * @param file 指定文件
     * @return 成功返回OutputStream，否则返回null
     */
    public static OutputStream getOutputStream(File file) {
        // Same routing as getInputStream; the caller owns the returned stream and must close it.
        return WmCore.securityFoundation().isFileEncrypted()
                ? WmCore.securityFoundation().outputStream(file) : getOutputStreamOriginal(file);
    }

    /**
     * 获取文件后缀
     */
    public static String getFileSuffix(File file) {
        // A null file gives null, while a name without a dot gives "", so callers must handle both
        // results.
        if (file == null) {
            return null;
        }

        String filename = file.getName();

        // Takes the text after the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc",
        // "name." gives "" and "README" gives "".
        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex >= 0) {
            return filename.substring(dotIndex + 1);
        }

        return "";
    }

    /**
     * Looked up from WmModuleLoader on every call with no caching here; unzipFiles and unencrypted
     * deleteFileRecursively depend on it.
     */
    private static IWmFileUtil getModule() {
        return WmModuleLoader.getInstance().getModule(IWmFileUtil.class);
    }

    /**
     * Rejects empty paths and any path that contains "..", "./", ".\.\" or "%00" anywhere, so a
     * file named "v1..2.txt" is refused too.
     */
    private static boolean isFilePathRight(String path) {
        return !(TextUtils.isEmpty(path)
                || path.contains("..")
                || path.contains("./")
                || path.contains(".\\.\\")
                || path.contains("%00"));
    }

    /**
     * 本函数不加密
     *
     * @param src  指定文件路径
     * @param dstDir 指定目标路径
     * @return copy结果
     */
    private static boolean copyDirOriginal(File src, final File dstDir) {
        // Null arguments, or copying a directory onto itself, return false; every guard in this
        // method logs the same message.
        if (src == null || dstDir == null || src.equals(dstDir)) {
            WmLog.e(TAG, "copyDirWithoutEncrypt error params is null");
            return false;
        }

        // 判断源文件
        if (!src.exists() || !src.isDirectory()) {
            WmLog.e(TAG, "copyDirWithoutEncrypt error params is null");
            return false;
        }

        // Lists with java.io directly, not through the security foundation; a null listing returns
        // false.
        File[] files = src.listFiles();
        if (files == null) {
            WmLog.e(TAG, "copyDirWithoutEncrypt error params is null");
            return false;
        }

        // The first file or subdirectory that fails to copy stops the loop and returns false,
        // leaving in place whatever was already copied.
        for (File file : files) {
            String fileName = file.getName();

            File srcFile = new File(src, fileName);
            File dstFile = new File(dstDir, fileName);
            // Any entry that is not a regular file is treated as a directory and copied by
            // recursion; destination folders are created by copyFileOriginal as each file's
            // parent.
            if (file.isFile()) {
                if (!copyFileOriginal(srcFile, dstFile)) {
                    return false;
                }
            } else {
                if (!copyDirOriginal(srcFile, dstFile)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 复制文件夹，源文件夹会被完整的复制到另一个文件夹，复制逻辑是将所有子节点都递归copy。
     * 本函数根据加密状态来进行加密
     *
     * @param src    源文件夹
     * @param dstDir 目标文件夹，需要传入合法路径以确保能够成功复制
     * @return copy结果
     */
    public static boolean copyDir(File src, File dstDir) throws WmError {
        // The plain branch never throws WmError; it reports failure only by returning false.
        if (WmCore.securityFoundation().isFileEncrypted()) {
            return WmCore.securityFoundation().copyDir(src, dstDir);
        } else {
            return copyDirOriginal(src, dstDir);
        }
    }

    /**
     * 本函数不加密
     *
     * @param src 源文件
     * @param dst 目标文件
     * @return copy结果
     */
    public static boolean copyFileOriginal(File src, File dst) {
        // Refuses null arguments, a copy onto the same File, and a source that is missing or not a
        // regular file.
        if (src == null || dst == null || src.equals(dst)) {
            WmLog.e(TAG, "copyFileWithoutEncrypt error params is null");
            return false;
        }

        if (!src.exists() || !src.isFile()) {
            WmLog.e(TAG, "copyFileWithoutEncrypt error params is null");
            return false;
        }

        // 创建目标文件夹
        if (dst.getParentFile() != null && !createDirIfNotExists(dst.getParentFile())) {
            WmLog.e(TAG, "copyFileWithoutEncrypt createDir fail");
            return false;
        }

        // try-with-resources closes both streams; the destination is truncated and overwritten,
        // not appended to.
        try (FileInputStream inputStream = new FileInputStream(src);
             FileOutputStream outputStream = new FileOutputStream(dst)) {
            // Copies in 16 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[16 * 1024];
            for (int length; (length = inputStream.read(buffer)) > 0; ) {
                outputStream.write(buffer, 0, length);
            }

            return true;
        } catch (IOException e) {
            WmLog.e(TAG, "copyFileWithoutEncrypt failed ", e);
        }

        return false;
    }

    /**
     * 拷贝文件，本函数根据加密状态来进行加密
     *
     * @param src 源文件
     * @param dst 目的文件
     * @return copy结果
     */
    public static boolean copyFile(File src, File dst) {
        // Encrypted copies go to the security foundation; otherwise the plain byte copy is used.
        if (WmCore.securityFoundation().isFileEncrypted()) {
            return WmCore.securityFoundation().copyFile(src, dst);
        } else {
            return copyFileOriginal(src, dst);
        }
    }

    /**
     * 根据文件名或者后缀获取mimetype
     *
     * @param name 文件名或者后缀
     * @return 文件mimetype
     */
    public static String getMimeType(String name) {
        // Looks up the lowercased text after the last dot, or the whole lowercased name if there
        // is no dot. "Photo.JPG" gives image/jpeg, "png" gives image/png, and "a.tar.gz" looks up
        // "gz" and gives null. A null name throws NullPointerException.
        int dotIndex = name.lastIndexOf(".");

        if (dotIndex >= 0) {
            String suffix = name.substring(dotIndex + 1);
            return MIME_TYPE_MAP.get(suffix.toLowerCase(Locale.ROOT));
        }

        return MIME_TYPE_MAP.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * 文件名中获取前面文件名
     *
     * @param file 文件
     * @return 文件名
     */
    public static String getFileName(File file) {
        if (file == null) {
            return null;
        }

        String filename = file.getName();

        // Takes the text before the last dot: "a.tar.gz" gives "a.tar" and ".bashrc" gives "". A
        // name with no dot returns "", not the name itself.
        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex >= 0) {
            return filename.substring(0, dotIndex);
        }

        return "";
    }

    /**
     * 写字节到文件
     * 如果父路径不存在，本函数会直接mkdirs
     *
     * @param file 文件
     * @param data 字节流
     * @return 写成功返回true, 否则返回false
     */
    public static boolean writeFile(File file, byte[] data) {
        // Null file or data returns false; an empty array is written as an empty file.
        if (file == null || data == null) {
            WmLog.e(TAG, "writeFile param error");
            return false;
        }
        // getParentFile is null for a bare relative name, and createDirIfNotExists returns false
        // for null, so such a file is refused here.
        if (!createDirIfNotExists(file.getParentFile())) {
            WmLog.e(TAG, "writeFile createDir fail");
            return false;
        }
        // Unencrypted writes go straight to writeFileOriginal; the encrypted branch opens the
        // security foundation stream in non-append mode.
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            return writeFileOriginal(file, data);
        }
        try (OutputStream os = WmCore.securityFoundation().outputStream(file, false)) {
            // A null stream falls through to return false.
            if (os != null) {
                os.write(data);
                return true;
            }
        } catch (IOException e) {
            WmLog.e(TAG, "writeFile", e);
        }
        return false;
    }

    /**
     * Overwrites the whole file with a plain FileOutputStream and does not create parent
     * directories; a missing parent makes the constructor throw, which returns false.
     */
    public static boolean writeFileOriginal(File file, byte[] data) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data, 0, data.length);
            return true;
        } catch (IOException e) {
            WmLog.e(TAG, "writeFileWithoutEncrypt failed");
            return false;
        }
    }

    /**
     * 写文本到文件
     * 如果父路径不存在，本函数会直接mkdirs
     *
     * @param file 文件
     * @param text 文本
     * @return 写成功返回true, 否则返回false
     */
    public static boolean writeText(File file, String text) {
        if (file == null || text == null) {
            WmLog.e(TAG, "writeText param error");
            return false;
        }
        // Same parent rule as writeFile: a file with no parent directory component is refused.
        if (!createDirIfNotExists(file.getParentFile())) {
            WmLog.e(TAG, "writeText createDir fail");
            return false;
        }
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            return writeTextOriginal(file, text);
        }
        // The resources close in reverse order, so the BufferedWriter flushes its buffered text
        // into the security stream before that stream is closed.
        try (OutputStream os = WmCore.securityFoundation().outputStream(file, false);
             OutputStreamWriter osr = new OutputStreamWriter(os, StandardCharsets.UTF_8);
             BufferedWriter bw = new BufferedWriter(osr)) {
            if (os != null) {
                bw.write(text);
                return true;
            }
        } catch (IOException e) {
            WmLog.e(TAG, "writeText", e);
        }
        return false;
    }

    /**
     * 本函数不加密
     */
    public static boolean writeTextOriginal(File file, String text) {
        // Encodes the text as UTF-8 and writes it with no byte-order mark.
        return writeFileOriginal(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 读取文件内容，以文本形式返回。基于UTF-8编码。
     * 可能会覆盖和文件换行符不一致的情况
     *
     * @param textFile 指定文件
     * @return 文件内容 或者空
     */
    public static String readText(File textFile) {
        // Reads through the security foundation regardless of the encryption flag, after the
        // security-aware isFile check.
        if (!isFile(textFile)) {
            WmLog.e(TAG, "readText fail");
            return null;
        }
        try (InputStream is = WmCore.securityFoundation().inputStream(textFile);
             InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            try (BufferedReader br = new BufferedReader(isr)) {
                if (is != null) {
                    StringBuilder sb = new StringBuilder();
                    // Lines are rejoined with LINE_SEP and no trailing separator: "a\nb\n" becomes
                    // "a" + LINE_SEP + "b", and an empty file gives "".
                    String line = br.readLine();
                    if (line != null) {
                        sb.append(line);
                        while ((line = br.readLine()) != null) {
                            sb.append(LINE_SEP).append(line);
                        }
                    }
                    return sb.toString();
                }
            }
        } catch (IOException e) {
            WmLog.e(TAG, "readText", e);
        }
        return null;
    }

    /**
     * 读取assets中文本内容
     *
     * @param localPath assets下文件路径
     * @return 文本内容
     */
    public static String readAssetText(String localPath) {
        // The path is relative to the app's assets folder; a missing asset raises IOException,
        // which is logged, and null is returned.
        AssetManager assetManager = WmCore.getApplicationContext().getAssets();
        try (InputStream is = assetManager.open(localPath);
             InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
             BufferedReader br = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            if (line != null) {
                sb.append(line);
                while ((line = br.readLine()) != null) {
                    sb.append(LINE_SEP).append(line);
                }
            }
            return sb.toString();
        } catch (IOException e) {
            WmLog.e(TAG, "readAssetText exception", e);
        }
        return null;
    }

    /**
     * 读取assets中文件内容
     *
     * @param localPath assets下文件路径
     * @return byte[]
     */
    public static byte[] readAssetFile(String localPath) {
        AssetManager assetManager = WmCore.getApplicationContext().getAssets();
        try (InputStream inputStream = assetManager.open(localPath)){
            // The buffer is sized from available() and filled in a single read call.
            byte[] fileBytes = new byte[inputStream.available()];
            inputStream.read(fileBytes);
            return fileBytes;
        } catch (IOException e) {
            WmLog.e(TAG, "readAssetFile exception", e);
        }
        return null;
    }

    /**
     * Existence is tested by opening the asset and closing it at once; any IOException, including
     * not found, gives false.
     */
    public static boolean isAssetsExist(String localPath) {
        AssetManager assetManager = WmCore.getApplicationContext().getAssets();
        try {
            InputStream inputStream = assetManager.open(localPath);
            if (inputStream != null) {
                inputStream.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解密原图文件
     *
     * @param inFile  加密文件
     * @param outFile 输出文件
     * @return true：输出成功, false：输出失败
     */
    public static boolean decryptFile(File inFile, File outFile) {
        // Reads through the security foundation stream and writes with a plain FileOutputStream,
        // so outFile gets the bytes as that stream yields them, without passing back through the
        // security layer. outFile is overwritten.
        try (InputStream in = WmCore.securityFoundation().inputStream(inFile);
             OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // Copies in BUFFER_SIZE chunks until read returns -1.
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            WmLog.e(TAG, "file decrypt failed");
            return false;
        }
    }

    /**
     * 通过FileProvider为文件创建查看Intent，无可处理的应用时返回null
     */
    private static Intent createIntentForFile(Context context, File file) {
        // FLAG_ACTIVITY_NEW_TASK lets the viewer start from a context that is not an Activity,
        // such as the application context.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // 创建一个指向当前文件的Uri对象，使用FileProvider生成
            String authority = context.getPackageName() + ".wecode.fileprovider";
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException, which is caught below.
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);
            // 添加权限标志，以允许读取文件内容
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);   // 允许读取 URI的权限
            // The MIME type comes from the provider for this content URI, not from MIME_TYPE_MAP.
            intent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
            // If no installed activity can handle this URI and type, null is returned and nothing
            // is launched.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                WmLog.e(TAG, "No activity found to handle file type: " + intent.getType());
                return null;
            }
            return intent;
        } catch (IllegalArgumentException e) {
            WmLog.e(TAG, "FileProvider configuration error: " + e.getMessage());
        } catch (ActivityNotFoundException e) {
            WmLog.e(TAG, "No application can open this file type: " + e.getMessage());
        } catch (SecurityException e) {
            WmLog.e(TAG, "Insufficient permissions to access the file: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns true as soon as startActivity returns; only SecurityException is caught, so other
     * runtime exceptions reach the caller.
     */
    private static boolean launchFileWithChooser(Context context, Intent intent) {
        try {
            // 显示一个应用选择器，让用户选择使用哪个应用打开文件
            Intent chooser = Intent.createChooser(intent, "Open File");
            // The flags are also set on the chooser intent, so read permission and new-task
            // launching apply to the chooser itself.
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            return true;
        } catch (SecurityException e) {
            WmLog.e(TAG, "Security exception while launching file: " + e.getMessage());
        }

        return false;
    }

    /**
     * 打开文件
     *
     * @param context 上下文环境
     * @param file    文件
     * @return 成功返回true
     */
    public static boolean openFile(Context context, File file) {
        if (context == null) {
            WmLog.e(TAG, "Context is null");
            return false;
        }

        // Uses the security-aware isFile, so the file must exist as the security foundation sees
        // it.
        if (!isFile(file)) {
            WmLog.e(TAG, "File does not exist or is not a file: " + file.getPath());
            return false;
        }


        // The intent is built and checked first, and the chooser is shown only for a non-null
        // intent.
        Intent intent = createIntentForFile(context, file);
        if (intent == null) {
            return false;
        }
        return launchFileWithChooser(context, intent);
    }

    /**
     * 通过Uri 获取 file 绝对路径
     *
     * @param context 上下文
     * @param uri     图片路径
     * @return 空字符串 或者文件路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {

        String picturePath = "";

        // Only the first row of the MediaStore DATA column is read. An empty string means no
        // cursor, no row or a caught SecurityException.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {

            if (null != cursor) {
                // A provider without the DATA column makes getColumnIndexOrThrow throw
                // IllegalArgumentException; that is not caught here and reaches the caller.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(columnIndex);
                }
            }
        } catch (SecurityException e) {
            WmLog.e(TAG, "getRealPathFromURI failed", e);
        }
        return picturePath;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 whatever the file's extension, after creating
     * parent directories. The stream comes from the security foundation when encryption is on, or
     * from getOutputStreamOriginal otherwise, and a null stream gives false.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File outputFile) {
        if (bitmap == null || outputFile == null) {
            WmLog.e(TAG, "saveBitmapToFile error params is null");
            return false;
        }

        if (!createDirIfNotExists(outputFile.getParentFile())) {
            WmLog.e(TAG, "saveBitmapToFile createDir fail");
            return false;
        }

        try (OutputStream outputStream = WmCore.securityFoundation().isFileEncrypted()
                ? WmCore.securityFoundation().outputStream(outputFile) : getOutputStreamOriginal(outputFile)) {
            if (outputStream != null) {
                // The result of compress is not checked; true is returned once the stream was
                // opened and flushed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                return true;
            }
        } catch (IOException e) {
            WmLog.e(TAG, "saveBitmapToFile exception " + e.getMessage());
        }

        return false;
    }

    /**
     * 保存文件到图库
     *
     * @param context Context
     * @param fileUrl 文件路径
     */
    public static void savePicFile(Context context, String fileUrl) throws IOException, NullPointerException {
        // Copies a file into the shared MediaStore images collection. It inserts a row named after
        // the file, opens that row's output stream, and then streams the file through
        // getInputStream in 1 KB chunks.
        InputStream is = null;
        OutputStream outputStream = null;
        try {
            ContentValues values = new ContentValues();
            File originFile = new File(fileUrl);
            // The MIME type is "image/" plus the raw suffix and does not use MIME_TYPE_MAP:
            // "cat.png" gives image/png, while "cat.JPG" gives image/JPG.
            String type = getFileSuffix(originFile);

            //注：设置文件名
            values.put(MediaStore.Images.Media.DISPLAY_NAME, originFile.getName());

            //注：设置文件类型
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
            // Exceptions from the insert, open and copy propagate to the caller; the finally block
            // only closes the streams.
            Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            outputStream = context.getContentResolver().openOutputStream(insertUri);
            is = getInputStream(originFile);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, byteCount);
            }
        } finally {
            // Each close is wrapped on its own and its failure ignored, even when a stream is
            // still null, so one failed close neither skips the other nor replaces the exception
            // already in flight.
            try {
                outputStream.close();
            } catch (Exception ignored) {

            }
            try {
                is.close();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 将File对象的size属性转换为合适的单位，并以字符串形式返回。
     *
     * @param size 文件大小（size）
     * @return 格式化后的文件大小字符串
     */
    public static String formatFileSize(long size) {
        // 如果文件大小为0，则直接返回"0 B"
        if (size == 0) {
            // Zero is special-cased so it prints "0 B" rather than "0.00 B".
            return "0 B";
        }

        // 初始化变量
        double fileSize = size;
        // Formatting uses the default locale, so the decimal separator can be a comma on some
        // devices, for example "1,50 KB".
        int unitIndex = 0;

        // 当文件大小大于等于1024，且单位未到达上限时
        while (fileSize >= 1024 && unitIndex < UNITS.length - 1) {
            // Divides by 1024 until the value is under 1024 or the unit reaches PB: 1536 gives
            // 1.50 KB, 1048576 gives 1.00 MB and 1023 gives 1023.00 B. Negative sizes skip the
            // loop and stay in B.
            fileSize /= 1024;
            unitIndex++;
        }

        // 返回保留两位小数的文件大小字符串
        return String.format(Locale.getDefault(), "%.2f %s", fileSize, UNITS[unitIndex]);
    }

    /**
     * 根据文件的网络路径判断其是否为网络文件
     *
     * @param networkPath 文件的网络路径
     * @return 如果文件有可能是网络文件，则返回true；否则返回false。
     */
    public static boolean isNetworkPath(String networkPath) {
        // Null or empty gives false. A path without "://" counts as a network path only when it
        // starts with two backslashes, as in a Windows UNC path like \\server\share.
        if (networkPath == null || networkPath.isEmpty()) {
            return false;
        }

        // 检查是否包含 URI 方案
        if (networkPath.contains("://")) {
            // Any exception while parsing or checking is logged and treated as not a network path.
            try {
                // 解析 URI 方案
                Uri uri = Uri.parse(networkPath);
                String scheme = uri.getScheme();

                // 检查协议是否有效
                if (scheme == null) {
                    WmLog.d(TAG, "path scheme is null");
                    return false;
                }

                switch (scheme.toLowerCase(Locale.ROOT)) {
                    case "http":
                    case "https":
                    case "ftp":
                    case "ftps":
                    case "sftp":
                    case "smb":
                        return true;
                    case "content":
                        return isContentUriNetworkPath(uri);
                    case "file":
                        return !TextUtils.isEmpty(uri.getHost());
                    default:
                        return false;
                }
            } catch (Exception e) {
                WmLog.w(TAG, "isNetworkPath exception when check path", e);
                return false;
            }
        }

        // 检查 Windows UNC 路径
        return networkPath.startsWith("\\\\");
    }

    /**
     * 检查内容 URI 是否指向网络存储
     * 仅根据 authority 中的关键字来判断
     */
    private static boolean isContentUriNetworkPath(Uri uri) {
        // Only the authority is checked, as a case-sensitive substring: one containing "cloud",
        // "remote" or "network" anywhere gives true, and a missing authority gives false.
        String authority = uri.getAuthority();
        if (authority == null) {
            return false;
        }

        // 检查常见的网络存储提供商
        return authority.contains("cloud")
                || authority.contains("remote")
                || authority.contains("network");
    }

    /**
     * 返回一个文件路径是否是APP的私有路径.
     *
     * @param file 要检测的文件.
     * @return true如果文件路径属于当前包目录, false 反之返回 false.
     */
    public static boolean isPrivatePath(File file) {
        if (file == null) {
            return false;
        }
        // A canonicalization failure yields "" here, which contains no package segment and so
        // gives false.
        String apkDirPath = getCanonicalPath(file);
        String packageName = WmCore.getApplicationContext().getPackageName();
        // Private means the canonical path contains /<packageName>/ anywhere, such as
        // /data/user/0/<packageName>/files/a.txt; the package's folder under external storage,
        // Android/data/<packageName>/, matches too.
        return apkDirPath.contains("/" + packageName + "/");
    }

    /**
     * 检查路径是否为公有路径.
     *
     * @param file 要检测的绝对路径.
     * @return true 如果路径不属于当前包目录
     */
    public static boolean isPublicPath(File file) {
        // A null file gives false here and in isPrivatePath, so null counts as neither private nor
        // public.
        return file != null && !isPrivatePath(file);
    }

    /**
     * 判断文件是否为图片
     *
     * @param file 文件
     * @return 能解码出有效宽高返回true，否则返回false
     */
    public static boolean isImageFile(File file) {
        // Existence and file type are checked through the security foundation, but the decode
        // below opens the file with a plain FileInputStream and reads its raw bytes on disk.
        if (file == null || !exist(file) || !isFile(file)) {
            return false;
        }
        // 只解码图片边界来判断
        try (InputStream is = new FileInputStream(file)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeStream read only the header into options and allocate
            // no bitmap; an undecodable stream leaves outWidth and outHeight at -1, so the size
            // test gives false.
            options.inJustDecodeBounds = true;
            // 尝试解码图片
            BitmapFactory.decodeStream(is, null, options);
            return options.outWidth > 0 && options.outHeight > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断给定路径是否为完整的路径（非相对路径）。
     * <p>
     * 这个方法会检查路径是否为 Android 应用内的文件路径，包括外部存储路径或应用私有目录的路径。
     * 如果路径不在这些目录中，则认为不是完整路径。
     * </p>
     *
     * @param path 文件路径，可以是绝对路径或相对路径。
     * @return 如果路径不为空且是完整路径，返回 true；否则返回 false。
     */
    public static boolean isFullPath(String path) {
        // The path must start with '/', and its canonical form must begin with the canonical app
        // data directory or the external storage root. A relative path such as files/a.txt gives
        // false without touching the file system, and /sdcard/../x is resolved before the
        // comparison.
        boolean result = false;

        // 检查路径是否为空，且以根目录符号开头
        if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
            // 获取传入路径的规范化路径
            String canonicalPath = getCanonicalPath(new File(path));

            // 获取应用的私有数据目录和外部存储目录
            String dataDirPath = getCanonicalPath(WmCore.getApplicationContext().getDataDir());
            // Both roots are canonicalized the same way as the input, so symlinked or relative
            // forms of the same directory compare equal.
            String externalPath = getCanonicalPath(Environment.getExternalStorageDirectory());

            // 检查路径是否以应用私有目录或外部存储路径开头
            result = canonicalPath.startsWith(dataDirPath)
                    || canonicalPath.startsWith(externalPath);
        }

        return result;
    }
}
