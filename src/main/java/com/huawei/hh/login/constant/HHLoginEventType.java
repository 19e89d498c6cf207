package com.huawei.hh.login.constant;

import androidx.annotation.Keep;

/**
 * 登录事件类型
 *
 */
@Keep
public class HHLoginEventType {
    /** 登录 */
    public static final String LOGIN = "hh:loginevent:login";

    /** 登出 */
    public static final String LOGOUT = "hh:loginevent:logout";
}
