package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.IvcsConfig;

import app.core.Yd0;
import app.core.Zd0;
import app.core.bM;
import app.core.cM;
import app.core.qb0;
import app.core.qf0;

import java.io.IOException;

public class RCHeaderInterceptor implements cM {
    static final String TAG = "RCHeaderInterceptor";
    @NonNull
    @Override
    public qf0 intercept(@NonNull bM chain) throws IOException {
        qb0 realChain = (qb0) chain;
        Zd0 request = realChain.e;

        // Outside the IAS app, requests go through unchanged.
        if (!IvcsConfig.getInstance().isAppIAS()) {
            return realChain.b(request);
        }
        String rcToken = request.b("rcToken");
        // The postfix header is added when an rcToken header is present or the path is the
        // security-code check; every other request goes on as it is.
        if (!TextUtils.isEmpty(rcToken) || request.a.i.contains("/vctrl/v2/security-code/check")) {
            Yd0 requestBuilder = request.d();
            requestBuilder.a("Token-Postfix", "acmeauto");
            requestBuilder.f(request.b, request.d);
            request = requestBuilder.b();
            return realChain.b(request);
        }
        return realChain.b(request);
    }
}
