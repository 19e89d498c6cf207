/*
 * Static file helpers built on java.io and the Android ContentResolver: copying between files or
 * from a content Uri, creating and deleting files and directories, reading and writing whole text
 * files, and looking up size, MIME type or a MediaStore path. Path strings go through
 * getFileByPath, which rejects blank input, splits the path into a parent part and a name, and
 * hands both to filePathIsValid. That method checks each part with checkPathHasCrossDir and
 * requires the canonical child path to start with the canonical parent path. Methods that need a
 * Context get it from HongHu.getApplicationContext(). Most failures are logged through HHLogger
 * and returned as false, "", 0 or null; openOutputStream instead throws IOException.
 */
package com.huawei.hh.tools.common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * FileUtil
 */
@Keep
public class HHFileUtil {
    private static final String TAG = "hh:tools:HHFileUtil";

    // The length limit is 255 by default.
    private static final int FILE_NAME_MAX_LENGTH = 255;

    // The value cannot contain "\ / : * ? " < > |".
    private static final Pattern PATTERN_INVALID_FILE_NAME = Pattern.compile("[\\\\/:*?\"<>|]");

    /**
     * copy file
     *
     * @param targetFile source file
     * @param originFile destination file
     * @return true or false
     */
    public static boolean copyFile(File targetFile, File originFile) {
        // targetFile is the file read from and originFile the file written to. Copying a file onto
        // itself is refused because opening the FileOutputStream would truncate the source before
        // it could be read.
        if (targetFile == null || originFile == null || targetFile.equals(originFile)) {
            HHLogger.e(TAG, "copyFileWithoutEncrypt error params is null");
            return false;
        }

        // The source must be an existing regular file, so a directory is refused here rather than
        // failing inside FileInputStream.
        if (!targetFile.exists() || !targetFile.isFile()) {
            HHLogger.e(TAG, "copyFileWithoutEncrypt error params is null");
            return false;
        }

        // Missing parent directories of originFile are created first; a bare relative name has no
        // parent and skips this step.
        if ((originFile.getParentFile() != null) && !createDirIfNotExists(originFile.getParentFile())) {
            HHLogger.e(TAG, "copyFileWithoutEncrypt createDir fail");
            return false;
        }

        // Both streams are closed by try-with-resources, and an existing originFile is
        // overwritten, not appended to.
        try (FileInputStream inStream = new FileInputStream(targetFile);
            FileOutputStream outStream = new FileOutputStream(originFile)) {
            byte[] buf = new byte[16 * 1024];

            int i;
            // Copies in 16 KiB chunks until read returns -1 at end of stream.
            while ((i = inStream.read(buf)) > 0) {
                outStream.write(buf, 0, i);
            }
            return true;
        } catch (IOException e) {
            // A failure partway through leaves originFile partly written; it is not deleted here.
            HHLogger.e(TAG, "copyFileWithoutEncrypt failed ", e);
            return false;
        }
    }

    /**
     * FilePathIsRight
     *
     * @param filePath file
     * @return true or false
     */
    public static boolean isFilePathRight(String filePath) {
        // This is a plain substring test on the raw string with no canonicalisation. "a/../b" and
        // "./x" fail, and so does any name with two dots in a row such as "v1..2". An absolute
        // path like "/data/x" passes. Null or empty input is rejected before contains runs.
        return ((!TextUtils.isEmpty(filePath)) && !filePath.contains("..")) &&
            (!filePath.contains("./")) &&
            (!filePath.contains(".\\.\\")) &&
            (!filePath.contains("%00"));
    }

    /**
     * Filter malicious file path characters
     *
     * @param filePath file
     * @return true or false
     */
    private static boolean filePathIsValid(String filePath) {
        // Blank input is refused first, so the split below always works on text.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        String filePathTrim = filePath.trim();
        File file = new File(filePathTrim);
        // parent path
        String fileName = file.getName();
        // For "/data/app/log.txt", getName gives "log.txt", which is found at index 10, so the
        // parent part is "/data/app/" with its trailing separator kept.
        int index = filePath.lastIndexOf(fileName);
        String filePathCons = filePath.substring(0, index);
        return filePathIsValid(filePathCons, fileName);
    }

    /**
     * @param filePathCons parent path
     * @param fileName     file name
     * @return true or false
     */
    private static boolean filePathIsValid(String filePathCons, String fileName) {
        // Each part is refused if it holds a traversal pattern. When both parts are present, the
        // canonical child must also lie under the canonical parent.
        boolean parentPathAvailable = !TextUtils.isEmpty(filePathCons);
        boolean fileNameAvailable = !TextUtils.isEmpty(fileName);
        if (parentPathAvailable) {
            String filePathDealOk = new String(filePathCons.getBytes(StandardCharsets.UTF_8),
                StandardCharsets.UTF_8);
            if (checkPathHasCrossDir(filePathDealOk)) {
                return false;
            }
            filePathCons = filePathDealOk;
        }

        if (fileNameAvailable) {
            String fileNameDealOk = new String(fileName.getBytes(StandardCharsets.UTF_8),
                StandardCharsets.UTF_8);
            if (checkPathHasCrossDir(fileNameDealOk)) {
                return false;
            }
            fileName = fileNameDealOk;
        }

        if (parentPathAvailable && fileNameAvailable) {
            File file = new File(filePathCons, fileName);
            String filePathCanonicalPath = getCanonicalPath(file);
            File parentFile = new File(filePathCons);
            String parentPathCanonicalPath = getCanonicalPath(parentFile);
            return filePathCanonicalPath.startsWith(parentPathCanonicalPath);
        }
        // With only one part present, passing the pattern check is enough. A bare "log.txt" has an
        // empty parent part, so it is accepted here.
        return true;
    }

