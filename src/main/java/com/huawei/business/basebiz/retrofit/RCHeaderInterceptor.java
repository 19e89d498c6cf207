/*
 * Adds a fixed "Token-Postfix" header when the app config reports IAS mode and the request either
 * carries a non-empty "rcToken" header or targets the security-code check path; every other
 * request passes through unchanged.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.IvcsConfig;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;

import java.io.IOException;

public class RCHeaderInterceptor implements Interceptor {
    static final String TAG = "RCHeaderInterceptor";
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        if (!IvcsConfig.getInstance().isAppIAS()) {
            return realChain.proceed(request);
        }
        String rcToken = request.header("rcToken");
        // Either condition is enough. A request to the check path gets the header even without an
        // rcToken.
        if (!TextUtils.isEmpty(rcToken) || request.url().toString().contains("/vctrl/v2/security-code/check")) {
            Builder requestBuilder = request.newBuilder();
            // addHeader appends, so a Token-Postfix value already on the request stays and a
            // second value is added.
            requestBuilder.addHeader("Token-Postfix", "acmeauto");
            requestBuilder.method(request.method(), request.body());
            request = requestBuilder.build();
            return realChain.proceed(request);
        }
        return realChain.proceed(request);
    }
}
