package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.UToken;

import app.core.MethodInvocation;
import app.core.StreamHandle;
import app.core.RequestBuilder;
import app.core.HttpRequest;
import app.core.InterceptorChain;
import app.core.Interceptor2;
import app.core.ResponseBuilder;
import app.core.InterceptorChainImpl;
import app.core.Response2;

import okhttp3.Protocol;

public final class AuthTokenInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(InterceptorChain chain) {
        InterceptorChainImpl realChain = (InterceptorChainImpl) chain;
        HttpRequest request = realChain.request;
        MethodInvocation invocation = (MethodInvocation) request.tags.get(MethodInvocation.class);
        // Only methods marked with @UToken get the token headers; other requests pass through
        // unchanged.
        if (invocation == null || invocation.method.getAnnotation(UToken.class) == null){
            return realChain.proceed(request);
        } else {
            final String accessToken = UserTokenManager.getInstance().getAccessToken();
            // With no token the request is never sent; a local 400 response is built instead.
            if (TextUtils.isEmpty(accessToken)) {
                Log.i("k3", "get or refresh token failed");
                ResponseBuilder builder = new ResponseBuilder();
                builder.request = request;
                builder.setProtocol(Protocol.HTTP_2);
                builder.code = 400;
                builder.message = "retrieve token failed";
                builder.body = StreamHandle.create("retrieve token failed", null);
                return builder.build();
            }

            RequestBuilder newRequest = request.newBuilder();
            newRequest.setHeader("Authorization", accessToken);
            newRequest.setHeader("bindVersion", "1");

            Response2 response = realChain.proceed(newRequest.build());
            // 返回 401 或 token 超时时，刷新 token 后重试一次
            if (response.code == 401
                    || TokenTimeoutChecker.isTokenTimedOut(response.body)) {
                Log.i("k3", "user token 拦截器 token 过期：", System.currentTimeMillis());
                // Starts from the original request, so only the headers set here change.
                String newAccessToken = UserTokenManager.getInstance().getTokenProvider().refreshAccessToken();
                RequestBuilder newBuilder = request.newBuilder();
                newBuilder.setHeader("Authorization", newAccessToken);
                newBuilder.setHeader("bindVersion", "1");
                HttpRequest newRequestWithNewToken = newBuilder.build();
                // The first response is closed before retrying so its connection is released.
                response.close();
                return realChain.proceed(newRequestWithNewToken);
            } else {
                return response;
            }

        }
    }
}
