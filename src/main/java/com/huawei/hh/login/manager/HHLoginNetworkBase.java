/*
 * Base for login managers that issue HTTP requests. Both networkRequest forms turn any response
 * whose isSuccess() is false into a failure carrying the HTTP status code and the body as the
 * message. Asynchronous calls report through the callback, and blocking calls throw HHError.
 * addDefaultHeaders stamps device and app details onto a request builder. It also sets needCookie
 * to "false", which makes the login interceptor skip session renewal for these requests.
 */
package com.huawei.hh.login.manager;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.utils.HHLoginUtil;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHNetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class HHLoginNetworkBase {
    private static final String TAG = "hh:login:HHLoginNetworkBase";

    /**
     * 网络请求
     *
     * @param request 请求对象
     * @param callback 回调
     */
    public void networkRequest(HHHttpRequest request, IHHCallBack<HHHttpResponse> callback) {
        // onCancel and onProgress are empty, so a cancelled request never reaches the caller's
        // callback.
        HHNetwork.request(request, new IHHHttpCallback<HHHttpResponse>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(HHHttpResponse response) {
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response.getStatusCode(), response.getBody());
                }
            }
        });
    }

    public HHHttpResponse networkRequest(HHHttpRequest request) throws HHError {
        HHHttpResponse response = HHNetwork.request(request);
        if (!response.isSuccess()) {
            // The status code and raw body become the HHError code and message. Transport errors
            // from HHNetwork.request propagate unchanged.
            throw HHError.create(response.getStatusCode(), response.getBody());
        }
        return response;
    }

    private String getEncodeAppName() {
        // The configured alias takes precedence over the device-reported app name. If both are
        // empty, the empty value is returned unencoded.
        String appName = HHLoginProperty.getConfig().getAppAlias();
        if (TextUtils.isEmpty(appName)) {
            appName = HHDeviceUtil.getAppName();
        }
        if (!TextUtils.isEmpty(appName)) {
            try {
                // URL-encoded so the header holds only ASCII. For example, "My App" becomes
                // "My+App". If encoding fails, the raw name is kept.
                appName = URLEncoder.encode(appName, "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                HHLogger.e(TAG, "encode appName error", exception);
            }
        }
        return appName;
    }

    /**
     * 添加默认的requset header.
     *
     * @param builder request
     */
    public void addDefaultHeaders(HHHttpRequest.Builder builder) {
        builder.header("deviceName", HHDeviceUtil.getDeviceName());
        builder.header("appName", getEncodeAppName());
        builder.header("nFlag", "1");
        builder.header("networkType", HHNetworkUtil.getNetworkType());
        builder.header("osTarget", "0");
        builder.header("buildCode", String.valueOf(HHDeviceUtil.getVersionCode()));
        builder.header("appVersion", HHDeviceUtil.getVersionName());
        builder.header("osVersion", String.valueOf(HHDeviceUtil.getOsVersion()));
        builder.header("mLoginSdkVersion", HHLoginUtil.sdkVersion());
        // Marks login requests so that HHLoginInterceptor's renewal logic does not run for them.
        builder.header("needCookie", String.valueOf(false));
    }
}
