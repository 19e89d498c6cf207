/*
 * Uploads a local file with an HTTP PUT on a background thread and reports the outcome through a
 * listener. uploadImg builds a text/plain body from the path and queues the transfer on the shared
 * thread pool. The private uploadImage runs it there with fixed timeouts and calls exactly one
 * listener method per completed attempt.
 */
package com.huawei.business.basebiz.retrofit;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class UploadImageUtil {
    private static final String TAG = "UploadImageUtil";

    /**
     * Runs on a pool thread, so listener callbacks arrive off the caller's thread. Timeouts are
     * 600s connect, 200s read and 600s write.
     */
    private void uploadImage(String url, RequestBody body, IUploadImageListener listener) {
        Builder builder = new Builder();
        builder.connectTimeout(600, TimeUnit.SECONDS);
        builder.readTimeout(200, TimeUnit.SECONDS);
        builder.writeTimeout(600, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("PUT", body);
        Request request = requestBuilder.build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            Logger.d(TAG, "[uploadImage] response: " + response);
            // Only exactly 200 counts as success; other 2xx codes such as 201 or 204 fall through
            // to onFail.
            if (response.code() == 200) {
                listener.onSuccess();
                return;
            }
        } catch (IOException e) {
            Logger.e(TAG, "[uploadImage] IOException", e);
        }
        listener.onFail();
    }

    public void uploadImg(String url, String path, IUploadImageListener listener) {
        RequestBody body = RequestBody.create(MediaType
                        .parse("text" + File.separator + "plain"),
                new File(path));
        Logger.d(TAG, "[uploadImg] path: " + DesensitizeUtil.desensitizeStr(path));
        // Returns immediately; the body is captured now, but the file is read only when the pool
        // thread sends it.
        ThreadPool.getInstance().execute(() -> uploadImage(url, body, listener));
    }

    public interface IUploadImageListener {

        void onSuccess();

        void onFail();
    }
}
