package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;

import app.core.UM;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;

import java.util.UUID;

/**
 * @功能描述 : okhttp 拦截器
 */
public final class TokenAuthInterceptor implements Interceptor {
    public static final String LOG_TAG = "k3";

    /**
     * Null or empty token and id values are sent as empty headers rather than left out.
     */
    public static Request addAuthHeaders(Request request, String vToken, String accessToken, String vehicleId, String vehicleType) {
        Builder builder = request.d();
        builder.d("Authorization", !StringUtil2.isNotEmpty(vToken) ? "" : vToken);
        builder.d("userAccessToken", !StringUtil2.isNotEmpty(accessToken) ? "" : accessToken);
        builder.d("cVehicleId", !StringUtil2.isNotEmpty(vehicleId) ? "" : vehicleId);
        builder.d("User-Agent", "4.15.003-ussdk-" + ADSUserService.getInstance().getEnv());
        builder.d("ussdkversion", "4.15.003");
        // A new trace id is made per call, so a retried request gets a different id from the first
        // attempt.
        builder.d("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        builder.d("appName", "phone");
        // vehicleType is blanked when vehicleId is empty, even if vehicleType itself is set.
        builder.d("vehicleType", !StringUtil2.isNotEmpty(vehicleId) ? "" : vehicleType);
        builder.d("source", "99");
        builder.d("X-source", "" + ADSUserService.getInstance().getAdsUsVehicleParam().getSource());
        builder.d("authorizationMode", "TSP_MOBILE");
        builder.d("bindVersion", "1");
        return builder.b();
    }

    @Override
    public final Response intercept(Chain chain) {
        Request request = ((RealInterceptorChain) chain).request();
        UM invocation = (UM) request.e(UM.class);
        if (invocation != null && ((VToken) invocation.c.getAnnotation(VToken.class)) != null) {
            String appVToken = AccessTokenManager.getInstance().getAppVToken();
            String accessToken = UserTokenManager.getInstance().getAccessToken();
            String vehicleId = ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleId();
            String vehicleType = ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleType();
            Request authRequest = addAuthHeaders(request, appVToken, accessToken, vehicleId, vehicleType);
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Response response = realChain.proceed(authRequest);
            // HTTP 401 and a timeout code in the body both trigger the refresh.
            if (response.e != 401 && !RoadNetwork.isTokenTimedOut(response.h)) {
                return response;
            }
            // Token expired: refresh it and retry the request once.
            long currentTimeMillis = System.currentTimeMillis();
            Log.i(LOG_TAG, "vtoken 拦截器 token 过期：", Long.valueOf(currentTimeMillis));
            String refreshAccessToken = ((DefaultTokenProvider) UserTokenManager.getInstance().getTokenProvider()).refreshAccessToken();
            Request retryRequest = addAuthHeaders(request, AccessTokenManager.getInstance().syncGetVTokenByAccessToken(refreshAccessToken), refreshAccessToken, vehicleId, vehicleType);
            // The first response is closed before the retry so its connection is released; the
            // retry result is returned as-is, with no further retry.
            response.close();
            return realChain.proceed(retryRequest);
        }
        return ((RealInterceptorChain) chain).proceed(request);
    }
}
