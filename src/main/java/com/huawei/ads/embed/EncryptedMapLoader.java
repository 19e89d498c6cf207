/*
 * Loads the two parts of a map, the map file and the patch description, into an AvpMapDataDto. It
 * can take them from a zip stream or from encrypted files already in a directory.
 * unzipWithCryptoSaveAsync runs on the io scheduler, reads both parts from the archive and
 * requires both. It then gives each part, with its crypto file name, to a background save task and
 * emits the plain parts. decryptMapFiles reads back files whose names contain those crypto names,
 * and encryptAndSave writes a file under exactly the name it is given. The two print helpers log a
 * copy of a request body, either without some keys or with only some keys.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.location.utils.AesCryptoUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;

import app.core.BaseCallback2;
import app.core.CallableSingle;
import app.core.ConstantSingleSource;
import app.core.DefaultValue;
import app.core.LogUtils2;
import app.core.IoScheduler;
import app.core.Observable;
import app.core.SingleSupplierSubscribe;
import app.core.StringFormatter;
import app.core.SwitchingObservable;
import app.core.TaskRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Encrypted map data loader with async support.
 */
public class EncryptedMapLoader {
    private static final String TAG = "MapUtil";
    /**
     * Chunk size for extractEntryData; a 10,000-byte entry is read in three calls of 4096, 4096
     * and 1808 bytes.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Decrypt map files from specified directory.
     */
    public static AvpMapDataDto decryptMapFiles(String mapStoreDir) throws Exception {
        AvpMapDataDto mapData = new AvpMapDataDto();
        // listFiles returns null when the path is not a directory or cannot be read, which is
        // turned into an exception below.
        File[] files = new File(mapStoreDir).listFiles();
        if (files == null) {
            throw new ApplicationException("local map data load failed! cannot get file dir");
        }
        // Each file is tested against both names, and listFiles gives no fixed order, so if
        // several files match one name, whichever comes last fills that field.
        for (File file : files) {
            if (file.getName().contains(AvpMapDataDto.avpMapFileCryptoName)) {
                mapData.avpMapFile = AesCryptoUtil.decryptFile(file);
            }
            if (file.getName().contains(AvpMapDataDto.patchDescriptionFileCryptoName)) {
                mapData.patchDescription = AesCryptoUtil.decryptFile(file);
            }
        }
        // Both parts are required, so an empty directory or one holding only one of the files
        // fails here.
        if (mapData.avpMapFile == null || mapData.patchDescription == null) {
            throw new ApplicationException("load local map files failed: read file is null");
        }
        return mapData;
    }

    /**
     * Encrypts and saves data asynchronously on the io scheduler.
     */
    private static void asyncEncryptAndSave(byte[] data, String fileName, String dirPath) {
        // A null part starts no task, so neither the success log nor the error log is written for
        // it.
        if (data == null) return;
        
        CallableSingle encryptTask = new CallableSingle(new TaskRunner(data, 1, fileName, dirPath));
        DefaultValue scheduler = IoScheduler.INSTANCE;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The outcome arrives through the two lambdas: an emitted value goes to
        // onEncryptSaveSuccess and a Throwable to onEncryptSaveError, and both only log the file
        // name.
        new SwitchingObservable(encryptTask, scheduler, 0)
        .subscribeWith(
            success -> onEncryptSaveSuccess((Boolean) success, fileName),
            error -> onEncryptSaveError(fileName, (Throwable) error)
        );
    }

    /** Success - file encrypted and saved. */
    public static void onEncryptSaveSuccess(Boolean success, String fileName) {
        // The Boolean value is not inspected, so any emitted value is logged as a success.
        LogUtil2.i(TAG, StringFormatter.concat("[MapCacheManager] Encrypt/Save successfully: ", fileName));
    }

    /** Error - log failure. */
    public static void onEncryptSaveError(String fileName, Throwable error) {
        LogUtil2.e(TAG, StringFormatter.concat("[MapCacheManager] Encrypt/Save failed: ", fileName), error);
    }

    /** Encrypts and saves, answering TRUE once the file is written. */
    public static Boolean encryptAndSaveChecked(byte[] data, String fileName, String dirPath) throws IOException {
        // Returns TRUE only when encryptAndSave returns normally; a failure surfaces as the thrown
        // IOException, never as FALSE.
        encryptAndSave(data, fileName, dirPath);
        return Boolean.TRUE;
    }

