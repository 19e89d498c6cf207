/*
 * Builds and sends the POST request that exchanges an mToken for a user profile, and turns the
 * JSON reply into an HHUser. The request is assembled from configuration (URL, headers, JSON body,
 * timeouts) and sent through the base class's networkRequest, either blocking or with a callback.
 * The reply body is parsed into HHWebLAutoLoginResult. A reply that carries an error code or
 * message, fails to parse, or lacks user info yields null. Otherwise the reply's token map is
 * stored as cookies for the login URL and an HHUser is built from the user info and any warning.
 */
package com.huawei.hh.login.manager.web;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginRequestConfig;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.bean.HHWebLAutoLoginResult;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.manager.HHLoginNetworkBase;
import com.huawei.hh.login.utils.HHLoginUtil;
import com.huawei.hh.network.HHCookieUtils;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHNetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HHWebLoginNetwork extends HHLoginNetworkBase {
    private static final String TAG = "hh:login:HHWebLoginNetwork";

    private HHWebLoginNetwork() {
        // private
    }

    /**
     * The steps run in this order: URL and method, then headers, content type, body and timeouts.
     * The content type is fixed to JSON, to match the JSON body built below.
     */
    private HHHttpRequest buildWebAutoLoginRequest(String token) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();

        // set url
        builder.url(HHLoginProperty.getLoginWebTokenUrl());

        // set method
        builder.method(HHHttpRequest.Method.POST);

        // set header
        addHeadersForWebAutoLogin(builder);

        // set contentType
        String contentType = "application/json";
        builder.contentType(contentType);

        // set body
        buildBodyForWebAutoLogin(builder, token);

        // set timeout
        setTimeout(builder);

        return builder.build();
    }

    private void addHeadersForWebAutoLogin(HHHttpRequest.Builder builder) {
        // Starts from the base class's default headers and then adds the headers specific to this
        // call.
        addDefaultHeaders(builder);

        // add more
        builder.header("needCookie", "false");
        builder.header("Content-Type", "application/json");
        builder.header("X-HW-ID", HHLoginProperty.getConfig().getxHwID());
        String xHwKey = HHLoginProperty.getConfig().getxHwKey();
        // The app-key header is sent only when the configured key is non-empty, while the ID
        // header is always sent.
        if (!TextUtils.isEmpty(xHwKey)) {
            builder.header("X-HW-APPKEY", xHwKey);
        }
    }

    private void buildBodyForWebAutoLogin(HHHttpRequest.Builder builder, String token) {
        // The body combines the caller's token with the tenant and app IDs from configuration and
        // with device details (version name, device ID, local IP). The values are typed Object so
        // that the map serializes as one JSON object.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mtoken", token);
        map.put("tenantId", HHLoginProperty.getConfig().getTenantId());
        map.put("xAppId", HHLoginProperty.getConfig().getIdaasAppId());
        map.put("version", HHDeviceUtil.getVersionName());
        map.put("deviceId", HHDeviceUtil.getDeviceId());
        map.put("clientIp", HHNetworkUtil.getIPAddress());
        map.put("network", HHLoginProperty.isUniPortal() ? "uniportal" : "login");

        String body = HHJsonUtil.toJson(map);
        builder.body(body);
    }

    /**
     * Blocking variant: an HHError thrown by the base networkRequest reaches the caller. A null
     * return means the reply reported an error, could not be parsed, or had no user info.
     */
    public HHUser webAutoLogin(String token) throws HHError {
        HHHttpRequest request = buildWebAutoLoginRequest(token);

        return postWebLogin(request);
    }

    public void webAutoLogin(String token, final IHHCallBack<HHUser> callback) {
        HHHttpRequest request = buildWebAutoLoginRequest(token);

        postWebLogin(request, callback);
    }

    private HHUser postWebLogin(HHHttpRequest request) throws HHError {
        HHLogger.d(TAG, "postWebLogin sync start");
        HHHttpResponse response = networkRequest(request);

        HHLogger.d(TAG, "postWebLogin sync onResponse");
        return processPostWebLoginResponse(response);
    }

    private void postWebLogin(HHHttpRequest request, final IHHCallBack<HHUser> callback) {
        HHLogger.i(TAG, "postWebLogin start");
        networkRequest(request, new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "postWebLogin onResponse");
                // Only an HTTP success is parsed. Otherwise the status code and the raw body are
                // passed on as the failure code and message.
                if (response.isSuccess()) {
                    HHUser user = processPostWebLoginResponse(response);
                    // Null covers a parse failure, an error reported in the body and missing user
                    // info, and all three are reported as 11051 with an empty message.
                    if (user != null) {
                        callback.onSuccess(user);
                    } else {
                        HHLogger.e(TAG, "postWebLogin fail: user info is null");
                        callback.onFailure(11051, "");
                    }
                } else {
                    int code = response.getStatusCode();
                    String msg = response.getBody();
                    HHLogger.e(TAG, "postWebLogin response fail, status code: " + code + ", body: " + response.getBody());
                    callback.onFailure(code, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                HHLogger.e(TAG, "postWebLogin onFailure: " + code + ", " + msg);
                callback.onFailure(code, msg);
            }
        });
    }

    private HHUser buildUser(HHWebLAutoLoginResult result) {
        HHWebLAutoLoginResult.UserInfo info = result.getUserinfo();
        // Without user info there is nothing to build, so null is returned even when the reply
        // also carries a warning.
        if (info == null) {
            return null;
        }

        HHUser user = new HHUser();

        user.setUid(info.getUid());
        // The login name is also filled from uid, so both fields hold the same value; userId takes
        // the separate uuid.
        user.setLoginName(info.getUid());
        user.setUserId(info.getUuid());
        user.setUserNameEN(info.getDisplayNameEn());
        user.setUserNameZH(info.getDisplayNameCn());
        user.setEmployeeNumber(info.getEmployeeNumber());

        user.setUserType(info.getEmployeeType());
        user.setEmail(info.getEmail());
        user.setUserCN(info.getCn());

        // process warning
        if (result.getWarning() != null) {
            HHUser.Warning warning = new HHUser.Warning();
            warning.setCode(result.getWarning().getErrorCode());
            warning.setMessage(result.getWarning().getErrorMessage());
            user.setWarning(warning);
        }

        return user;
    }

    private HHUser processPostWebLoginResponse(HHHttpResponse response) {
        try {
            // fromJson can throw JsonSyntaxException on malformed JSON; the exception is caught
            // below and turned into null.
            HHWebLAutoLoginResult result = HHJsonUtil.fromJson(response.getBody(), HHWebLAutoLoginResult.class);
            if (result == null) {
                HHLogger.e(TAG, "result is null");
                return null;
            }

            // Either field being non-empty counts as a server error, even when user info is
            // present. For example, an empty errorCode with errorMsg "expired" still returns null.
            if (!TextUtils.isEmpty(result.getErrorCode()) || !TextUtils.isEmpty(result.getErrorMsg())) {
                HHLogger.e(TAG, "postWebLogin response, ErrorCode: " + result.getErrorCode() + ", ErrorMsg: " + result.getErrorMsg());
                return null;
            }

            // save cookie
            saveWebMTokenAuthCookies(result);

            // build user
            return buildUser(result);
        } catch (JsonSyntaxException e) {
            HHLogger.e(TAG, "JsonSyntaxException: postWebLogin response json parse body fail");
            return null;
        }
    }

    /**
     * Each key/value pair in the reply's token map becomes one cookie string via
     * HHLoginUtil.addCookie, and the whole list is saved against the login URL. Cookies are saved
     * before the user is built, so they persist even when the user info turns out to be missing
     * and null is returned.
     */
    private void saveWebMTokenAuthCookies(HHWebLAutoLoginResult webTokenLoginInfo) {
        Map<String, String> token = webTokenLoginInfo.getToken();
        if (token != null) {
            ArrayList<String> cookies = new ArrayList<>();
            for (Map.Entry<String, String> tokenInfo : token.entrySet()) {
                HHLoginUtil.addCookie(cookies, tokenInfo.getKey(), tokenInfo.getValue());
            }
            HHCookieUtils.saveCookie(HHLoginProperty.getLoginWebTokenUrl(), cookies);
        }
    }

    /**
     * Timeouts are applied only when a request config exists; otherwise the builder keeps its own
     * defaults.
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

    /**
     * The lazy holder idiom: the single instance is created on the first getInstance call, with
     * thread safety coming from class initialization.
     */
    public static class SingletonHolder {
        private static final HHWebLoginNetwork INSTANCE = new HHWebLoginNetwork();

        private SingletonHolder() {}
    }

    public static HHWebLoginNetwork getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
