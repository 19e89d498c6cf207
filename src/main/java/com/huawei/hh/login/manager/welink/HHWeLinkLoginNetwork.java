/*
 * Exchanges an authorization code for an SSO token over POST and reports the resulting HHUser
 * through a callback. The request takes its URL, client ID and timeouts from configuration. An
 * optional HHLoginSsoTokenOption can supply extra headers, a content type and a handler that turns
 * the raw response into a user. The call succeeds only when a user with a non-empty mToken comes
 * out of that handler or out of JSON parsing of the body.
 */
package com.huawei.hh.login.manager.welink;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginRequestConfig;
import com.huawei.hh.login.bean.HHLoginSsoTokenOption;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.manager.HHLoginNetworkBase;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHJsonUtil;

import java.util.HashMap;
import java.util.UUID;

public class HHWeLinkLoginNetwork extends HHLoginNetworkBase {
    private static final String TAG = "hh:login:HHWeLinkLoginNetwork";

    private HHWeLinkLoginNetwork() {
        // private
    }

    private HHHttpRequest buildAuthMTokenRequest(String data, HHLoginSsoTokenOption option) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();

        // set url
        builder.url(HHLoginProperty.getConfig().getSsoTokenUrl());

        // set method
        builder.method(HHHttpRequest.Method.POST);

        // set header
        addHeadersForSsoToken(builder, option);

        // set contentType
        String contentType = "application/json";
        // When the option's content type is non-empty, it replaces the JSON default and also
        // decides below whether the body is sent as form fields or as JSON.
        if (option != null && !TextUtils.isEmpty(option.getContentType())) {
            contentType = option.getContentType();
        }
        builder.contentType(contentType);

        // set body
        buildBodyForSsoToken(builder, data, contentType);

        // set timeout
        setTimeout(builder);

        return builder.build();
    }

    private void addHeadersForSsoToken(HHHttpRequest.Builder builder, HHLoginSsoTokenOption option) {
        addDefaultHeaders(builder);

        // add more
        builder.header("needCookie", "false");
        builder.header("x-code-source", "welink");
        // A new random tracer ID is generated for every request.
        builder.header("x-tracerid", UUID.randomUUID().toString());

        if (option != null && option.getHeaders() != null) {
            // Option headers are added after the fixed ones, with each key/value pair passed to
            // builder.header.
            option.getHeaders().forEach(builder::header);
        }
    }

    private void buildBodyForSsoToken(HHHttpRequest.Builder builder, String data, String contentType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", data);
        map.put("deviceId", HHDeviceUtil.getDeviceId());

        // The state is a new random UUID with an "HH_" prefix for each request, and nothing here
        // stores it or compares it with the reply.
        String state = "HH_" + UUID.randomUUID().toString();
        map.put("state", state);
        map.put("clientId", HHLoginProperty.getConfig().getClientId());

        // The comparison ignores case, so "APPLICATION/X-WWW-FORM-URLENCODED" also sends form
        // fields. Any other type, for example "text/plain", gets the JSON body.
        if (contentType.equalsIgnoreCase("application/x-www-form-urlencoded")) {
            map.forEach(builder::form);
        } else {
            String body = HHJsonUtil.toJson(map);
            builder.body(body);
        }
    }

    public void getAuthSsoToken(String data, HHLoginSsoTokenOption option, final IHHCallBack<HHUser> callback) {
        HHHttpRequest request = buildAuthMTokenRequest(data, option);

        HHLogger.i(TAG, "getAuthSsoToken start");
        networkRequest(request, new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "getAuthSsoToken onResponse");
                String tag = "request";
                HHUser user;
                // A custom handler replaces JSON parsing entirely and receives the response
                // whatever its status. The tag records which path produced the user so the error
                // message can name it.
                if (option != null && option.getHandlerUserCallBack() != null) {
                    tag = "handler";
                    user = option.getHandlerUserCallBack().handler(response);
                } else {
                    user = HHJsonUtil.fromJson(response.getBody(), HHUser.class);
                }

                // A null user and a user without an mToken both fail with 11011; for example, the
                // message is "handler, getAuthSsoToken error" when the handler path was used.
                if (user == null || TextUtils.isEmpty(user.getMtoken())) {
                    callback.onFailure(11011, tag + ", getAuthSsoToken error");
                } else {
                    callback.onSuccess(user);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }

    /**
     * Timeouts are set only when a request config is present; otherwise the builder's defaults
     * stay in place.
     */
    private void setTimeout(HHHttpRequest.Builder builder) {
        HHLoginRequestConfig requestConfig = HHLoginProperty.getConfig().getRequestConfig();
        if (requestConfig != null) {
            builder.connectTimeout(requestConfig.getConnectTimeout())
                    .readTimeout(requestConfig.getReadTimeout())
                    .writeTimeout(requestConfig.getWriteTimeout())
                    .timeout(requestConfig.getTimeout());
        }
    }

    public static class SingletonHolder {
        private static final HHWeLinkLoginNetwork INSTANCE = new HHWeLinkLoginNetwork();

        private SingletonHolder() {}
    }

    /**
     * The holder class creates the instance on first use, and class initialization makes that
     * creation thread-safe.
     */
    public static HHWeLinkLoginNetwork getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
