/*
 * Rewrites each outgoing request with device, locale and client headers, a fresh timestamp and
 * nonce, and an Authorization header when the request names token types. The X-Cache-* headers and
 * the token_type header are removed before the request goes out. AppHolder.mApplication must be
 * set before the first request.
 */
package com.elvatra.qiankun.model.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import app.core.AppHolder;
import app.core.AppInfo2;
import app.core.DeviceInfo2;
import kotlin.jvm.internal.Intrinsics;
import app.core.RequestInterceptor;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Request;

public final class HeaderInterceptor extends RequestInterceptor {
    private final String getUserAgent(Context context) {
        String str;
        try {
            str = WebSettings.getDefaultUserAgent(context);
        } catch (Exception unused) {
            str = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        int length = str != null ? str.length() : 0;
        for (int i = 0; i < length; i++) {
            Intrinsics.checkNotNull(str);
            char charAt = str.charAt(i);
            if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0) {
                String format = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1));
                sb.append(format);
            } else {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    @Override
    public Request newRequest(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Request.Builder builder = request.newBuilder();
        Application application = AppHolder.mApplication;
        if (application == null) {
            // Throws if AppHolder has not been given the Application yet, so requests cannot be
            // built before start-up sets it.
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        builder.header(HttpHeader.Key.USER_AGENT, getUserAgent(application));
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        builder.header(HttpHeader.Key.OS_VERSION, str);
        String str2 = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str2, "BRAND");
        builder.header(HttpHeader.Key.BRAND, str2);
        String str3 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str3, "MODEL");
        builder.header(HttpHeader.Key.MODEL, str3);
        // Locale.toString gives a tag like "zh_CN" for Accept-Language, while X-Client-Language
        // below sends only the language, "zh".
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault().toString()");
        builder.header(HttpHeader.Key.ACCEPT_LANGUAGE, locale);
        builder.header(HttpHeader.Key.US_CLIENT_VERSION, AppInfo2.getVersionName());
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        builder.header(HttpHeader.Key.X_CLIENT_LANGUAGE, language);
        builder.header(HttpHeader.Key.X_CLIENT_TYPE, "2");
        builder.header(HttpHeader.Key.X_CLIENT_MODEL, "Android");
        builder.header(HttpHeader.Key.X_CLIENT_VERSION, "1.0");
        // X-Created and X-Nonce are recomputed on every call, so each built request gets its own
        // millisecond timestamp and random UUID.
        builder.header(HttpHeader.Key.X_CREATED, String.valueOf(System.currentTimeMillis()));
        builder.header(HttpHeader.Key.X_DEVICE_ID, DeviceInfo2.getDeviceId());
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        builder.header(HttpHeader.Key.X_NONCE, uuid);
        builder.removeHeader(HttpHeader.Key.X_CACHE_CONTROL);
        builder.removeHeader(HttpHeader.Key.X_CACHE_UNIQUE_SUFFIX);
        builder.removeHeader(HttpHeader.Key.X_CACHE_TTL);
        // All token_type values go together to TokenManager.getToken and are replaced by one
        // Authorization header; a request without token_type keeps any Authorization it already
        // had.
        List<String> headerValues = request.headers(HttpHeader.Key.TOKEN_TYPE);
        if (!headerValues.isEmpty()) {
            builder.removeHeader(HttpHeader.Key.TOKEN_TYPE);
            TokenManager tokenManager = TokenManager.INSTANCE;
            builder.header(HttpHeader.Key.AUTHORIZATION, tokenManager.getToken(headerValues));
        }
        return builder.build();
    }
}
