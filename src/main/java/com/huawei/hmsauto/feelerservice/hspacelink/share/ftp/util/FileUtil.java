/*
 * Resolves, creates and cleans the directories that shared files are kept in, and checks and
 * renames received files. getStoreDir supplies every directory path: a vehicle gets one per-user
 * Huawei Share directory for every file type, and any other device gets one directory per file
 * type under external storage. checkStoreDir and clearTempFile both walk every FileType through
 * getStoreDir. deleteFile, deleteFilePath and clearTempFile all delete through one helper that
 * removes only regular files and logs failures instead of throwing.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.util;

import android.os.Environment;
import android.text.TextUtils;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.FileType;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * 文件工具类
 *
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Both %d slots take the same Android user id; see getStoreDir for how it is derived.
     */
    private static final String HW_SHARE_DIR = "/mnt/user/%d"
            + "/emulated/%d/Huawei Share/";

    /**
     * 删除文件路径
     *
     * @param path 带删除路径
     */
    public static void deleteFilePath(Path path) {
        deleteFileInner(path);
    }

    /**
     * 检查分享文件存指路径，若没有就创建
     *
     * @param deviceType 设备类型
     */
    public static void checkStoreDir(DeviceType deviceType) {
        HSLog.info(TAG, "checkStoreDir");

        if (deviceType == null) {
            HSLog.error(TAG, "deviceType is null");
            return;
        }

        // For a vehicle every file type maps to the one shared directory, which is taken to exist
        // already, so nothing is created.
        if (deviceType.equals(DeviceType.VEHICLE)) {
            HSLog.warn(TAG, "Huawei Share already exists");
            return;
        }

        String storeDir;
        // UNKNOWN yields null from getStoreDir and is logged and skipped; a failed mkdirs is only
        // logged, so callers get no error back.
        for (FileType fileType : FileType.values()) {
            storeDir = getStoreDir(fileType, deviceType);
            if (TextUtils.isEmpty(storeDir)) {
                HSLog.error(TAG, "get storeDir null");
                continue;
            }
            try {
                File file = new File(storeDir);
                if (file.exists()) {
                    HSLog.info(TAG, "the store path: {} exists", storeDir);
                } else {
                    HSLog.info(TAG, "createDir: {}, isSuccess: {}", storeDir, file.mkdirs());
                }
            } catch (SecurityException e) {
                HSLog.error(TAG, "mkdirs error: {}", e.getMessage());
            }
        }
    }

    /**
     * 清理临时文件
     *
     * @param deviceType 设备类型
     */
    public static void clearTempFile(DeviceType deviceType) {
        if (deviceType == null) {
            HSLog.error(TAG, "deviceType illegal");
            return;
        }

        Path path;
        String storeDir;
        // For a vehicle each type resolves to the same directory, so it is scanned once per type,
        // and later passes find nothing left to delete.
        for (FileType fileType : FileType.values()) {
            storeDir = getStoreDir(fileType, deviceType);
            if (TextUtils.isEmpty(storeDir)) {
                continue;
            }

            // Reset on each pass so a path left from the previous type is not reused when
            // Paths.get throws.
            path = null;
            try {
                path = Paths.get(storeDir);
            } catch (InvalidPathException e) {
                HSLog.error(TAG, "get path error: {}", e.getMessage());
            }
            if (path == null) {
                continue;
            }

            if (!Files.exists(path)) {
                HSLog.error(TAG, "the path is not exists");
                continue;
            }

            // Only names ending in .hstemp directly inside the directory match, and subdirectories
            // are not searched; a failure to open one directory skips only that type.
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(path, "*.hstemp")) {
                stream.forEach(FileUtil::deleteFilePath);
            } catch (IOException e) {
                HSLog.error(TAG, "clearTempFile with exception: {}", e.getMessage());
            }
        }
    }

    /**
     * 根据路径删除文件
     *
     * @param path 路径
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            HSLog.error(TAG, "the path is empty");
            return;
        }
        try {
            Path filePath = Paths.get(path);
            deleteFileInner(filePath);
        } catch (InvalidPathException e) {
            HSLog.error(TAG, "delete path error: {}", e.getMessage());
        }
    }

    /**
     * Silently skips anything that is not a regular file, such as a directory or a missing path,
     * so callers can pass any path; an IOException on delete is logged, not thrown.
     */
    private static void deleteFileInner(Path path) {
        if (!Files.isRegularFile(path)) {
            return;
        }
        try {
            Files.delete(path);
        } catch (IOException e) {
            HSLog.error(TAG, "delete {} error: {}", path.getFileName(), e.getMessage());
        }
    }

    /**
     * 获取存放文件的路径
     *
     * @param fileType   文件类型
     * @param deviceType 设备类型
     * @return 存放文件的路径
     */
    public static String getStoreDir(FileType fileType, DeviceType deviceType) {
        if (fileType == null || deviceType == null || fileType.equals(FileType.UNKNOWN)) {
            HSLog.error(TAG, "fileType or deviceType illegal");
            return null;
        }

        // Android UIDs are the user id times 100000 plus the app id, so dividing recovers the
        // user: uid 1010123 gives user 10 and "/mnt/user/10/emulated/10/Huawei Share/". fileType
        // does not change this path.
        if (deviceType.equals(DeviceType.VEHICLE)) {
            int uid = android.os.Process.myUid();
            int userid = uid / 100000;
            return String.format(Locale.ROOT, HW_SHARE_DIR, userid, userid);
        } else {
            return getStorePhoneDir(fileType);
        }
    }

    /**
     * Joins the external storage root and the type's store dir by plain concatenation, so that
     * value must begin with a separator; returns null when either part is missing.
     */
    private static String getStorePhoneDir(FileType fileType) {
        File externalFilesDir = Environment.getExternalStorageDirectory();
        if (externalFilesDir == null) {
            HSLog.error(TAG, "get externalFilesDir error");
            return null;
        }
        if (TextUtils.isEmpty(fileType.getStoreDir())) {
            HSLog.error(TAG, "the storeDir is null");
            return null;
        }
        return externalFilesDir.getPath() + fileType.getStoreDir();
    }

    /**
     * 校验接收到的文件的存放路径安全性，防止跨目录
     *
     * @param dirPath  文件夹路径
     * @param fileName 文件名
     * @return true：表示校验通过，不会跨目录
     */
    public static boolean isSafePath(String dirPath, String fileName) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            HSLog.error(TAG, "dirPath or fileName null");
            return false;
        }
        // Both sides are normalized before the prefix test so ".." segments are resolved first,
        // and startsWith compares whole path elements, not characters.
        Path parentPath = Paths.get(dirPath).toAbsolutePath().normalize();
        Path childPath = Paths.get(fileName);

        if (childPath.isAbsolute()) {
            HSLog.error(TAG, "the fileName is absolute");
            return false;
        }

        // With dir "/data/in", "a/../b.txt" gives "/data/in/b.txt" and passes, while "../x" gives
        // "/data/x" and fails; "/data/input" is not counted as inside "/data/in".
        Path resolvedPath = parentPath.resolve(childPath).normalize();
        return resolvedPath.startsWith(parentPath);
    }

    /**
     * 重命名文件
     *
     * @param srcPath     原文件路径
     * @param storeDir    新的文件夹路径
     * @param newFileName 重命名后的文件名
     * @return 是否重命名成功
     */
    public static boolean renameFile(String srcPath, String storeDir, String newFileName) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(storeDir) || TextUtils
                .isEmpty(newFileName)) {
            HSLog.error(TAG, "the param is illegal");
            return false;
        }

        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            HSLog.error(TAG, "srcFile is not exist");
            return false;
        }

        // If the name is free, the file is moved under the requested name directly; renameTo
        // reports failure by returning false.
        File dstFile = new File(storeDir, newFileName);
        if (!dstFile.exists()) {
            HSLog.info(TAG, "rename to: {}", dstFile.getName());
            return srcFile.renameTo(dstFile);
        }

        // Splits at the last dot so the counter goes before the extension; a name with no dot gets
        // an empty extension, and a name like ".cfg" gets an empty base part.
        int index = newFileName.lastIndexOf('.');
        index = (index == -1 ? newFileName.length() : index);
        String namePart = newFileName.substring(0, index);
        String extensionPart = (index == newFileName.length() ? ""
                : newFileName.substring(index));

        int count = 1;
        // The first pass always runs because the requested name exists: "photo.jpg" tries
        // "photo(1).jpg", then "photo(2).jpg", until a free name is found.
        while (dstFile.exists()) {
            dstFile = new File(storeDir, namePart + '(' + count + ')' + extensionPart);
            count++;
        }
        boolean res = srcFile.renameTo(dstFile);
        HSLog.info(TAG, "rename to: {}, isSuccess: {}", dstFile.getName(), res);
        return res;
    }
}
