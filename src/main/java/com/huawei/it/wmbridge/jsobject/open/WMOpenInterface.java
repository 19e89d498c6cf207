/*
 * Data holders for the account, authorisation, trace-id and push-token calls that
 * WMOpenInterfaceJSBridge serves to JavaScript. Each *Param wraps its *Option through
 * WMBase.Option, so the bridge can parse the JSON argument and read the option directly. Each
 * *Result is the object handed back to the bridge callback.
 */
package com.huawei.it.wmbridge.jsobject.open;

import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;

/**
 * OpenAPI
 */
public class WMOpenInterface {
    public static class LoginOption {
        public String name;
        public String password;
    }

    public static class LoginParam extends WMBase.Option<LoginOption> {
    }

    /**
     * Filled field by field from WmLoginUserInfo in WmLoginCallback.convertUserInfo; warning is
     * passed through as the core type, not flattened.
     */
    public static class LoginResult {
        public String MagUserType;
        public String userNameZH;
        public String login;
        public String userId;
        public String employeeNumber;
        public String userNameEN;
        public String uid;
        public String loginName;
        public String mtoken;
        public String userType;
        public String userCN;
        public String email;
        public WmLoginUserInfo.Warning warning;
    }

    /**
     * uuid carries the account's user id, or an empty string when the app is in guest mode.
     */
    public static class GetUserInfoResult {
        public String uuid;
    }

    public static class AuthorizeForMiniProgramOption {
        public String scope;
    }

    public static class AuthorizeForMiniProgramParam extends WMBase.Option<AuthorizeForMiniProgramOption> {
    }

    public static class GetUemTraceIdResult {
        public String traceId;
        public long timestamp;
    }

    public static class GetPushTokenOption {
    }

    public static class GetPushTokenParam extends WMBase.Option<GetPushTokenOption> {
    }

    public static class GetPushTokenResult {
        public String token;
    }

    public static class RemovePushTokenResult {
        public String status;
    }
}
