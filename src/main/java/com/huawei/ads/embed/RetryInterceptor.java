package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import app.core.Yd0;
import app.core.Zd0;
import app.core.bM;
import app.core.cM;
import app.core.hb0;
import app.core.qb0;
import app.core.qf0;

import java.io.IOException;

public class RetryInterceptor implements cM {

    private static final String TAG = "RetryInterceptor";

    /**
     * Runs the request once. If a RetryTag is attached, its count is above 0 and the code is not
     * 200, it issues one more call with the count lowered by one. That new call passes through the
     * interceptors again, so retries continue until the count reaches 0.
     */
    private qf0 retry(@NonNull bM realChain, @NonNull Zd0 request)
            throws IOException {
        // 1. 先尝试用当前 request 获取一次网络资源
        final qf0 proceed = ((qb0) realChain).b(request);
        // 2. 从 tag 中获取重试次数
        RetryTag retryTag = RetryTag.class.cast(request.e.get(RetryTag.class));
        if (null == retryTag) {
            // 如果没有携带重试次数，直接返回之前尝试获取到的网络资源
            return proceed;
        }

        // 3. 获取重试次数
        int currentRetryNum = retryTag.getRetryNum();

        LogUtil2.i(TAG, this, " intercept => Current remaining retry times：", retryTag);

        // 4. 判断重试次数是否 == 0 || 响应码是否为 200
        if (currentRetryNum == 0 || proceed.e == 200) {
            return proceed;
        }

        Yd0 requestBuilder = request.d();
        // Lowering the count on the rebuilt request is what ends the recursion; without it the
        // retries would never stop.
        requestBuilder.h(RetryTag.class, new RetryTag(currentRetryNum - 1));

        hb0 realCall = ((qb0) realChain).a;
        // A fresh call is built from the parts of the current one, because a call can only be
        // executed once.
        hb0 call = new hb0(realCall.b, realCall.c, realCall.d);

        // 5. 重试获取服务器资源
        return call.b.d(requestBuilder.b()).f();
    }

    @NonNull
    @Override
    public qf0 intercept(@NonNull bM chain) throws IOException {
        return retry(chain, ((qb0) chain).e);
    }
}
