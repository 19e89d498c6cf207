/*
 * Uploads a body to a URL with a blocking HTTP PUT and reports whether the server answered with a
 * 2xx status. The path overload wraps a file as a text/plain body, and the short overload applies
 * default timeouts. All overloads end in the five-argument method, which builds a new client for
 * every upload.
 */
package com.huawei.business.basebiz.retrofit;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UploadFileUtil {
    private static final String TAG = "uploadFileUtil";

    public static boolean uploadFile(String url, Map<String, String> headers, RequestBody body) {
        // Default timeouts in seconds: 600 for connect (and therefore write), 200 for read.
        return uploadFile(url, headers, body, 600, 200);
    }

    public static boolean uploadFile(String url, Map<String, String> headers, String path) {
        // The file is not read here; OkHttp streams it when the request body is written during
        // execute.
        RequestBody body = RequestBody.create(MediaType
                .parse("text" + File.separator + "plain"),
                new File(path));
        BaseLogHelper.getInstance().i(TAG, "[uploadFile] path: " + DesensitizeUtil.desensitizeStr(path));
        return uploadFile(url, headers, body);
    }

    /**
     * upload file
     *
     * @param url         url
     * @param headers     headers
     * @param body        body
     * @param connTimeOut connTimeOut
     * @param readTimeOut readTimeOut
     * @return boolean
     */
    public static boolean uploadFile(String url, Map<String, String> headers, RequestBody body,
                                     int connTimeOut, int readTimeOut) {
        Builder builder = new Builder();
        builder.connectTimeout(connTimeOut, TimeUnit.SECONDS);
        builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
        // BASIC-level logging writes only the request and response lines, without headers or the
        // uploaded content.
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        // The write timeout reuses connTimeOut; there is no separate parameter for it.
        builder.writeTimeout(connTimeOut, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // addHeader appends, so entries already present for the same name are kept; map keys
            // are unique, so the map adds at most one value per name.
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        requestBuilder.method("PUT", body);
        Request request = requestBuilder.build();
        // try-with-resources closes the response and its connection even when the status is not
        // successful.
        try (Response response = okHttpClient.newCall(request).execute()) {
            BaseLogHelper.getInstance().i(TAG, "[uploadFile] response: " + response);
            // True for any status from 200 to 299.
            return response.isSuccessful();
        } catch (IOException e) {
            BaseLogHelper.getInstance().e(TAG, "[uploadFile] IOException" + e.getMessage());
        }
        return false;
    }
}
