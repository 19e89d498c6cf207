/*
 * Downloads a URL to a local file through its own OkHttp client with long timeouts and body-level
 * logging. The blocking downLoadFile streams the response into the save path and returns a Result:
 * code 0 on success, the HTTP status on a non-2xx reply, or -1 on a local failure. The listener
 * overload runs the blocking call on the shared thread pool and turns the Result into either
 * onSuccess with the saved file's size or onFail with a BasicError.
 */
package com.huawei.business.basebiz.retrofit;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.core.base.utils.ThreadPool;

import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * DownloadFileUtil
 */
public class DownloadFileUtil {
    private static final String TAG = "DownloadFileUtil";
    /**
     * Copy chunk of 100 KiB (102,400 bytes).
     */
    private static final int BUFFER_SIZE = 100 * 1024;
    /**
     * Connect and write timeout in seconds; readTimeout (200 s) bounds each wait for data, not the
     * whole download.
     */
    final int timeout = 600;
    final int readTimeout = 200;
    private final OkHttpClient client;

    /**
     * DownloadFileUtil
     */
    public DownloadFileUtil() {
        // At BODY level the interceptor reads the full response into its buffer for logging before
        // downLoadFile copies it to disk.
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.addInterceptor(logging);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        client = new OkHttpClient(builder);
    }

    /**
     * 文件下载方法
     *
     * @param url      下载地址
     * @param savePath 下载保存路径
     * @return 下载结果
     */
    @NonNull
    public Result downLoadFile(String url, String savePath) {
        try {
            Builder requestBuilder = new Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            Response response = client.newCall(request).execute();
            // Non-2xx replies close the response and return its status and message, so the code is
            // never 0 here.
            if (!response.isSuccessful()) {
                response.close();
                return new Result(response.code(), response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                // -1 marks a local failure, which no HTTP status can collide with.
                return new Result(-1, "ResponseBody is null");
            }
            BaseLogHelper.getInstance().i(TAG, "[downLoadFile] start ");
            try (InputStream is = body.byteStream();
                 FileOutputStream fos = new FileOutputStream(savePath)) {
                byte[] buf = new byte[BUFFER_SIZE];
                int len = 0;
                // 读取到-1，即读取完成
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                BaseLogHelper.getInstance().i(TAG, "[downLoadFile] finish ");
                // On success msg carries savePath instead of an error text.
                return new Result(0, savePath);
            }
        } catch (IOException e) {
            // Covers network errors, including the interceptor's CustomHttpException, as well as
            // file write errors.
            return new Result(-1, "[downLoadFile] onFailure,error msg: " + e.getMessage());
        }
    }

    /**
     * 文件下载
     *
     * @param url      String
     * @param savePath String
     */
    public void downLoadFile(final String url, final String savePath, final IDownloadFileListener listener) {
        // Callbacks run on the pool thread, not the caller's thread; listener must be non-null.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Result result = downLoadFile(url, savePath);
                if (result.isSuccessful()) {
                    // The size in bytes is read back from the saved file on disk.
                    listener.onSuccess(new File(savePath).length());
                } else {
                    listener.onFail(new BasicError(result.code, result.msg));
                }
            }
        });
    }

    /**
     * 文件下载回调接口
     */
    public interface IDownloadFileListener {
        /**
         * 文件下载完毕时回调的方法
         *
         * @param fileSize 文件大小
         */
        void onSuccess(Long fileSize);

        /**
         * 文件下载失败时回调的方法
         *
         * @param error BasicError
         */
        void onFail(BasicError error);
    }

    /**
     * Result
     */
    public static class Result {
        /**
         * Package-private so the listener overload reads code and msg directly.
         */
        int code;
        String msg;

        /**
         * 当前下载的状态响应
         *
         * @param msg  msg
         * @param code code
         */
        public Result(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * code
         *
         * @return code
         */
        public int getCode() {
            return code;
        }

        /**
         * setCode
         *
         * @param code code
         */
        public void setCode(int code) {
            this.code = code;
        }

        /**
         * msg
         *
         * @return msg
         */
        public String getMsg() {
            return msg;
        }

        /**
         * setMsg
         *
         * @param msg msg
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * 判断 是否下载成功
         *
         * @return boolean
         */
        public boolean isSuccessful() {
            // Only code 0 counts as success.
            return code == 0;
        }
    }
}
