/*
 * OkHttp interceptor that adds authentication and client headers to Retrofit calls whose service
 * method carries the VToken annotation. Other requests pass through unchanged. An annotated call
 * is sent once with the current tokens. If the reply is 401, or RoadNetwork's body check reports a
 * timed-out token, the interceptor refreshes the access token and exchanges it for a new vToken.
 * It then resends the request once and returns whatever that second attempt yields.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;
import retrofit2.Invocation;

import java.io.IOException;
import java.util.UUID;

/**
 * @功能描述 : okhttp 拦截器
 */
public final class TokenAuthInterceptor implements Interceptor {
    public static final String LOG_TAG = "k3";

    /**
     * Builds a copy of the request with each header set through header(), which replaces any
     * earlier value of the same name. A null or empty token or vehicle id becomes an empty string,
     * so each header is present even when its value is missing.
     */
    public static Request addAuthHeaders(Request request, String vToken, String accessToken, String vehicleId, String vehicleType) {
        Builder builder = request.newBuilder();
        builder.header("Authorization", !StringUtil.isNotEmpty(vToken) ? "" : vToken);
        builder.header("userAccessToken", !StringUtil.isNotEmpty(accessToken) ? "" : accessToken);
        builder.header("cVehicleId", !StringUtil.isNotEmpty(vehicleId) ? "" : vehicleId);
        builder.header("User-Agent", "4.15.003-ussdk-" + ADSUserService.getInstance().getEnv());
        builder.header("ussdkversion", "4.15.003");
        // A new 32-character hex trace id is generated on every call, so the retry carries a
        // different id from the first attempt.
        builder.header("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        builder.header("appName", "phone");
        // This header depends on vehicleId: vehicleType is sent only when vehicleId is non-empty.
        builder.header("vehicleType", !StringUtil.isNotEmpty(vehicleId) ? "" : vehicleType);
        builder.header("source", "99");
        builder.header("X-source", "" + ADSUserService.getInstance().getAdsUsVehicleParam().getSource());
        builder.header("authorizationMode", "TSP_MOBILE");
        builder.header("bindVersion", "1");
        return builder.build();
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The chain must be a RealInterceptorChain, because any other Chain implementation fails
        // this cast.
        Request request = ((RealInterceptorChain) chain).request();
        // Retrofit tags each request with the Invocation of its service method, which is how the
        // annotation is found. A request without that tag skips the auth headers.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null && invocation.method().getAnnotation(VToken.class) != null) {
            String appVToken = AccessTokenManager.getInstance().getAppVToken();
            String accessToken = UserTokenManager.getInstance().getAccessToken();
            String vehicleId = ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleId();
            String vehicleType = ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleType();
            Request authRequest = addAuthHeaders(request, appVToken, accessToken, vehicleId, vehicleType);
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Response response = realChain.proceed(authRequest);
            if (response.code() != 401 && !RoadNetwork.isTokenTimedOut(response.body())) {
                return response;
            }
            // Token expired: refresh it and retry the request once.
            long currentTimeMillis = System.currentTimeMillis();
            Log.i(LOG_TAG, "vtoken 拦截器 token 过期：", Long.valueOf(currentTimeMillis));
            String refreshAccessToken = ((DefaultTokenProvider) UserTokenManager.getInstance().getTokenProvider()).refreshAccessToken();
            // The vehicle id and type from the first attempt are reused. Only the two tokens
            // change.
            Request retryRequest = addAuthHeaders(request, AccessTokenManager.getInstance().syncGetVTokenByAccessToken(refreshAccessToken), refreshAccessToken, vehicleId, vehicleType);
            // The first response is closed before the second proceed, which releases its body and
            // connection.
            response.close();
            return realChain.proceed(retryRequest);
        }
        return ((RealInterceptorChain) chain).proceed(request);
    }
}
