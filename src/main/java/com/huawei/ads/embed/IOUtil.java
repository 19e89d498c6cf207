/*
 * Static file helpers built around a whitelist of allowed file names and a check that paths stay
 * inside a directory. checkFileName resolves a name against its directory canonically and throws
 * when the result leaves it; deleteFile, fileIsExists and writeFileFromBytes all go through it.
 * WHITE_FILE_NAME is a shared set seeded with fixed names and extended by addWhiteFileName after
 * filePathIsValid passes. getFiles, getFileSort and removeFile form a pipeline: collect zip files
 * recursively, sort them, then delete all entries beyond the first ten.
 */
package com.huawei.ads.embed;

import app.core.ContactSortComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * IO工具类
 *
 */
public class IOUtil {
    private static final String TAG = "IOUtil";

    /**
     * Seeded through an anonymous subclass initializer. Entries that contain "/" are matched as
     * whole strings, not as paths.
     */
    private static final Set<String> WHITE_FILE_NAME = new HashSet<String>() {
        {
            this.add("0.jpg");
            this.add("1.jpg");
            this.add("2.jpg");
            this.add("ipm.jpg");
            this.add("front.jpg");
            this.add("rear.jpg");
            this.add("left_front.jpg");
            this.add("right_front.jpg");
            this.add("left_rear.jpg");
            this.add("right_rear.jpg");

            this.add("ca.cer");
            this.add("ha_pubkey.pem");
            this.add("cacert.pem");
            this.add("avpMapFile.dat");
            this.add("nk-grs/grs-user/config/cbg_root.pem");
            this.add("nk-grs/grs-user/config/grs_sdk_server_config.json");
            this.add("nk-grs/grs-user/router/grs_sdk_global_route_config_hwrtc.json");
            this.add("nk-grs/grs-user/router/grs_sdk_global_route_config_rtcha.json");
            this.add("nk-grs/grs/config/cbg_root.pem");
            this.add("nk-grs/grs/config/grs_sdk_server_config.json");
        }
    };

    private IOUtil() {
    }