    /**
     * checkPath is valid
     *
     * @param filePath filePath
     * @return validatedFile
     */
    public static File getFileByPath(String filePath) {
        // Null, empty and whitespace-only input gives null before any File is built. A path
        // refused by filePathIsValid also gives null, so callers must null-check the result.
        if (isSpace(filePath)) {
            return null;
        }
        return filePathIsValid(filePath) ? new File(filePath) : null;
    }

    /**
     * Uses Character.isWhitespace, so tabs and newlines count as blank as well as spaces; null
     * counts as blank too.
     */
    private static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * copy file
     *
     * @param documentUri source uri
     * @param filePath    destination file path
     */
    public static void copyFile(Uri documentUri, String filePath) {
        // Opens the Uri read-only through the application ContentResolver and writes it to
        // filePath, overwriting any existing file. If the descriptor is null, input stays null but
        // the output file is still created, and left empty. IOException is only logged, so the
        // caller cannot tell success from failure.
        if (documentUri == null) {
            return;
        }
        try (AssetFileDescriptor fileDescriptor = HongHu.getApplicationContext().getContentResolver().openAssetFileDescriptor(documentUri, "r");
            InputStream input = fileDescriptor == null ? null : fileDescriptor.createInputStream();
            OutputStream output = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[1024];
            int size;
            if (input != null) {
                while ((size = input.read(buffer)) > 0) {
                    output.write(buffer, 0, size);
                }
            }
        } catch (IOException exception) {
            HHLogger.e(TAG, exception.getMessage());
        }
    }

    /**
     * check cross directory
     *
     * @param filePath filePath
     * @return is cross directory or not
     */
    private static boolean checkPathHasCrossDir(String filePath) {
        // Matches dot-dot or dot-slash sequences next to either separator, and the text "%00".
        // "a/../b", "..\x" and "x%00" match, but "a..b" does not, which makes this test narrower
        // than isFilePathRight.
        boolean retValue = filePath.contains("../") || filePath.contains("/..") || filePath.contains("..\\") ||
            filePath.contains("\\..") || filePath.contains("./") || filePath.contains(".\\.\\");
        return retValue || filePath.contains("%00");
    }

