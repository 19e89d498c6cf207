/*
 * OkHttp interceptor that adds SDK headers to outgoing requests according to each request's
 * VTokenTag. PRIVACY requests pass through with no added headers. Requests with any other tag get
 * source, vehicle id, User-Agent and SDK-version headers. Only WITH_VTOKEN requests also get an
 * Authorization token, the vehicle type and the auth mode.
 */
package com.huawei.ads.embed;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;

import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;

import java.io.IOException;

/**
 * vtoken拦截器
 */
public final class VTokenInterceptor implements Interceptor {
    private static final String TAG = "VTokenInterceptor";

    private final String mUserAgent;

    /**
     * AppContextHolder must already hold the application when this constructor runs.
     */
    public VTokenInterceptor() {
        // 获取系统默认的UserAgent
        mUserAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getApp().getApplicationContext());
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        LogUtil2.info(TAG, "VTokenInterceptor intercept");
        // The cast requires OkHttp to pass its RealInterceptorChain. Any other Chain
        // implementation makes it throw ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();
        VTokenTag vTokenTag = originalRequest.tag(VTokenTag.class);
        LogUtil2.debug(TAG, "tag: ", vTokenTag);
        if (vTokenTag == VTokenTag.PRIVACY) {
            return realChain.proceed(originalRequest.newBuilder().build());
        }
        Builder builder = originalRequest.newBuilder();
        // header replaces any existing value, so these override what the caller set. A request
        // with no tag, where vTokenTag is null, also takes this path.
        builder.header("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        builder.header("cVehicleId", UAvpConfig.getInstance().getVehicleId());
        builder.header("User-Agent", VpdUtils.getSdkVersion());
        builder.header("uavpSdkVersion", VpdUtils.getSdkVersion());
        if (vTokenTag != VTokenTag.WITH_VTOKEN) {
            return realChain.proceed(builder.build());
        }

        String token = VTokenManager.getInstance().syncGetVToken();
        LogUtil2.info(TAG, "VTokenInterceptor intercept - 2 ", (token == null), ", authMode:",
                VpdUtils.getAuthMode().name());

        // A missing token is sent as an empty Authorization value rather than leaving the header
        // out.
        builder.header("Authorization", token == null ? "" : token);
        builder.header("vehicleType", UAvpConfig.getInstance().getVehicleType());
        builder.header("authorizationMode", VpdUtils.getAuthMode().name());

        builder.build();
        return realChain.proceed(builder.build());
    }
}
