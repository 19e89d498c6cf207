/*
 * Adds an access token to outgoing HTTP requests whose Retrofit service method carries the UToken
 * annotation, and retries once with a fresh token. The interceptor gets the current token from
 * UserTokenManager. With no token it returns a local 400 response and makes no network call. After
 * a 401, or a body that RoadNetwork.isTokenTimedOut flags, it asks the token provider for a new
 * token and resends the original request one time. All other requests pass through unchanged.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.UToken;

import retrofit2.Invocation;
import okhttp3.ResponseBody;
import okhttp3.Request;
import okhttp3.Interceptor;
import java.io.IOException;
import okhttp3.Response;

import okhttp3.Protocol;

public final class AuthTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Invocation invocation = request.tag(Invocation.class);
        // Retrofit attaches an Invocation tag to the requests it builds. Requests from elsewhere
        // have no tag and are forwarded as they are, as are calls to methods without UToken.
        if (invocation == null || invocation.method().getAnnotation(UToken.class) == null){
            return realChain.proceed(request);
        } else {
            final String accessToken = UserTokenManager.getInstance().getAccessToken();
            // An empty or null token ends the call here with a response built locally. The caller
            // then sees a failure, and no request goes out without authorization.
            if (TextUtils.isEmpty(accessToken)) {
                Log.i("k3", "get or refresh token failed");
                Response.Builder builder = new Response.Builder();
                builder.request(request);
                builder.protocol(Protocol.HTTP_2);
                builder.code(400);
                builder.message("retrieve token failed");
                builder.body(ResponseBody.create("retrieve token failed", null));
                return builder.build();
            }

            Request.Builder newRequest = request.newBuilder();
            // header() replaces any Authorization or bindVersion value the request already had, so
            // a resent request never carries two tokens.
            newRequest.header("Authorization", accessToken);
            newRequest.header("bindVersion", "1");

            Response response = realChain.proceed(newRequest.build());
            // 返回 401 或 token 超时时，刷新 token 后重试一次
            if (response.code() == 401
                    || RoadNetwork.isTokenTimedOut(response.body())) {
                Log.i("k3", "user token 拦截器 token 过期：", System.currentTimeMillis());
                String newAccessToken = UserTokenManager.getInstance().getTokenProvider().refreshAccessToken();
                // The retry is built from the original request, not from the first attempt, so
                // only the token header differs.
                Request.Builder newBuilder = request.newBuilder();
                newBuilder.header("Authorization", newAccessToken);
                newBuilder.header("bindVersion", "1");
                Request newRequestWithNewToken = newBuilder.build();
                // OkHttp does not allow a new call on the chain while the previous response is
                // still open, so the first response is closed before the retry.
                response.close();
                // The retry's response is returned without checking its status, so each call is
                // retried at most once.
                return realChain.proceed(newRequestWithNewToken);
            } else {
                return response;
            }

        }
    }
}
