/*
 * Signs requests from Retrofit methods annotated with TToken. It gets a vbps token from the shared
 * VbpsTokenManager and a domain token for the current VIN and domain type, sets them with the
 * client headers through addHeaders, and on a 401 refreshes both tokens and retries once. Requests
 * without that annotation pass through unchanged.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.tag.TToken;

import okhttp3.Request;
import okhttp3.Interceptor;
import java.io.IOException;
import retrofit2.Invocation;
import okhttp3.Response;

import java.util.UUID;

public final class TTokenInterceptor implements Interceptor {

    public static Request addHeaders(Request request, String vbpsToken,
                                         String domainToken) {
        // header() replaces any existing value, and empty tokens are sent as empty strings rather
        // than left out.
        Request.Builder builder = request.newBuilder();
        builder.header("Authorization",
                StringUtil.isNotEmpty(vbpsToken) ? vbpsToken : "");
        builder.header("User-Access-Token",
                StringUtil.isNotEmpty(domainToken) ? domainToken : "");
        builder.header("User-Agent", "4.15.003" + "-ussdk-"
                + ADSUserService.getInstance().getEnv());
        // Dots are removed, so "4.15.003" is sent as "415003".
        builder.header("Us-Client-Version",
                "4.15.003".replace(".", ""));
        // A new 32-character trace id and timestamp are made on each call, so the retry carries
        // fresh values.
        builder.header("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        builder.header("X-Timestamp", String.valueOf(System.currentTimeMillis()));
        return builder.build();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        // Retrofit attaches the Invocation tag; requests built without Retrofit have none and pass
        // through.
        Invocation invocation = request.tag(Invocation.class);

        Response response;
        if (invocation != null
                && invocation.method().getAnnotation(TToken.class) != null) {
            String vin =
                    ADSUserService.getInstance()
                            .getPayInfo().getVin();
            String domainType =
                    ADSUserService.getInstance().getPayInfo().getDomainType();
            // Lazily creates the shared token manager.
            VbpsTokenManager tokenManager;
            // The shared manager is created under the class lock, so concurrent calls create only
            // one instance.
            synchronized (VbpsTokenManager.class) {
                if (VbpsTokenManager.instance == null) {
                    VbpsTokenManager.instance = new VbpsTokenManager();
                }
                tokenManager = VbpsTokenManager.instance;
            }
            String vbpsToken =
                    TextUtils.isEmpty(tokenManager.cachedToken) ? tokenManager.refreshToken() : tokenManager.cachedToken;
            String domainToken =
                    ADSUserService.getInstance().getADSPayManager().getDomainToken(domainType, vin);
            Request signedRequest =
                    addHeaders(request, vbpsToken, domainToken);
            response = realChain.proceed(signedRequest);
            // Only one retry is made; a second 401 goes back to the caller as is.
            if (response.code() == 401) {
                Log.i("c3", "TToken 拦截器 token 过期：", System.currentTimeMillis());
                String vbpsToken2 =
                        VbpsTokenManager.getInstance().refreshToken();
                String domainToken2 =
                        ADSUserService.getInstance()
                                .getADSPayManager().refreshDomainToken(domainType, vin);
                Log.i("c3", "刷新token over");
                // Headers are rebuilt from the original request, not the signed one, using the
                // refreshed tokens.
                Request retryRequest = addHeaders(request, vbpsToken2, domainToken2);
                // The first response is closed before proceeding again so its connection is
                // released.
                response.close();
                return realChain.proceed(retryRequest);
            }
        } else {
            response = realChain.proceed(request);
        }

        return response;
    }
}
