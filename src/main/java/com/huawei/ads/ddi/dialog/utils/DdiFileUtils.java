/*
 * Gathers diagnostic log files, a screenshot or an audio recording into zip archives for upload,
 * and also offers a single-file tar writer and a per-day upload flag. compressFolder drives the
 * main path. It lists the files in the vpd, epa and pdr log folders held by DdiLogPaths and tags
 * each with a folder prefix. It then sorts them, copies them under prefixed names into a tmpUpload
 * folder, zips them with a size cap and deletes the staging folder in a finally block. Zip entries
 * are named by file name alone, which is why the prefixed copies are made. isUpload and setUpload
 * share one SharedPreferences file keyed by today's date.
 */
package com.huawei.ads.ddi.dialog.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.huawei.ads.ddi.dialog.AudioRecorderSelf;
import com.huawei.ads.ddi.dialog.service.DdiLogPaths;
import com.huawei.ads.embed.IOUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.FileUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.log.AdsLogUtil;

import app.core.CommonUtils2;
import app.core.StringFormatter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DdiFileUtils {
    /**
     * Pairs a source log file with the prefix that copyAndRenameFiles puts in front of its name,
     * so equally named files from different folders get distinct zip entries.
     */
    public static class FileWithPrefix {
        public File file;

        public String prefix;

        public FileWithPrefix(File file, String prefix) {
            this.file = file;
            this.prefix = prefix;
        }
    }

    private static final String TAG = "DdiFileUtils";

    /**
     * Cap for doCompress on source data summed across files: 20971520 bytes is 20 MiB.
     */
    private static final long MX_SIZE = 20971520L;

    /**
     * Cap on the pdr logs kept by getPdrLog: 3145728 bytes is 3 MiB.
     */
    private static final long MAX_PDR_SIZE = 3145728L;

    /**
     * SharedPreferences file that holds the per-day upload flags.
     */
    private static final String DDI_SP = "DDI_SP";

    /**
     * Alphabet for generateRandomString, so its results are lowercase hexadecimal digits.
     */
    private static final String CHARACTERS = "abcdef0123456789";

    /**
     * Created lazily by getSingleThread and reused by every later call.
     */
    private static ExecutorService cachedThreadPool;

    /**
     * Public entry to the same ordering as compareFilesByTime: a file with a later lastModified
     * sorts before an older one.
     */
    public static int compareByModifiedTime(FileWithPrefix o1, FileWithPrefix o2) {
        return compareFilesByTime(o1, o2);
    }

    /**
     * Adds the current recording from AudioRecorderSelf as an entry named after the file. A null
     * path, or a path that is not an existing regular file, is logged and nothing is added.
     */
    private static void compressAudioFile(ZipOutputStream zos) {
        if (AudioRecorderSelf.getInstance().getAudioFilePath() == null) {
            AdsLogUtil.w(TAG, "compressAudioFile: audio path null.");
            return;
        }

        File audioFile = new File(AudioRecorderSelf.getInstance().getAudioFilePath());
        if (!audioFile.isFile() || !audioFile.exists()) {
            AdsLogUtil.w(TAG, "compressAudioFile: audio file error.");
            return;
        }

        compressFileInner(new File(AudioRecorderSelf.getInstance().getAudioFilePath()), zos);
    }

    private static void compressBitmap(Bitmap screenBitmap, ZipOutputStream zos) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole image is PNG-encoded into memory before any byte reaches the zip stream. PNG
        // is lossless, so the quality value of 100 does not change the output.
        screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // Fixed entry name, so a second screenshot in the same stream makes putNextEntry throw a
        // duplicate-entry error, which is only logged.
        ZipEntry entry = new ZipEntry("screen.png");
        try (InputStream is = new ByteArrayInputStream(imageBytes)) {
            zos.putNextEntry(entry);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                zos.write(buffer, 0, length);
            }
        } catch (IOException e) {
            AdsLogUtil.w(TAG, "compressBitmap: " + e.getMessage());
        }
    }

    /**
     * Writes a fresh zip at zipFilePath with the primary file first, then each extra file in list
     * order. Only regular files are taken: null, missing or directory entries are logged and
     * skipped. A null list adds only the primary file, and failure to open the output is logged
     * rather than thrown.
     */
    public static void compressFile(String inputZipPath, String zipFilePath, List<File> sourceFolders) {
        File oldZipFile = new File(zipFilePath);
        if (oldZipFile.exists()) {
            oldZipFile.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(zipFilePath);
            ZipOutputStream zos = new ZipOutputStream(fos);) {
            File inputFolder = new File(inputZipPath);
            if (inputFolder.exists() && inputFolder.isFile()) {
                compressFileInner(inputFolder, zos);
            } else {
                AdsLogUtil.w(TAG, "Primary file not found or is not a file: " + inputZipPath);
            }
            if (sourceFolders != null) {
                for (File extraFile : sourceFolders) {
                    if (extraFile != null && extraFile.exists() && extraFile.isFile()) {
                        compressFileInner(extraFile, zos);
                    } else {
                        AdsLogUtil.w(TAG, "Extra file not found or is not a file: " + (extraFile != null ? extraFile.getPath() : "null"));
                    }
                }
            }
        } catch (FileNotFoundException e) {
            AdsLogUtil.e(TAG, "compressFile FileNotFoundException:" + e.getMessage());
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "compressFile IOException:" + e.getMessage());
        }
    }

    /**
     * Stores one file as an entry named by its base name only, so the directory part is dropped.
     * putNextEntry rejects a name already used in the same stream; that IOException is logged and
     * the file is skipped.
     */
    private static void compressFileInner(File inputFolder, ZipOutputStream zos) {
        try (FileInputStream fis = new FileInputStream(inputFolder)) {
            ZipEntry entry = new ZipEntry(inputFolder.getName());
            zos.putNextEntry(entry);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, length);
            }
            zos.closeEntry();
        } catch (FileNotFoundException e) {
            AdsLogUtil.e(TAG, "File not found: " + inputFolder.getPath() + ", " + e.getMessage());
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "IO error while compressing: " + inputFolder.getPath() + ", " + e.getMessage());
        }
    }

    /**
     * Nothing is written when ddiLogPaths is null or all its paths are empty. Otherwise any old
     * file at tarPath is deleted, and doCompress then writes zip data there.
     */
    public static void compressFolder(DdiLogPaths ddiLogPaths, String tarPath) {
        if (ddiLogPaths == null || ddiLogPaths.allPathEmpty()) {
            AdsLogUtil.w(TAG, "compressFolder vpd and epa path empty.");
            return;
        }
        File oldTarFile = new File(tarPath);
        if (oldTarFile.exists()) {
            AdsLogUtil.w(TAG, "delete tar." + tarPath);
            oldTarFile.delete();
        }
        AdsLogUtil.i(TAG, "compressFolder logPath:" + ddiLogPaths);
        // Staging folder beside the log folders, removed in the finally block whether or not
        // compression succeeds.
        final String tmpUpload = (ddiLogPaths.getFatherPath()) + (File.separator) + "tmpUpload";
        try {
            String epaPath = ddiLogPaths.getEpaPath();
            String vpdPath = ddiLogPaths.getVpdPath();
            String pdrLogPath = ddiLogPaths.getPdrPath();
            List<DdiFileUtils.FileWithPrefix> logFilesList = new ArrayList<>(getFilesWithPrefix(vpdPath, "vpd_"));
            // epa files are skipped when epaPath names the same folder as vpdPath after trimming
            // and dropping one trailing separator, so no file is listed twice. Example:
            // "/data/log" and "/data/log/" normalize to the same string.
            if (!Objects.equals(normalizePath(epaPath), normalizePath(vpdPath)) && !ValidationUtils.isEmpty(epaPath)) {
                logFilesList.addAll(getFilesWithPrefix(epaPath, "epa_"));
            }
            // The pdr path is compared with epa and vpd as raw strings, without normalizePath. Its
            // files are limited to 3 MiB by getPdrLog.
            if (!TextUtils.isEmpty(pdrLogPath) && !pdrLogPath.equals(epaPath) && !pdrLogPath.equals(vpdPath)) {
                AdsLogUtil.i(TAG, "compressFolder add pdr log.");
                logFilesList.addAll(getPdrLog(pdrLogPath));
            }
            // Sorted before copying, so that doCompress, which stops at MX_SIZE, takes files in
            // this order; the order itself comes from FilePrefixComparator.
            sortByTime(logFilesList);
            List<File> fileListTmpUpload = copyAndRenameFiles(logFilesList, tmpUpload);
            doCompress(fileListTmpUpload, tarPath);
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "compressFolder an unexpected error occurred: " + e.getMessage());
        } finally {
            IOUtil.deleteDirectory(tmpUpload);
        }
    }

    /**
     * Copies each regular file into destinationFolder as prefix plus original name, for example
     * vpd_app.log. Directories in the list are dropped, and the result keeps the input order.
     */
    private static List<File> copyAndRenameFiles(List<FileWithPrefix> logFilesList, String destinationFolder) {
        List<File> fileList = new ArrayList<>();
        for (FileWithPrefix fileWithPrefix : logFilesList) {
            if (fileWithPrefix.file.isFile()) {
                String newName = fileWithPrefix.prefix + fileWithPrefix.file.getName();
                File destFile = new File(destinationFolder, newName);
                FileUtils.copyFile(fileWithPrefix.file, destFile);
                fileList.add(destFile);
            }
        }
        return fileList;
    }

    /**
     * Overwrites any existing target. Any IOException, including a missing source or a missing
     * target folder, yields false instead of being thrown.
     */
    public static boolean copyFile(File sourceFile, String targetFilePath) {
        try {
            Path source = sourceFile.toPath();
            Path target = new File(targetFilePath).toPath();

            Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException event) {
            return false;
        }
    }

    /**
     * Writes a single-entry tar: a 512-byte header, the file bytes, zero padding to a 512-byte
     * boundary and one zero block. The whole input is read into memory first, so its size must fit
     * in an int and in the heap. A missing input is logged and nothing is written. A failed delete
     * of the old output is only logged, and FileOutputStream then overwrites that file.
     */
    public static void createTarFile(String inputFilePath, String outputTarFilePath) throws IOException {
        File inputFile = new File(inputFilePath);
        File outputTarFile = new File(outputTarFilePath);

        if (!inputFile.exists() || !inputFile.isFile()) {
            AdsLogUtil.e(TAG, "createTarFile: input file not found or not a file: " + inputFilePath);
            return;
        }

        if (outputTarFile.exists() && !outputTarFile.delete()) {
            AdsLogUtil.e(TAG, "createTarFile: can't delete old tar file at " + outputTarFile.getCanonicalPath());
        }

        byte[] fileData;
        int fileSize;
        byte[] buffer = new byte[2048];
        try (FileInputStream in = new FileInputStream(inputFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            fileData = out.toByteArray();
            fileSize = fileData.length;
        }

        byte[] header = createTarHeader(inputFile.getName(), fileSize);

        try (FileOutputStream out = new FileOutputStream(outputTarFile)) {
            out.write(header);
            out.write(fileData);

            // pad the entry up to a whole 512-byte block
            int padding = 512 - ((header.length + fileSize) % 512);
            // The header is 512 bytes, so padding depends only on fileSize. For 1000 bytes, 1512 %
            // 512 = 488, which gives 24 pad bytes. For 1024 bytes the remainder is 0, padding is
            // 512, and this check skips it.
            if (padding < 512) {
                byte[] paddingBytes = new byte[padding];
                out.write(paddingBytes);
            }

            // Trailing all-zero 512-byte block written after the padded entry.
            byte[] endOfArchive = new byte[512];
            out.write(endOfArchive);
        }
    }

    // Builds a 512-byte tar header: name at 0, mode at 100, size at 124, mtime at 136, checksum field at 148.
    private static byte[] createTarHeader(String fileName, int fileSize) {
        byte[] header = new byte[512];

        // The name uses the platform default charset and is cut to the 100-byte field; unused
        // bytes stay zero, which ends the string.
        byte[] nameBytes = fileName.getBytes();
        int i = 0;
        for (byte tar : nameBytes) {
            if (i < 100) {
                header[i] = tar;
                i++;
            } else {
                break;
            }
        }
        String mode = "0000644";
        for (i = 0; i < mode.length(); i++) {
            header[i + 100] = (byte) mode.charAt(i);
        }
        // Size and mtime are written as bare octal digits, and the rest of each field stays zero.
        // A size of 1000 is written as 1750.
        String sizeStr = Integer.toOctalString(fileSize);
        for (i = 0; i < sizeStr.length(); i++) {
            header[i + 124] = (byte) sizeStr.charAt(i);
        }
        long mtime = new java.util.Date().getTime();
        // Seconds since the epoch, taken from the current clock rather than from the file's own
        // modification time.
        String mtimeStr = Long.toOctalString(mtime / 1000);
        for (i = 0; i < mtimeStr.length(); i++) {
            header[i + 136] = (byte) mtimeStr.charAt(i);
        }
        // The checksum is the unsigned byte sum with its own field counted as spaces.
        for (i = 148; i < 156; i++) {
            header[i] = (byte) ' ';
        }
        // Bytes are summed unsigned through & 0xff, so a name byte above 127 adds its value rather
        // than a negative one.
        long checksum = 0L;
        for (byte b : header) {
            checksum += b & 0xff;
        }
        // The largest possible sum, 512 × 255 = 130560, is 377000 in octal, so six digits always
        // suffice; a NUL and a space then fill the eight-byte field.
        String checksumStr = String.format(Locale.ROOT, "%06o", checksum);
        for (i = 0; i < 6; i++) {
            header[i + 148] = (byte) checksumStr.charAt(i);
        }
        header[154] = 0;
        header[155] = (byte) ' ';
        return header;
    }

    /**
     * Zips the staged files in list order and stops after the file that brings the running total
     * to MX_SIZE or more, so that file is still included. Example: files of 15, 6 and 1 MiB reach
     * 21 MiB after the second, and the third is left out. Each size is added after
     * compressFileInner runs, so a file that failed to compress still counts.
     */
    private static void doCompress(List<File> fileListTmpUpload, String tarPath) {
        try (FileOutputStream fos = new FileOutputStream(tarPath);
            ZipOutputStream zos = new ZipOutputStream(fos);) {
            long totalSize = 0L;
            for (File file : fileListTmpUpload) {
                compressFileInner(file, zos);
                totalSize += file.length();
                if (totalSize >= MX_SIZE) {
                    AdsLogUtil.i(TAG, "compressFolder: max size");
                    break;
                }
            }
        } catch (FileNotFoundException event) {
            AdsLogUtil.e(TAG, "compressFolder:" + event.getMessage());
        } catch (IOException event) {
            AdsLogUtil.e(TAG, "compressFolder IOException:" + event.getMessage());
        }
    }


    /**
     * Returns length characters, each drawn independently from CHARACTERS. A length of 0 gives an
     * empty string, and a negative length makes the StringBuilder constructor throw.
     */
    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return sb.toString();
    }

    /**
     * Key for the daily upload flag: today's date in the default time zone as yyyy-MM-dd, combined
     * with _DDI by CommonUtils2.concatTwo. The key changes every day, so a flag set on an earlier
     * day does not count today.
     */
    private static String getDdiTodayStr() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar calendar = Calendar.getInstance();
        String date = dateFormat.format(calendar.getTime());
        return CommonUtils2.concatTwo(date, "_DDI");
    }

    /**
     * Lists the direct children of folderPath, files and subfolders alike, each tagged with
     * prefix. An invalid folder or a failed listing gives an empty list, never null.
     */
    private static List<FileWithPrefix> getFilesWithPrefix(String folderPath, String prefix) {
        List<FileWithPrefix> fileList = new ArrayList<>();
        if (!isLogPathValid(folderPath)) {
            return fileList;
        }

        File folder = new File(folderPath);
        File[] filesArray = folder.listFiles();
        if (filesArray == null) {
            return fileList;
        }
        for (File file : filesArray) {
            FileWithPrefix fileWithPrefix = new FileWithPrefix(file, prefix);
            fileList.add(fileWithPrefix);
        }
        return fileList;
    }

    /**
     * Sorts the pdr files, then keeps them while the running size stays within MAX_PDR_SIZE. The
     * first file that would pass the cap is left out and the loop stops there, even if later files
     * are smaller. Example: 2 MiB then 1.5 MiB keeps only the first, since 3.5 MiB exceeds 3 MiB.
     */
    private static List<FileWithPrefix> getPdrLog(String pdrLogPath) {
        List<FileWithPrefix> pdrLogList = getFilesWithPrefix(pdrLogPath, "pdrlog_");
        List<FileWithPrefix> res = new ArrayList<>();
        if (ValidationUtils.isEmpty(pdrLogList)) {
            AdsLogUtil.w(TAG, "getPdrLog:pdrLogList is null");
            return res;
        }
        sortByTime(pdrLogList);
        long filesSue = 0L;
        for (FileWithPrefix tmpFile : pdrLogList) {
            filesSue += tmpFile.file.length();
            if (filesSue > MAX_PDR_SIZE) {
                AdsLogUtil.w(TAG, "getPdrLog: The size is already greater than 3 MB" + tmpFile.file.getName());
                break;
            }
            AdsLogUtil.i(TAG, "getPdrLog add:" + tmpFile.file.getPath());
            res.add(tmpFile);
        }
        return res;
    }

    /**
     * Returns a cached thread pool, not a single thread, created on the first call and shared
     * afterwards.
     */
    public static ExecutorService getSingleThread() {
        if (cachedThreadPool == null) {
            cachedThreadPool = Executors.newCachedThreadPool();
        }
        return cachedThreadPool;
    }

    /**
     * Accepts only an existing directory. A missing path or a regular file is logged as an error
     * and rejected.
     */
    private static boolean isLogPathValid(String logPath) {
        File path = new File(logPath);
        if (!path.exists()) {
            LogUtil2.error(TAG, StringFormatter.concat("isLogPathValid: not exists, path=", logPath));
            return false;
        }

        if (!path.isDirectory()) {
            LogUtil2.error(TAG, StringFormatter.concat("isLogPathValid: not directory, path=", logPath));
            return false;
        }

        return true;
    }

    /**
     * True only when setUpload has run earlier on the same calendar day; a missing key defaults to
     * false.
     */
    public static boolean isUpload(Context context) {
        SharedPreferences mapSharedPreferences = context.getSharedPreferences(DDI_SP, Context.MODE_PRIVATE);
        return mapSharedPreferences.getBoolean(getDdiTodayStr(), false);
    }

    // Newest first.
    private static int compareFilesByTime(FileWithPrefix o1, FileWithPrefix o2) {
        long time1 = o1.file.lastModified();
        long time2 = o2.file.lastModified();
        if (time1 > time2) {
            return -1;
        } else if (time1 < time2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Trims whitespace and removes one trailing / or \, so "/a/b/" becomes "/a/b" while "/a/b//"
     * still ends in a slash. Null stays null, so Objects.equals can still compare it.
     */
    private static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        String normalized = path.trim();
        if (normalized.endsWith("/") || normalized.endsWith("\\")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    /**
     * Draws the window's decor view at its current size into a new ARGB_8888 bitmap.
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     */
    public static Bitmap screenCapture(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static void setUpload(Context context) {
        SharedPreferences mapSharedPreferences = context.getSharedPreferences(DDI_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mapSharedPreferences.edit();
        // commit blocks until the write finishes, and its boolean result is discarded.
        editor.putBoolean(getDdiTodayStr(), true).commit();
    }

    /**
     * Sorts in place with FilePrefixComparator; a null list is ignored.
     */
    private static void sortByTime(List<FileWithPrefix> fileList) {
        if (fileList != null) {
            Collections.sort(fileList, new FilePrefixComparator());
        }
    }
}
