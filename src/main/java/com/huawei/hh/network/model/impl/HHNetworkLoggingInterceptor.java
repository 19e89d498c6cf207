/*
 * Logs each call before passing it down the chain, then logs its status and elapsed time, or its
 * error code and message before rethrowing the same error so callers still see it.
 */
package com.huawei.hh.network.model.impl;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.common.api.IHHInterceptor;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;

/**
 * Logs each request's method and URL (without its query) and the response status and time.
 */
public class HHNetworkLoggingInterceptor implements IHHInterceptor {
    private static final String TAG = "hh:network:Logging";

    @Override
    public HHHttpResponse intercept(Chain chain) throws HHError {
        HHHttpRequest request = chain.request();
        // The query is cut off so parameters never reach the log.
        String target = request.getMethod() + " " + stripQuery(request.getUrl());
        HHLogger.i(TAG, "--> " + target);
        // Timing wraps proceed, so it covers later interceptors as well as the engine.
        long start = System.currentTimeMillis();
        try {
            HHHttpResponse response = chain.proceed(request);
            HHLogger.i(TAG, "<-- " + response.getStatusCode() + " " + target + " ("
                + (System.currentTimeMillis() - start) + "ms)");
            return response;
        } catch (HHError error) {
            HHLogger.e(TAG, "<-- failed " + target + ": " + error.getCode() + " " + error.getMessage());
            throw error;
        }
    }

    private static String stripQuery(String url) {
        if (url == null) {
            return "";
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }
}
