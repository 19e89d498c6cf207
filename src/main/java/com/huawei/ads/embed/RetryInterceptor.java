/*
 * OkHttp interceptor that re-sends a request when its response code is not 200. The number of
 * attempts left is carried in a RetryTag attached to the request. Each retry is a fresh
 * synchronous call on the same client, with a copy of the request whose tag is lowered by one.
 * Requests without a tag are passed through after one attempt.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;

import java.io.IOException;

public class RetryInterceptor implements Interceptor {

    private static final String TAG = "RetryInterceptor";

    /**
     * Casts the chain to OkHttp's internal RealInterceptorChain, so it only works inside a real
     * OkHttp call. Example: a tag of 2 and a 500 response lead to a retry with tag 1. That retry's
     * own outcome is returned whatever its code.
     */
    private Response retry(@NonNull Chain realChain, @NonNull Request request)
            throws IOException {
        // 1. 先尝试用当前 request 获取一次网络资源
        final Response proceed = ((RealInterceptorChain) realChain).proceed(request);
        // 2. 从 tag 中获取重试次数
        RetryTag retryTag = request.tag(RetryTag.class);
        if (null == retryTag) {
            // 如果没有携带重试次数，直接返回之前尝试获取到的网络资源
            return proceed;
        }

        // 3. 获取重试次数
        int currentRetryNum = retryTag.getRetryNum();

        LogUtil2.i(TAG, this, " intercept => Current remaining retry times：", retryTag);

        // 4. 判断重试次数是否 == 0 || 响应码是否为 200
        if (currentRetryNum == 0 || proceed.code() == 200) {
            return proceed;
        }

        // The failed response is closed before retrying, which releases its body and connection.
        proceed.close();
        Builder requestBuilder = request.newBuilder();
        requestBuilder.tag(RetryTag.class, new RetryTag(currentRetryNum - 1));

        RealCall realCall = (RealCall) ((RealInterceptorChain) realChain).call();
        // The new RealCall is used only to reach the running call's client. Any interceptor on
        // that client, this one included if it is registered there, sees the lowered count.
        RealCall call = new RealCall(realCall.getClient(), realCall.getOriginalRequest(), realCall.getForWebSocket());

        // 5. 重试获取服务器资源
        return call.getClient().newCall(requestBuilder.build()).execute();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return retry(chain, ((RealInterceptorChain) chain).request());
    }
}
