package com.huawei.ads.embed;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;

import app.core.Yd0;
import app.core.Zd0;
import app.core.bM;
import app.core.cM;
import app.core.qb0;
import app.core.qf0;

import java.io.IOException;

/**
 * vtoken拦截器
 */
public final class VTokenInterceptor implements cM {
    private static final String TAG = "VTokenInterceptor";

    private final String mUserAgent;

    public VTokenInterceptor() {
        // 获取系统默认的UserAgent
        mUserAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getApp().getApplicationContext());
    }

    @NonNull
    @Override
    public qf0 intercept(@NonNull bM chain) throws IOException {
        LogUtil2.info(TAG, "VTokenInterceptor intercept");
        qb0 realChain = (qb0) chain;
        Zd0 originalRequest = realChain.e;
        // A request without a VTokenTag yields null, which the checks below treat as "not
        // WITH_VTOKEN". It gets the common headers only.
        VTokenTag vTokenTag = VTokenTag.class.cast(originalRequest.e.get(VTokenTag.class));
        LogUtil2.debug(TAG, "tag: ", vTokenTag);
        // The request is rebuilt from its own builder without changes, so no headers are added.
        if (vTokenTag == VTokenTag.PRIVACY) {
            return realChain.b(originalRequest.d().b());
        }
        Yd0 builder = originalRequest.d();
        builder.d("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        builder.d("cVehicleId", UAvpConfig.getInstance().getVehicleId());
        // The User-Agent header is overwritten with the SDK version, not the system value held in
        // mUserAgent.
        builder.d("User-Agent", VpdUtils.getSdkVersion());
        builder.d("uavpSdkVersion", VpdUtils.getSdkVersion());
        if (vTokenTag != VTokenTag.WITH_VTOKEN) {
            return realChain.b(builder.b());
        }

        // Fetches the token synchronously, so this blocks the request until it is available or
        // returns null.
        String token = VTokenManager.getInstance().syncGetVToken();
        LogUtil2.info(TAG, "VTokenInterceptor intercept - 2 ", (token == null), ", authMode:",
                VpdUtils.getAuthMode().name());

        // A missing token still sends the header, with an empty value, instead of leaving it out.
        builder.d("Authorization", token == null ? "" : token);
        builder.d("vehicleType", UAvpConfig.getInstance().getVehicleType());
        builder.d("authorizationMode", VpdUtils.getAuthMode().name());

        builder.b();
        return realChain.b(builder.b());
    }
}
