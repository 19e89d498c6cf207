/*
 * Builds and sends the HTTP requests for login, auto login, SF lookup and confirmation, and
 * logout, and parses their JSON replies for HHNormalLogin to judge. Each public method fills an
 * HHHttpRequest.Builder with a POST to a path under HHLoginProperty.getLoginBaseUrl(), adds
 * headers and a form or JSON body, and applies the configured timeouts. It then sends the request
 * through networkRequest from HHLoginNetworkBase. Replies to login and auto login go through
 * processPostLoginResponse, which parses HHUser and saves any suid header to HHLoginStorage. The
 * SF requests later read that saved suid. Any reply body that does not parse is reported as error
 * -1.
 */
package com.huawei.hh.login.manager.normal;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginRequestConfig;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.manager.HHLoginNetworkBase;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHJsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * HH网络请求
 */
public class HHNormalLoginNetwork extends HHLoginNetworkBase {
    private static final String TAG = "hh:login:HHNormalLoginNetwork";

    /**
     * Holder idiom: the single instance is built once, on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final HHNormalLoginNetwork INSTANCE = new HHNormalLoginNetwork();

        private SingletonHolder() {
        }
    }

    private HHNormalLoginNetwork() {
        // 私有化构造方法
    }

    public static HHNormalLoginNetwork getInstance() {
        return HHNormalLoginNetwork.SingletonHolder.INSTANCE;
    }

    /**
     * Copies all four timeouts from the configured request config. When there is no config, the
     * builder is left untouched.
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
     * 处理PostLogin相应
     *
     * @param response 返回数据
     * @return HHUser
     */
    private HHUser processPostLoginResponse(HHHttpResponse response) {
        // The status code is only logged here, not checked. A reply whose body parses is passed on
        // as a user whatever its code, and success is judged later from the HHUser fields.
        int responseCode = response.getStatusCode();
        HHUser result = HHJsonUtil.fromJson(response.getBody(), HHUser.class);
        // Returning null lets both postLogin variants report the same error, -1 "user is null", in
        // their own style.
        if (result == null) {
            // 如果登录响应字段解析失败，则认为失败
            HHLogger.e(TAG, "response body is not json");
            return null;
        }
        HHLogger.i(TAG, "postLogin response code: " + responseCode + ", isNeedSFReg: " + result.isNeedSFReg()
            + ", getLogin: " + result.getLogin() + ", getSfErrorCode: " + result.getSfErrorCode());
        // The suid is saved only for a parsed reply, for both login and auto login. An absent or
        // empty header keeps the previously stored value.
        trySaveSuid(response.getHeaders());
        return result;
    }

    private void postLogin(HHHttpRequest request, IHHCallBack<HHUser> callBack) {
        HHLogger.i(TAG, "postLogin start");
        // Transport failures are forwarded with their own code and message. Only a reply that does
        // not parse becomes -1.
        networkRequest(request, new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse result) {
                HHLogger.i(TAG, "postLogin onResponse");
                // 处理登录响应
                HHUser loginResult = processPostLoginResponse(result);
                if (loginResult == null) {
                    callBack.onFailure(-1, "user is null");
                    return;
                }
                callBack.onSuccess(loginResult);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "postLogin onFailure: " + errorCode + ", " + errorMessage);
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Synchronous counterpart of the callback variant above. Whatever the blocking networkRequest
     * raises passes straight to the caller, and a body that does not parse is thrown as HHError
     * -1.
     */
    private HHUser postLogin(HHHttpRequest request) throws HHError {
        HHLogger.i(TAG, "postLogin sync start");
        HHHttpResponse result = networkRequest(request);
        HHLogger.i(TAG, "postLogin sync onResponse");
        // 处理登录响应
        HHUser loginResult = processPostLoginResponse(result);
        if (loginResult == null) {
            throw HHError.create(-1, "user is null");
        }
        return loginResult;
    }

    /**
     * 自动登入方法
     *
     * @param mToken token
     * @param back   回调
     */
    public void autoLogin(String mToken, IHHCallBack<HHUser> back) {
        // Fire-and-callback auto login. The request is built the same way as for the blocking
        // variant below.
        HHHttpRequest request = buildAutoLoginRequest(mToken);
        postLogin(request, back);
    }

    /**
     * 自动登入方法
     *
     * @param mToken token
     * @return HHUser
     * @throws HHError 错误信息
     */
    public HHUser autoLogin(String mToken) throws HHError {
        HHHttpRequest request = buildAutoLoginRequest(mToken);
        return postLogin(request);
    }

    /**
     * Headers shared by the login, auto-login and SF requests: the base defaults, needCookie set
     * to false, the device id as uuid, and lang. Logout skips this and adds only the defaults.
     */
    private void addHeadersForLogin(HHHttpRequest.Builder builder) {
        addDefaultHeaders(builder);
        // 禁止使用全局的cookie
        builder.header("needCookie", "false");
        builder.header("uuid", HHDeviceUtil.getDeviceId());

        // A configured language takes precedence. Otherwise the value is "zh_CN" when
        // HHDeviceUtil.isZh() is true and "en_US" in every other case.
        String lang = HHLoginProperty.getConfig().getLanguage();
        if (TextUtils.isEmpty(lang)) {
            if (HHDeviceUtil.isZh()) {
                lang = "zh_CN";
            } else {
                lang = "en_US";
            }
        }
        builder.header("lang", lang);
    }

    private HHHttpRequest buildAutoLoginRequest(String mToken) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        // The stored version picks the endpoint. "V3" in any letter case (for example "v3")
        // selects LoginByMTokenV3, and every other value selects LoginByMTokenV2. The stored value
        // must not be null, since equalsIgnoreCase is called on it.
        String autoLoginVersion = HHLoginStorage.getInstance().getAutoLoginVersion();
        if (autoLoginVersion.equalsIgnoreCase("V3")) {
            builder.url(HHLoginProperty.getLoginBaseUrl() + "LoginByMTokenV3");
        } else {
            builder.url(HHLoginProperty.getLoginBaseUrl() + "LoginByMTokenV2");
        }
        builder.method(HHHttpRequest.Method.POST);
        addHeadersForLogin(builder);
        builder.contentType("application/x-www-form-urlencoded");
        // The token is sent as the form field "mtoken".
        builder.form("mtoken", mToken);
        setTimeout(builder);
        return builder.build();
    }