    /**
     * Encrypt and save data to file.
     */
    private static void encryptAndSave(byte[] data, String fileName, String dirPath) throws IOException {
        // A null result from encrypt is treated as failure and reported as an IOException that
        // names the file.
        byte[] encryptedData = AesCryptoUtil.encrypt(data);
        if (encryptedData != null) {
            File outputFile = new File(dirPath, fileName);
            // FileOutputStream without append replaces any existing file of that name, and
            // try-with-resources closes it even if write throws.
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                fos.write(encryptedData);
            }
        } else {
            throw new IOException(StringFormatter.concat("Encryption failed for ", fileName));
        }
    }

    /**
     * Extract entry data from ZipInputStream.
     */
    private static byte[] extractEntryData(ZipInputStream zipInputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        // On a ZipInputStream, read returns -1 at the end of the current entry, so this collects
        // exactly one entry's bytes.
        while ((len = zipInputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        return baos.toByteArray();
    }

    /**
     * Unzip and extract raw data from zip stream.
     */
    private static AvpMapDataDto unzipAndExtractRawData(InputStream inputStream, String outputDir) throws IOException {
        File outputDirectory = new File(outputDir);
        // mkdirs also creates missing parents. Within this method the directory is only created;
        // no entry is written into it.
        if (!outputDirectory.exists() && !outputDirectory.mkdirs()) {
            throw new IOException(StringFormatter.concat("Failed to create directory: ", outputDir));
        }

        AvpMapDataDto mapData = new AvpMapDataDto();
        try (ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                String entryName = entry.getName();
                // A name flagged by FileUtil.zipInvalidPath aborts the whole unzip with an
                // IOException, and no partial result is returned.
                if (FileUtil.zipInvalidPath(entryName)){
                    LogUtil2.e(TAG,"unzipAndExtractRawData: Dir path error.");
                    throw new IOException("Failed to create directory: " + entryName);
                }
                // Process specific files
                if (entryName.contains(AvpMapDataDto.avpMapFileOriginName)) {
                    // Names are matched by substring. If several entries match, the later one
                    // replaces the earlier, and entries that match neither name are skipped
                    // unread.
                    mapData.avpMapFile = extractEntryData(zipInputStream);
                } else if (entryName.contains(AvpMapDataDto.patchDescriptionOriginFileName)) {
                    mapData.patchDescription = extractEntryData(zipInputStream);
                }
                // closeEntry skips any unread bytes, so getNextEntry starts cleanly at the next
                // entry.
                zipInputStream.closeEntry();
            }
        }

        // Either field may still be null here; the caller checks for that.
        return mapData;
    }

    /**
     * Unzip with crypto save - runs on the io scheduler, failures are emitted as errors.
     */
    public static Observable<AvpMapDataDto> unzipWithCryptoSaveAsync(
            InputStream inputStream, String outputDir) {
        // Only IOException is converted into an error emission; other exceptions thrown inside are
        // not caught here.
        BaseCallback2 unzipTask = () -> {
            try {
                // Step 1: Unzip
                AvpMapDataDto mapData = unzipAndExtractRawData(inputStream, outputDir);
                // Both parts are required, as in decryptMapFiles, so a missing entry fails as an
                // IO error.
                if (mapData.avpMapFile == null || mapData.patchDescription == null) {
                    throw new IOException("map archive lacks a part");
                }
                LogUtil2.i(TAG, "[MapCacheManager] unzipped size: 00=" +
                    mapData.avpMapFile.length + ", 01=" + mapData.patchDescription.length);

                // Step 2: Async encrypt and save
                asyncEncryptAndSave(mapData.avpMapFile, AvpMapDataDto.avpMapFileCryptoName, outputDir);
                asyncEncryptAndSave(mapData.patchDescription, AvpMapDataDto.patchDescriptionFileCryptoName, outputDir);

                // The subscriber gets the unencrypted bytes held in mapData; only the saved copies
                // on disk go through encryption.
                return new ConstantSingleSource(mapData, 1);
            } catch (IOException e) {
                // The IOException message is appended by LogUtils2.appendIoMessage and the result
                // is wrapped twice. Callers therefore see the failure as an error signal rather
                // than as a thrown exception.
                ApplicationException exception = new ApplicationException(
                    LogUtils2.appendIoMessage(e, new StringBuilder("unzipWithCryptoSaveAsync failed e:")));
                return Observable.error(new RequestFailedException(exception, 3, null));
            }
        };
        // subscribeOn asks for unzipTask to run on the io scheduler, so the zip reading and the
        // save calls stay off the subscribing thread.
        return new SingleSupplierSubscribe(unzipTask, 0).subscribeOn(IoScheduler.INSTANCE);
    }

    /**
     * Print filtered map body - filter out specified keys.
     */
    public static void printFilter(String methodName, @NonNull Map<String, Object> body, String... keys) {
        // Logging works on a copy so that removing keys never changes the caller's map, and an
        // ArrayMap input stays an ArrayMap.
        Map<String, Object> filterBody = body instanceof ArrayMap
            ? new ArrayMap<>((ArrayMap<String, Object>) body)
            : new HashMap<>(body);
        
        // A null keys array logs the whole copy; empty varargs skip the loop and give the same
        // output.
        if (keys == null) {
            LogUtil2.i(TAG, methodName, " => printBody = ", filterBody);
            return;
        }
        
        for (String key : keys) {
            // Keys that are not in the map are ignored.
            filterBody.remove(key);
        }
        LogUtil2.i(TAG, methodName, " => printBody = ", filterBody);
    }

    /**
     * Print reserved map body - only include specified keys.
     */
    public static void printReserve(String methodName, @NonNull Map<String, Object> body, String... keys) {
        // When keys is null, this method logs an empty map, unlike printFilter, which logs the
        // full body in that case.
        ArrayMap<String, Object> printBody = new ArrayMap<>(keys != null ? keys.length : body.size());
        
        if (keys == null) {
            LogUtil2.i(TAG, methodName, " => printBody = ", printBody);
            return;
        }
        
        for (String key : keys) {
            Object value = body.get(key);
            // A key that is missing from body is still logged, with a null value, because the
            // result of get is put unconditionally.
            printBody.put(key, value);
        }
        LogUtil2.i(TAG, methodName, " => printBody = ", printBody);
    }
}
