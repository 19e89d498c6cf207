package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

import app.core.ChainImpl;
import app.core.HttpRequest;
import app.core.Interceptor2;
import app.core.InterceptorChain;
import okhttp3.Response;

public final class LogInterceptor implements Interceptor2 {
    @Override
    public final Response intercept(InterceptorChain chain) {
        ChainImpl realChain = (ChainImpl) chain;
        HttpRequest request = realChain.request;
        Response response = realChain.proceed(request);
        Log.i("b", "<------------ ADS Http Log ------------");
        // The trace id is read from the outgoing request, so it matches the id set by the token
        // interceptors.
        Log.i("b", "X-Client-Trace-Id = ", request.header("X-Client-Trace-Id"));
        Log.i("b", "request url = ", request.url);
        Log.i("b", "-------------------------------------->");
        return response;
    }
}