    /**
     * Only a non-empty suid overwrites the one in storage, so a reply without the header never
     * erases it.
     */
    private void trySaveSuid(Map<String, String> headers) {
        String suid = headers.get("suid");
        if (!TextUtils.isEmpty(suid)) {
            HHLoginStorage.getInstance().setSuid(suid);
        }
    }

    /**
     * 确认Security Factors
     *
     * @param factorType  factorType
     * @param factorValue factorValue
     * @param suid        suid
     * @param callBack    回调
     */
    public void confirmSFInfo(int factorType, String factorValue, String suid, IHHCallBack<HHUser> callBack) {
        // Sends factorType and factorValue as a form, with the suid as a request header. The reply
        // is parsed here instead of through processPostLoginResponse, so a suid header on this
        // reply is not saved.
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        builder.url(HHLoginProperty.getLoginBaseUrl() + "ConfirmSFBySuid");
        builder.method(HHHttpRequest.Method.POST);
        addHeadersForLogin(builder);
        builder.header("suid", suid);
        builder.contentType("application/x-www-form-urlencoded");
        builder.form("factorType", String.valueOf(factorType));
        builder.form("factorValue", factorValue);
        setTimeout(builder);

        HHLogger.i(TAG, "confirmSFInfo start");
        networkRequest(builder.build(), new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "confirmSFInfo onResponse");
                // The status code is only logged. The caller decides success from the parsed
                // HHUser's login field.
                int responseCode = response.getStatusCode();
                HHUser result = HHJsonUtil.fromJson(response.getBody(), HHUser.class);
                if (result == null) {
                    // 如果登录响应字段解析失败，则认为失败
                    callBack.onFailure(-1, "response body is not json");
                    return;
                }
                HHLogger.i(TAG, "confirmSFInfo response code: " + responseCode + ", isNeedSFReg: "
                    + result.isNeedSFReg() + ", getLogin: " + result.getLogin());
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "confirmSFInfo onFailure: " + errorCode + ", " + errorMessage);
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * loginSF
     *
     * @param loginName 登录用户名
     * @param password  登录密码
     * @param pk        publicKeyFlag
     * @param mflag     mflag
     * @param back      回调
     */
    public void loginSF(String loginName, String password, String pk, String mflag, IHHCallBack<HHUser> back) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        // Login name and password are sent as a form. The name already carries any country-code
        // prefix built by HHNormalLogin.
        builder.url(HHLoginProperty.getLoginBaseUrl() + "LoginAndGetMTokenV2");
        builder.method(HHHttpRequest.Method.POST);
        addHeadersForLogin(builder);
        // Exactly one of two markers is sent. With no publicKeyFlag, the header x-mag-https=1 is
        // added and no flag field is sent. With a flag, it goes into the form as publicKeyFlag and
        // the header is left out.
        if (TextUtils.isEmpty(pk)) {
            builder.header("x-mag-https", "1");
        }
        // Carries "1" for a phone-number login and "0" otherwise, as chosen by HHNormalLogin.
        builder.header("mflag", mflag);
        builder.contentType("application/x-www-form-urlencoded");
        builder.form("loginName", loginName);
        builder.form("password", password);
        if (!TextUtils.isEmpty(pk)) {
            builder.form("publicKeyFlag", pk);
        }
        setTimeout(builder);
        postLogin(builder.build(), back);
    }

    /**
     * postMTokenLogout
     *
     * @param mToken   token
     * @param callBack 回调
     */
    public void postMTokenLogout(String mToken, IHHCallBack<Void> callBack) {
        // Logout differs from the other requests: it sends a JSON body {"mtoken": token} with only
        // the default headers, so there is no uuid, lang or needCookie.
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        builder.url(HHLoginProperty.getLoginBaseUrl() + "MTokenLogout");
        builder.method(HHHttpRequest.Method.POST);
        addDefaultHeaders(builder);
        builder.header("Content-Type", "application/json");
        Map<String, String> bodyParam = new HashMap<>();
        bodyParam.put("mtoken", mToken);
        builder.body(HHJsonUtil.toJson(bodyParam));
        builder.contentType("application/json");
        setTimeout(builder);

        HHLogger.i(TAG, "postMTokenLogout start");
        networkRequest(builder.build(), new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "postMTokenLogout onResponse");
                int responseCode = response.getStatusCode();
                String body = response.getBody();
                // The full reply body is logged before parsing.
                HHLogger.i(TAG, "postMTokenLogout response " + responseCode + ", " + body);
                PostMTokenLogoutResponse result = HHJsonUtil.fromJson(body, PostMTokenLogoutResponse.class);
                if (result == null) {
                    // 如果登录响应字段解析失败，则认为失败
                    callBack.onFailure(-1, "response body is not json");
                    return;
                }
                // Success is decided by the errorCode in the body: 0 means success. Any other code
                // is passed on with the server's message, unmapped.
                if (result.getErrorCode() == 0) {
                    callBack.onSuccess(null);
                } else {
                    callBack.onFailure(result.getErrorCode(), result.getErrorMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "postMTokenLogout onFailure: " + errorCode + ", " + errorMessage);
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * postSFInfo
     *
     * @param factorType factorType
     * @param suid       suid
     * @param callBack   回调
     */
    public void postSFInfo(int factorType, String suid, IHHCallBack<Boolean> callBack) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        builder.url(HHLoginProperty.getLoginBaseUrl() + "GetSFBySuid");
        builder.method(HHHttpRequest.Method.POST);
        addHeadersForLogin(builder);
        builder.header("suid", suid);
        builder.contentType("application/x-www-form-urlencoded");
        builder.form("factorType", String.valueOf(factorType));
        setTimeout(builder);

        HHLogger.i(TAG, "postSFInfo start");
        networkRequest(builder.build(), new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "postSFInfo onResponse");
                int responseCode = response.getStatusCode();
                String body = response.getBody();
                HHLogger.i(TAG, "postSFInfo response " + responseCode + ", " + body);
                // The reply is read as PostSFInfoResponse, so only errorCode and errorMessage
                // matter.
                PostSFInfoResponse result = HHJsonUtil.fromJson(body, PostSFInfoResponse.class);
                if (result == null) {
                    // 如果登录响应字段解析失败，则认为失败
                    callBack.onFailure(-1, "response body is not json");
                    return;
                }
                // The suid header is saved once the body parses, even when errorCode then reports
                // a failure.
                trySaveSuid(response.getHeaders());
                // An errorCode of 0 yields true. Every other code goes to onFailure, so the
                // callback never receives false.
                if (result.getErrorCode() == 0) {
                    callBack.onSuccess(true);
                } else {
                    callBack.onFailure(result.getErrorCode(), result.getErrorMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                HHLogger.e(TAG, "postSFInfo onFailure: " + errorCode + ", " + errorMessage);
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * PostMTokenLogoutResponse
     */
    @Keep
    public static class PostMTokenLogoutResponse {
        private int errorCode;
        private String errorMessage;

        private PostMTokenLogoutResponse() {
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * PostSFInfoResponse
     */
    @Keep
    public static class PostSFInfoResponse {
        /**
         * Same shape as PostMTokenLogoutResponse, and built the same way by HHJsonUtil for the
         * GetSFBySuid reply.
         */
        private int errorCode;
        private String errorMessage;

        private PostSFInfoResponse() {
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
