/*
 * OkHttp interceptor that logs each call's trace-id header and URL after the rest of the chain
 * returns, and passes the response through untouched.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

import okhttp3.Request;
import okhttp3.Interceptor;
import java.io.IOException;
import okhttp3.Response;

public final class LogInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        // Logging happens only after proceed returns, so failed calls aren't logged; the trace id
        // is read from the request as received here, so it is null unless it was set earlier.
        Response response = realChain.proceed(request);
        Log.i("b", "<------------ ADS Http Log ------------");
        Log.i("b", "X-Client-Trace-Id = ", request.header("X-Client-Trace-Id"));
        Log.i("b", "request url = ", request.url());
        Log.i("b", "-------------------------------------->");
        return response;
    }
}
