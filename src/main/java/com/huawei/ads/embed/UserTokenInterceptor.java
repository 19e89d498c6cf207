/*
 * Adds the current user access token to outgoing OkHttp requests, choosing how by the VTokenTag
 * attached to each request. PRIVACY requests get accessToken, source and vehicleType headers.
 * REQUEST_VTOKEN requests have their body replaced by a JSON POST carrying the token, source,
 * vehicle type and authorization mode. Every other request, including untagged ones, gets a
 * userAccessToken header. The token is read from UserTokenManager on each call, and each branch
 * passes its rebuilt request down the chain exactly once.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

/**
 * 注入用户令牌到请求头或请求体里面
 */
public final class UserTokenInterceptor implements Interceptor {
    private static final String TAG = "UserTokenInterceptor";
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        LogUtil2.info(TAG, "UserTokenInterceptor intercept");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // tag() returns null when no VTokenTag was set, so such requests skip both tagged branches
        // and reach the default branch at the end.
        VTokenTag vTokenTag = request.tag(VTokenTag.class);
        if (vTokenTag == VTokenTag.PRIVACY) {
            String userAccessToken = UserTokenManager.getInstance().getAccessToken();
            Builder requestBuilder = request.newBuilder();
            // header() replaces any existing value of the same name rather than adding a second
            // one.
            requestBuilder.header("accessToken", userAccessToken);
            requestBuilder.header("source", String.valueOf(UAvpConfig.getInstance().getSource()));
            requestBuilder.header("vehicleType", UAvpConfig.getInstance().getVehicleType());
            request = requestBuilder.build();
            return realChain.proceed(request);
        }
        if (vTokenTag == VTokenTag.REQUEST_VTOKEN) {
            String vehicleType = UAvpConfig.getInstance().getVehicleType();
            String userAccessToken = UserTokenManager.getInstance().getAccessToken();
            // Fails the call with an IOException before anything is sent when either value is
            // empty.
            if (ValidationUtils.isEmpty(vehicleType) || ValidationUtils.isEmpty(userAccessToken)) {
                throw new IOException("UserTokenInterceptor invalid parameters");
            }
            HashMap params = new HashMap();
            params.put("uToken", userAccessToken);
            params.put("source", UAvpConfig.getInstance().getSource());
            params.put("vehicleType", UAvpConfig.getInstance().getVehicleType());
            //授权模式
            params.put("authorizationMode", VpdUtils.getAuthMode());
            String json = new Gson().toJson(params);
            RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);
            Builder requestBuilder = request.newBuilder();
            // post() turns the request into a POST with this body whatever its original method,
            // keeping its URL and headers.
            requestBuilder.post(requestBody);
            request = requestBuilder.build();
            return realChain.proceed(request);
        }
        String userAccessToken = UserTokenManager.getInstance().getAccessToken();
        Builder requestBuilder = request.newBuilder();
        requestBuilder.header("userAccessToken", userAccessToken);
        request = requestBuilder.build();
        return realChain.proceed(request);
    }
}
