/*
 * Groups string constants for remote-control requests: one request header name and one
 * security-code check path.
 */
package com.huawei.business.basebiz.retrofit;

/**
 * url常量
 *
 */
public class UrlConstant {
    public interface RemoteCtrl {

        String HEADER_TOKEN_POSTFIX = "Token-Postfix";

    }

    public interface RemoteCtrlUrl {

        String SECURITY_CODE_CHECK = "/vctrl/v2/security-code/check";

    }
}