    /**
     * mkdirs
     *
     * @param dir file directory
     * @return create success or not
     */
    public static boolean createDirIfNotExists(File dir) {
        // Returns true when the directory already exists or when mkdirs creates it along with any
        // missing parents. It returns false for null, or when a regular file already has that
        // name.
        if (dir == null) {
            return false;
        }
        boolean ret = true;
        if (!dir.exists()) {
            ret = dir.mkdirs();
        } else {
            if (!dir.isDirectory()) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * delete file
     *
     * @param file file directory
     * @return delete success or not
     */
    public static boolean deleteFile(File file) {
        // Null or missing files give false without logging; only a failed delete of an existing
        // file is logged. File.delete cannot remove a non-empty directory, which is the job of
        // deleteFileRecursively.
        boolean delResult = false;
        if (HHFileUtil.isFileExists(file)) {
            delResult = file.delete();
            if (!delResult) {
                HHLogger.e(TAG, "delete target file error");
            }
        }
        return delResult;
    }

    /**
     * getCanonical Path
     *
     * @param file file
     * @return String
     */
    public static String getCanonicalPath(File file) {
        // Resolves "." and ".." segments and symbolic links. A null file or an IOException gives
        // "" instead of throwing, so callers must treat "" as a failure.
        if (file == null) {
            HHLogger.e(TAG, "getCanonicalPath file is null");
            return "";
        }

        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            HHLogger.e(TAG, "getCanonicalPath error " + file, e);
            return "";
        }
    }

    /**
     * delete file or directory recursively
     *
     * @param file file directory
     * @return delete success or not
     */
    public static boolean deleteFileRecursively(File file) {
        // file must not be null, because it is dereferenced at once. A path that does not exist
        // counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // Children are deleted depth-first before their directory, because File.delete fails
            // on a non-empty directory. A null listing, such as after an I/O error, skips straight
            // to deleting the directory itself.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileRecursively(child);
                }
            }
            if (!file.delete()) {
                HHLogger.e(TAG, "delete dir fail");
            }
        } else {
            if (!file.delete()) {
                HHLogger.e(TAG, "delete file fail");
            }
        }
        // Individual failures are only logged; the result comes from this final exists() check.
        return !file.exists();
    }

    /**
     * get file size
     *
     * @param filePath file path
     * @return long
     */
    public static long getFileSize(String filePath) {
        // Returns 0 both for a missing or refused path and for an empty file.
        File file = getFileByPath(filePath);
        if (!isFileExists(file)) {
            HHLogger.e(TAG, "getFileSize file doesn't exist or is not a file: ");
            return 0;
        } else {
            return file.length();
        }
    }

    /**
     * get file Type
     *
     * @param filePath file path
     * @return string
     */
    public static String getFileType(String filePath) {
        File file = getFileByPath(filePath);
        if (!isFileExists(file)) {
            return "";
        }

        Context context = HongHu.getApplicationContext();
        Uri uri = Uri.fromFile(file);

        return context.getContentResolver().getType(uri);
    }

    /**
     * check file exists
     *
     * @param file file
     * @return true or false
     */
    public static boolean isFileExists(File file) {
        // Also true for directories, since exists() does not check the file type.
        return (null != file) && file.exists();
    }

    /**
     * read string by file stream
     *
     * @param file the based file path
     */
    public static String readString(File file) {
        if (file == null) {
            HHLogger.e(TAG, "readString error, the file is null");
            return "";
        }
        StringBuilder fileContent = new StringBuilder();

        try (FileReader fileReader = new FileReader(file);
            BufferedReader reader = new BufferedReader(fileReader)) {
            String line;
            // Every line is joined with "\n" whatever its original terminator, and the last "\n"
            // is removed afterwards, so a file holding "a\r\nb\n" becomes "a\nb".
            while ((line = reader.readLine()) != null) {
                fileContent.append(line);
                fileContent.append("\n");
            }
            if (fileContent.length() > 0) {
                fileContent.setLength(fileContent.length() - 1);
            }
        } catch (IOException e) {
            // On IOException the text read so far is returned, so "" does not separate a missing
            // file from an empty one.
            HHLogger.e(TAG, "readString error, " + e.getMessage());
        }
        return fileContent.toString();
    }

    /**
     * write string to file
     *
     * @param jsonString the string to write
     * @param file       the based file path
     */
    public static void writeString(String jsonString, File file) {
        if (file == null) {
            HHLogger.e(TAG, "writeString error, the file is null ");
            return;
        }
        // FileWriter replaces any existing content. A null jsonString makes write throw
        // NullPointerException, which this catch does not handle.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(jsonString);
            HHLogger.i(TAG, "writeString success");
        } catch (IOException e) {
            HHLogger.e(TAG, "writeString failed," + e.getMessage());
        }
    }

    /**
     * OpenOutputStream
     *
     * @param file needed open file
     * @return FileOutputStream
     * @throws IOException WriteException
     */
    public static FileOutputStream openOutputStream(File file) throws IOException {
        // file must not be null. The path pattern is checked only for an existing file, on its
        // canonical path; a new file only gets its parent directories created. The stream always
        // truncates because append is false.
        if (file.exists()) {
            if (!isFilePathRight(file.getCanonicalPath())) {
                throw new IOException("File path '" + file.getCanonicalPath() + "' is not safe");
            }
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            // mkdirs returns false when the directory already exists, so the isDirectory test
            // stops that case from throwing.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        return new FileOutputStream(file, false);
    }

    /**
     * newFile
     *
     * @param parent filePath
     * @param child  filename
     * @return file
     */
    public static File newFile(String parent, String child) {
        // child is not checked here. A failed mkdirs is only logged, and the File is returned
        // anyway.
        final File parentFile = new File(parent);
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            HHLogger.e(TAG, "mkdirs file failed");
        }
        return new File(parentFile, child);
    }

    /**
     * uri to path
     *
     * @param uri file uri
     * @return uri path
     */
    public static String getRealPathFromURI(Uri uri) {
        // Queries only the MediaStore DATA column for the Uri and returns the first row's value,
        // which may itself be null. A null cursor gives "".
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = HongHu.getApplicationContext().getContentResolver().query(uri, proj, null, null, null)) {
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // On an empty cursor moveToFirst fails and "" is returned; only
                    // SecurityException is caught here.
                    if (cursor.moveToFirst()) {
                        return cursor.getString(columnIndex);
                    }
                }
                return "";
            }
        } catch (SecurityException e) {
            HHLogger.e(TAG, "getRealPathFromURI failed", e);
            return "";
        }
    }

    /**
     * Whether the file name is valid.
     *
     * @param name file name
     * @return valid or not
     */
    public static boolean isValidFileName(String name) {
        // Both rules must pass, byte length first: "report.txt" is valid, while "a/b" fails the
        // character pattern.
        if (TextUtils.isEmpty(name) || name.getBytes(StandardCharsets.UTF_8).length > FILE_NAME_MAX_LENGTH) {
            return false;
        }

        Matcher matcher = PATTERN_INVALID_FILE_NAME.matcher(name);
        return !matcher.find();
    }
}
