/*
 * Downloads a file over HTTP into the app's private files directory with progress reporting, and
 * unpacks a zip from that directory into a named subdirectory. One OkHttpClient and one current
 * call are shared through a lazily created singleton, and cancelDownload stops whichever download
 * was started last. unzipWithZipFile reads from the same directory downloadWithProgress writes to,
 * so a downloaded filename can be passed as its zipFileName. isExist checks whether the target
 * name already exists there.
 */
package com.elvatra.ivcs.sentryvideo.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.core.base.utils.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Callback;
import okio.BufferedSource;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DownloadManager {
    private final static Object LOCK = new Object();

    private volatile static DownloadManager instance;

    private static final String TAG = "DownloadManager";

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Holds only the most recent call; each download replaces it and cancelDownload clears it.
     */
    private Call downloadCall;

    private DownloadManager(){};

    public static DownloadManager getInstance(){
        if (instance == null){
            synchronized (LOCK){
                if (instance == null){
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * A request cancelled while still queued or connecting ends in onFailure, which logs the
     * cancellation and still calls onDownloadFailed.
     */
    public void cancelDownload(){
        if (downloadCall != null){
            downloadCall.cancel();
            downloadCall = null;
            Logger.i(TAG, "cancelDownload");
        }
    }

    public void downloadWithProgress(Context context, String url, String filename, ProgressListener listener){
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        downloadCall = call;
        // enqueue returns at once; both callbacks, and so every listener call, run on an OkHttp
        // background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (call.isCanceled()){
                    Logger.i(TAG,"download cancelled");
                }else{
                    Logger.i(TAG,"download exception:"+e.getMessage());
                }
                if (listener != null){
                    listener.onDownloadFailed();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A call cancelled before the response arrives ends here without any listener
                // call.
                if (call.isCanceled() ){
                    return;
                }
                // For a non-2xx status, the body is released and the listener is told before the
                // exception is thrown.
                if (!response.isSuccessful()) {
                    response.close();
                    if (listener != null){
                        listener.onDownloadFailed();
                    }
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody vehicleReportResp = response.body();
                if (vehicleReportResp == null) {
                    return;
                }
                long contentLength = vehicleReportResp.contentLength();
                long totalBytesRead = 0;
                // Mode "rw" does not truncate an existing file, so its length is reset before
                // writing.
                File zipFile = new File(context.getFilesDir(), filename);
                try (RandomAccessFile file = new RandomAccessFile(zipFile, "rw")) {
                    file.setLength(0);
                    // Copies 8 KB at a time, so a 20000-byte body is written in at least three
                    // reads.
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    BufferedSource source = vehicleReportResp.source();
                    while ((bytesRead = source.read(buffer)) != -1) {
                        file.write(buffer, 0, bytesRead);
                        totalBytesRead += bytesRead;
                        // Percentage from 0 to 100, for example 4096 of 8192 bytes gives 50. If
                        // contentLength is unknown, -1 or 0, only 100 is reported at the end.
                        if (contentLength > 0) {
                            float progress = (float) totalBytesRead / contentLength * 100;
                            listener.onProgress(progress);
                        }
                    }
                    if (contentLength <= 0) {
                        listener.onProgress(100);
                    }
                } catch (Exception e) {
                    // Any read or write error, including one caused by cancelDownload
                    // mid-transfer, is reported as a failure; the partial file stays on disk.
                    Logger.i(TAG,"download failed");
                    if (listener != null){
                        listener.onDownloadFailed();
                    }
                } finally {
                    // Closing in finally releases the connection on success and failure alike.
                    response.close();
                }
            }
        });
    }

    /**
     * Returns true for an existing file or directory of that name in the files directory.
     */
    public boolean isExist(Context context, String targetFileName){
        File extractedDir = new File(context.getFilesDir(), targetFileName);
        return extractedDir.exists();
    }

    public void unzipWithZipFile(Context context, String zipFileName, String targetFileName, OnUnzipListener listener) throws IOException {
        File zipFile = new File(context.getFilesDir(), zipFileName);
        // directory that receives the extracted files
        File extractedDir = new File(context.getFilesDir(), targetFileName);
        // The canonical form resolves '..' and symlinks, so the containment check below compares
        // real paths.
        String destDirCanonicalPath = extractedDir.getCanonicalPath();

        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File zipEntryFile = new File(extractedDir, entry.getName());
                // skip entries whose path would leave the target directory
                if (!zipEntryFile.getCanonicalPath().startsWith(destDirCanonicalPath + File.separator)) {
                    continue;
                }

                // Directory entries are created empty; file entries create their parents too,
                // since an archive may omit directory entries.
                if (entry.isDirectory()) {
                    zipEntryFile.mkdirs();
                } else {
                    zipEntryFile.getParentFile().mkdirs(); // ensure parent directory exist
                    // FileOutputStream truncates an existing file, so re-extracting overwrites
                    // earlier contents.
                    try (InputStream in = zip.getInputStream(entry);
                         OutputStream out = new FileOutputStream(zipEntryFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
            }
            // Reached only after every entry is handled; any IOException propagates to the caller
            // and onFinish is not called.
            if (listener != null){
                listener.onFinish();
            }
        }

    }

    public interface ProgressListener{
        /**
         * Receives a percentage from 0 to 100 on the download thread.
         */
        void onProgress(float progress);

        void onDownloadFailed();
    }

    public interface OnUnzipListener{
        void onFinish();
    }
}
