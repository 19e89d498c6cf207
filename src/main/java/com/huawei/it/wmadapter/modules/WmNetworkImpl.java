/*
 * Adapts the core's network contract onto HHNetwork. A request is validated, then builderRequest
 * turns it into an HHHttpRequest: caller headers, a guest-mode cookie flag, trace and payload
 * headers, the body, and one timeout used for every phase. The library response is then copied
 * into a WmNetworkResult. The future-returning request wraps the callback version. download maps a
 * file fetch's progress and outcome onto an IWmProgressCallBack, and getCookie delegates to
 * HHCookieUtils. The class holds no fields, so canDestroy reports false and destroy does nothing.
 */
package com.huawei.it.wmadapter.modules;

import androidx.annotation.NonNull;

import com.huawei.hh.network.HHCookieUtils;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.it.wmcore.beans.WmAppInfoOptions;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmNetworkRequestParams;
import com.huawei.it.wmcore.beans.WmNetworkResult;
import com.huawei.it.wmcore.beans.WmPayloadOptions;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmLoginModeManager;
import com.huawei.it.wmcore.modules.adapter.IWmNetwork;
import com.huawei.it.wmcore.utils.WmNetworkUtil;
import com.huawei.it.wmcore.utils.WmTraceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class WmNetworkImpl implements IWmNetwork {
    private static final String TAG = "WmNetworkImpl";

    @Override
    public void request(WmNetworkRequestParams params, IWmCallBack<WmNetworkResult> callback) {
        // Url and method are both required because builderRequest dereferences them, parsing the
        // method with valueOf. A missing one is reported as error 6606505 before anything is
        // built.
        if (params.getUrl() == null || params.getMethod() == null) {
            WmLog.e(TAG, "miss url or method");
            callback.onFailure(WmError.create(6606505, "miss params"));
            return;
        }

        // A null header map is replaced on the caller's own params object so builderRequest can
        // iterate it without a null check. The caller sees the new empty map afterwards.
        if (params.getHeaders() == null) {
            params.setHeaders(new HashMap<>());
        }

        // Enum.valueOf in builderRequest throws IllegalArgumentException when the method string
        // matches no HHHttpRequest.Method constant name exactly. The catch turns that into a
        // 6606505 failure on the callback instead of an exception thrown to the caller.
        try {
            HHNetwork.request(builderRequest(params), new IHHCallBack<HHHttpResponse>() {
                @Override
                public void onSuccess(HHHttpResponse httpResponse) {
                    WmNetworkResult wmNetworkResult = new WmNetworkResult();
                    wmNetworkResult.setStatusCode(httpResponse.getStatusCode());
                    wmNetworkResult.setBytes(httpResponse.getBytes());
                    wmNetworkResult.setCharset(httpResponse.getCharset());
                    wmNetworkResult.setContentLength(httpResponse.getContentLength());
                    wmNetworkResult.setContentType(httpResponse.getContentType());
                    // The headers are copied into a new HashMap, so the result does not hold the
                    // response's own map instance.
                    wmNetworkResult.setResponseHeaders(new HashMap<>(httpResponse.getHeaders()));

                    // data is decoded as UTF-8 whatever charset the response reports. The raw
                    // bytes and reported charset are also stored above for callers that need
                    // another decoding.
                    wmNetworkResult.setData(new String(httpResponse.getBytes(), StandardCharsets.UTF_8));
                    callback.onSuccess(wmNetworkResult);
                }

                @Override
                public void onFailure(int errorCode, String s) {
                    // Library failures become error 6606506 carrying only the message text. The
                    // numeric library code appears only in this log line.
                    WmLog.e(TAG, "request fail, error code = " + errorCode + ", error message = " + s);
                    callback.onFailure(WmError.create(6606506, s));
                }
            });
        } catch (IllegalArgumentException iae) {
            WmLog.e(TAG, "IllegalArgumentException when request", iae);
            callback.onFailure(WmError.create(6606505, iae.getLocalizedMessage()));
        }
    }

    @Override
    public CompletableFuture<WmNetworkResult> request(WmNetworkRequestParams params) {
        CompletableFuture<WmNetworkResult> future = new CompletableFuture<>();
        if (params.getUrl() == null || params.getMethod() == null) {
            future.completeExceptionally(WmError.create(6606505, "miss params"));
        }
        if (params.getHeaders() == null) {
            params.setHeaders(new HashMap<>());
        }
        // Bridges the callback API onto the future: success completes it normally and any WmError
        // completes it exceptionally. Callers of get() therefore receive the WmError wrapped in an
        // ExecutionException.
        request(params, new IWmCallBack<WmNetworkResult>() {
            @Override
            public void onSuccess(WmNetworkResult result) {
                future.complete(result);
            }

            @Override
            public void onFailure(WmError error) {
                future.completeExceptionally(error);
            }
        });
        return future;
    }

    /**
     * One trace id from WmTraceUtil is sent under both traceId and x-traceid. An X-M-wmPayload
     * header is built from the app id and version. Without app info the payload object is still
     * encoded and sent, just with neither field set.
     */
    private void addMagDataHeader(WmNetworkRequestParams params, HHHttpRequest.Builder builder) {
        String traceId = WmTraceUtil.getTraceId();
        builder.header("traceId", traceId);
        builder.header("x-traceid", traceId);
        WmLog.i(TAG, "traceId = " + traceId);
        WmAppInfoOptions appInfo = params.getWmAppInfo();
        WmPayloadOptions payloadInfo = new WmPayloadOptions();
        if (params.getWmAppInfo() != null) {
            payloadInfo.setWmAppId(appInfo.getAppId());
            payloadInfo.setWmAppVersion(appInfo.getVersion());
        }
        builder.header("X-M-wmPayload", WmNetworkUtil.handleAppInfoToHeader(payloadInfo));
    }

    private HHHttpRequest builderRequest(WmNetworkRequestParams params) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        // The method string must equal an enum constant name exactly. Any other value throws
        // IllegalArgumentException, which the callback request catches.
        builder.url(params.getUrl()).method(HHHttpRequest.Method.valueOf(params.getMethod()));
        // Caller headers go into the builder first and the fixed headers (needCookie, traceId,
        // x-traceid, X-M-wmPayload) after them. Whether a later header of the same name replaces
        // or adds to an earlier one is up to HHHttpRequest.Builder.
        params.getHeaders()
                .forEach((key, value) -> builder.header(key, value));
        // The needCookie flag is only ever added as false in guest mode; outside guest mode no
        // such header is set.
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            builder.header("needCookie", "false");
        }
        addMagDataHeader(params, builder);

        builder.body(params.getBody());
        // A single timeout value from params is applied to connect, read, write and the overall
        // timeout alike.
        builder.connectTimeout(params.getTimeout())
                .readTimeout(params.getTimeout())
                .writeTimeout(params.getTimeout())
                .timeout(params.getTimeout());

        return builder.build();
    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public String download(@NonNull String url, Map<String, String> headers, File targetFile,
                           @NonNull IWmProgressCallBack<File> callback) {
        // download builds a bare request from the url, target path and optional headers only. No
        // trace, payload or guest headers and no timeouts are added here, unlike builderRequest.
        // The string returned is whatever HHNetwork.download hands back.
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder()
                .url(url)
                .path(targetFile);
        if (headers != null) {
            headers.forEach(builder::header);
        }
        return HHNetwork.download(builder.build(), new IHHHttpCallback<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse httpResponse) {
                callback.onSuccess(httpResponse.getFile());
            }

            @Override
            public void onCancel() {
                // Cancellation is only logged; the caller's callback receives neither success nor
                // failure.
                WmLog.w(TAG, "download cancel");
            }

            @Override
            public void onFailure(int errorCode, String s) {
                WmLog.e(TAG, "download fail, error code = " + errorCode + ", error message = " + s);
                // Unlike request, the library's own error code passes through unchanged into the
                // WmError.
                callback.onFailure(WmError.create(errorCode, s));
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }
        });
    }

    @Override
    public String getCookie(String url) {
        return HHCookieUtils.getCookie(url);
    }
}
