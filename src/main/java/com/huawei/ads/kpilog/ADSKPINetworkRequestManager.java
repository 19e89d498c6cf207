/*
 * Sends JSON bodies by synchronous HTTP POST through one shared OkHttpClient, whose host name
 * checks go to CustomHostnameVerifier. getInstance creates the single instance on first use.
 * postSync builds the request with createPostRequest, which attaches filtered headers through
 * buildHeader. It then executes the request on the calling thread and returns the response body
 * text.
 */
package com.huawei.ads.kpilog;

import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;
import com.huawei.ads.mobile.sdk.net.CustomHostnameVerifier;

import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public class ADSKPINetworkRequestManager {
    private static final String TAG = "ADSKPINetworkRequestManager";
    /**
     * Set only inside the synchronized getInstance, so concurrent first calls still produce a
     * single instance.
     */
    private static volatile ADSKPINetworkRequestManager sInstance = null;
    private final MediaType mJsonMediaType;
    private final OkHttpClient mClient;

    private ADSKPINetworkRequestManager() {
        mJsonMediaType = MediaType.parse("application/json; charset=utf-8");
        Builder builder = new Builder();
        builder.hostnameVerifier(new CustomHostnameVerifier());
        mClient = new OkHttpClient(builder);
    }

    private void buildHeader(Request.Builder builder, Map<String, Object> headers) {
        if (builder == null || headers == null || headers.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Object> hd : headers.entrySet()) {
            if (hd == null) {
                continue;
            }
            String headerKey = hd.getKey();
            if (headerKey == null || headerKey.isEmpty()) {
                continue;
            }
            // String.valueOf turns a null value into "null", so the check below drops null values
            // as well as empty ones; for example {"k": null} adds no header.
            String headerValue = String.valueOf(hd.getValue());
            if ("null".equals(headerValue) || headerValue.isEmpty()) {
                continue;
            }
            builder.addHeader(headerKey, headerValue);
        }
    }

    /**
     * The body is always sent with the JSON media type parsed in the constructor, whatever the
     * header map says.
     */
    private Request createPostRequest(Map<String, Object> headers, String url, String body) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        buildHeader(builder, headers);
        builder.post(RequestBody.create(body, mJsonMediaType));
        return builder.build();
    }

    /**
     * Get ADSKPINetworkRequestManager instance.
     *
     * @return ADSKPINetworkRequestManager instance.
     */
    public static synchronized ADSKPINetworkRequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new ADSKPINetworkRequestManager();
        }
        return sInstance;
    }

    /**
     * sync post request.
     *
     * @param headers http headers.
     * @param url     post url.
     * @param body    post body.
     * @return response.
     */
    public String postSync(Map<String, Object> headers, String url, String body) {
        try {
            // execute blocks the calling thread until the server responds or an IOException is
            // thrown.
            Response response =  mClient.newCall(createPostRequest(headers, url, body)).execute();
            String responseStr = null;
            try {
                if (response.body() != null) {
                    responseStr = response.body().string();
                }
            } catch (Throwable e) {
                try {
                     response.close();
                } catch (Throwable exception) {
                     e.addSuppressed(exception);
                }
                throw e;
            }
            response.close();
            return responseStr;
        } catch (IOException e) {
            BusinessLogUtil.e(TAG, "postSync: " + e.getMessage());
            return "";
        }
    }
}