    public static int compareByLastModified(File file1, File file2) {
        // The arguments are compared in reverse, so newer files sort first. For example, with
        // file1 modified at 100 and file2 at 200, Long.compare(200, 100) is 1, so file1 is placed
        // after file2.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }

    /**
     * 添加白名单文件名
     *
     * @param fileName 文件名称
     */
    public static void addWhiteFileName(String fileName) {
        try {
            // A name that fails filePathIsValid is ignored without any log; only the encoding
            // exception is logged.
            if (filePathIsValid(fileName)) {
                WHITE_FILE_NAME.add(fileName);
            }
        } catch (UnsupportedEncodingException e) {
            Log2.warn(TAG, "fileName invalid");
        }
    }

    public static String checkFileName(String directory, String fileName) throws IOException {
        File file = new File(directory, fileName);
        // Canonical paths resolve "." and ".." segments, and symbolic links where the platform
        // resolves them. For example, directory /data/a with name "../ab/x" resolves to
        // /data/ab/x, which does not start with "/data/a/", so an exception is thrown.
        String canonicalPath = file.getCanonicalPath();
        String directoryPath = new File(directory).getCanonicalPath();
        // 目录前缀需以分隔符结尾，避免同名前缀的兄弟目录通过校验
        String directoryPrefix = directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator;
        // A name that resolves to the directory itself, such as ".", passes.
        if (!canonicalPath.equals(directoryPath) && !canonicalPath.startsWith(directoryPrefix)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return canonicalPath;
    }

    /**
     * 检查文件名是否在白名单中
     *
     * @param fileName 文件名称
     * @return 是否在白名单中，true: 是， false: 否
     */
    public static boolean checkWhiteFileName(String fileName) {
        // An empty name is never whitelisted.
        if (StringUtils2.isEmpty(fileName)) {
            Log2.warn(TAG, "checkWhiteFileName name is empty!");
            return false;
        }
        // The lookup tries the name as given and lowercased, so entries with capitals such as
        // "avpMapFile.dat" match too. writeFileFromBytes matches the name exactly instead.
        return WHITE_FILE_NAME.contains(fileName) || WHITE_FILE_NAME.contains(fileName.toLowerCase(Locale.ENGLISH));
    }

    /**
     * 递归删除目录及其下所有文件
     *
     * @param path 目录名
     * @return 如果删除成功正确的返回true
     */
    public static boolean deleteDirectory(String path) {
        // Depth first: files are deleted, subdirectories are recursed into, and the result comes
        // only from the final delete of the top-level path. A child that cannot be deleted is
        // logged, and the top-level delete then fails because the directory is not empty. A plain
        // file is deleted directly, since listFiles returns null for it, and a missing path
        // returns false.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File fileNew : files) {
                    if (fileNew.isDirectory()) {
                        deleteDirectory(fileNew.getPath());
                    } else {
                        if (!fileNew.delete()) {
                            Log2.error("TAG", "deleteDirectory fail!, path =", path);
                        }
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * 删除文件
     *
     * @param directory 文件所属目录
     * @param name 文件名称
     * @return 文件删除成功则返回true，否则返回false
     */
    public static boolean deleteFile(String directory, String name) {
        // A null or empty name returns false without touching the disk.
        if (name != null && !name.isEmpty()) {
            try {
                File file = new File(checkFileName(directory, name));
                if (file.exists()) {
                    return file.delete();
                }
            } catch (IOException e) {
                Log2.error("TAG", "deleteFile fail");
            } catch (Exception e) {
                // Also catches the IllegalStateException from checkFileName, so a path outside the
                // directory simply returns false.
                Log2.error("TAG", "deleteFile", e.getMessage());
            }
        }
        return false;
    }

    /**
     * 判断文件夹是否存在
     *
     * @param directory 文件所属目录
     * @return 文件夹是否存在，true:存在，false:不存在
     */
    public static boolean directoryIsExists(String directory) {
        File file = new File(directory);
        return file.exists() && file.isDirectory();
    }

    /**
     * 判断指定路径下文件是否存在
     *
     * @param directory 文件所属目录
     * @param name 文件名称
     * @return 指定目录下是否存在指定名称的文件
     */
    public static boolean fileIsExists(String directory, String name) {
        try {
            // A null name makes new File throw, and that exception, like a path outside the
            // directory, is caught below and turned into false.
            File file = new File(checkFileName(directory, name));
            return file.exists();
        } catch (IOException e) {
            Log2.error("TAG", "check fileIsExists fail");
        } catch (Exception e) {
            Log2.error("TAG", "fileIsExists", e.getMessage());
        }
        return false;
    }

    /**
     * 文件路径是否合法，防止路径遍历攻击
     *
     * @param value 文件名称
     * @return 路径是否合法
     */
    public static boolean filePathIsValid(String value) throws UnsupportedEncodingException {
        // 空值或者是null视为不合法
        if (value == null || value.equals("")) {
            return false;
        }

        // Lone "%" signs not followed by two hex digits are escaped first, so URLDecoder does not
        // throw on them. For example, "50%off" becomes "50%25off" and decodes back to "50%off".
        String pathInfo = value;
        if (pathInfo.contains("%")) {
            pathInfo = pathInfo.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        }

        // Decoding first catches encoded traversal: "%2e%2e%2f" decodes to "../" and is rejected
        // below. A "+" decodes to a space.
        pathInfo = URLDecoder.decode(pathInfo, "utf-8");
        // "%00" can only remain after decoding if the input carried "%2500".
        if (pathInfo.contains("..")
                || pathInfo.contains("./")
                || pathInfo.contains(".\\.\\")
                || pathInfo.contains("%00")) {
            return false;
        }

        return true;
    }

    /**
     * 按文件最后修改时间倒序排序
     *
     * @param fileListSource 需要排序的文件集合
     * @return 排序后的文件list
     */
    public static List<File> getFileSort(List<File> fileListSource) {
        // Sorts in place and returns the same list; a null or empty list is returned unchanged.
        if (fileListSource != null && fileListSource.size() > 0) {
            Collections.sort(fileListSource, new ContactSortComparator(3));
        }
        return fileListSource;
    }

    /**
     * 获取指定目录下的文件集合
     *
     * @param filePath 指定目录
     * @return 指定目录下的文件集合
     */
    public static List<File> getFiles(String filePath) {
        List<File> list = new ArrayList<>();
        try {
            File sysPath = new File(filePath);
            // A missing directory makes listFiles return null, which gives an empty list.
            getLogFiles(list, sysPath.listFiles());
        } catch (Exception e) {
            Log2.error("TAG", "getFilesFromExternalFilesDir", e.getMessage());
        }
        return list;
    }

    private static void getLogFiles(List<File> fileList, File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                getLogFiles(fileList, file.listFiles());
            } else {
                // The test is case-sensitive and does not require a dot, so "archive.ZIP" is
                // skipped while "foozip" is collected.
                if (file.getName().endsWith("zip")) {
                    fileList.add(file);
                }
            }
        }
    }

    public static void removeFile(List<File> files) {
        // Keeps the first 10 entries, which are the newest if sorted with getFileSort, and deletes
        // the rest from the directory each file was found in.
        if (files != null && files.size() > 10) {
            // For example, a list of 13 files deletes indexes 10, 11 and 12. Each file goes
            // through deleteFile with its own parent directory, so it passes the containment
            // check.
            for (int i = 10; i < files.size(); i++) {
                deleteFile(files.get(i).getParent(), files.get(i).getName());
            }
        }
    }

    /**
     * 字节数组写入文件
     *
     * @param bytes             字节数组
     * @param directory         文件夹
     * @param name              文件名称
     * @param enableInWhitelist 是否开启白名单机制
     * @return 是否成功写入
     */
    public static boolean writeFileFromBytes(byte[] bytes, String directory, String name, boolean enableInWhitelist) {
        // Whitelist matching here is exact, with no lowercase fallback.
        if (enableInWhitelist && !WHITE_FILE_NAME.contains(name)) {
            return false;
        }

        File directoryFile = new File(directory);
        if (!directoryFile.exists() || !directoryFile.isDirectory()) {
            // The directory is created before the null check, so a null byte array can still leave
            // a new empty directory behind. The result of mkdirs is ignored.
            directoryFile.mkdirs();
        }

        if (bytes == null) {
            return false;
        }
        // FileOutputStream truncates any existing file, and try-with-resources closes the stream
        // on every path.
        try (FileOutputStream fos = new FileOutputStream(checkFileName(directory, name))) {
            // A null byte array returns false before the file is opened.
            if (bytes != null) {
                fos.write(bytes);
            } else {
                return false;
            }
            return true;
        } catch (IOException e) {
            Log2.error(TAG, "writeFileFromBytes IO error");
        } catch (Exception e) {
            // Catches the IllegalStateException from checkFileName for a name that resolves
            // outside the directory.
            Log2.error("TAG", "writeFileFromBytes", e.getMessage());
        }
        return false;
    }
}
