/*
 * Signs requests from Retrofit methods annotated with SourceDef with the app V token, the user
 * access token and the vehicle parameters. It retries once with refreshed tokens when the response
 * is 401 or RoadNetwork reports a token timeout in its body. Other requests pass through
 * unchanged.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.SourceDef;

import okhttp3.Request;
import okhttp3.Interceptor;
import java.io.IOException;
import retrofit2.Invocation;
import okhttp3.Response;

import java.util.UUID;

public final class VTokenInterceptor implements Interceptor {
    public static final String TAG = "k3";

    public static Request addAuthHeaders(Request request,
                                             String vToken,String accessToken,
                                             String vehicleId, String vehicleType) {

        // The source number is read once and sent as both source and X-source.
        int source = ADSUserService.getInstance().getAdsUsVehicleParam().getSource();

        Request.Builder builder = request.newBuilder();
        builder.header("Authorization",
                StringUtil.isNotEmpty(vToken) ? vToken : "");
        builder.header("userAccessToken",
                StringUtil.isNotEmpty(accessToken) ? accessToken : "");
        builder.header("cVehicleId",
                StringUtil.isNotEmpty(vehicleId) ? vehicleId : "");
        builder.header("User-Agent", "4.15.003" + "-ussdk-"
                + ADSUserService.getInstance().getEnv());
        builder.header("ussdkversion", "4.15.003");
        builder.header("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        builder.header("appName", "phone");
        // vehicleType is sent only when vehicleId is non-empty; without a vehicle id it is blank
        // even if a type is set.
        builder.header("vehicleType",
                StringUtil.isNotEmpty(vehicleId) ? vehicleType : "");
        builder.header("source", source + "");
        builder.header("X-source", source + "");
        builder.header("authorizationMode", "TSP_MOBILE");
        builder.header("bindVersion", "1");
        return builder.build();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Invocation invocation = request.tag(Invocation.class);
        Response response;
        if (invocation != null
                && invocation.method().getAnnotation(SourceDef.class) != null) {
            // Tokens and vehicle data are read fresh on every call; the retry reuses the same
            // vehicle id and type.
            String vToken =
                    AccessTokenManager.getInstance().getAppVToken();
            String accessToken =
                    UserTokenManager.getInstance().getAccessToken();
            String vehicleId =
                    ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleId();
            String vehicleType =
                    ADSUserService.getInstance().getAdsUsVehicleParam().getVehicleType();
            Request signedRequest =
                    addAuthHeaders(request, vToken,accessToken, vehicleId, vehicleType);
            response = realChain.proceed(signedRequest);
            // A token timeout can be reported in the body even without a 401, so both conditions
            // are checked on the first response.
            if (response.code() == 401
                    ||  RoadNetwork.isTokenTimedOut(response.body())) {
                Log.i(TAG, "vtoken 拦截器 token 过期：", 
                        System.currentTimeMillis());
                String accessToken2 =
                        ((DefaultTokenProvider) UserTokenManager.getInstance().getTokenProvider()).refreshAccessToken();
                String vToken2 =
                       AccessTokenManager.getInstance().syncGetVTokenByAccessToken(accessToken2);
                // Rebuilt from the original request, so the retry also gets a new trace id.
                signedRequest = addAuthHeaders(request, vToken2,accessToken2, vehicleId, vehicleType);
                // Closing the first response releases its connection before the second proceed,
                // which is the only retry.
                response.close();
                return realChain.proceed(signedRequest);
            }
        } else {
            response = realChain.proceed(request);
        }

        return response;
    }
}
