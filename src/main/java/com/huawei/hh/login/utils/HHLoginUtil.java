package com.huawei.hh.login.utils;

import android.text.TextUtils;

import com.huawei.hh.login.BuildConfig;
import com.huawei.hh.login.bean.HHLoginEvent;
import com.huawei.hh.login.constant.HHResultCode;
import com.huawei.hh.tools.common.eventbus.HHEventBus;

import java.util.List;

/**
 * Helpers of the login module: cookies, error codes, the SDK version header and login events.
 */
public final class HHLoginUtil {
    private HHLoginUtil() {
    }

    /**
     * Adds a cookie in "name=value" form.
     *
     * @param cookies list to add to
     * @param name cookie name
     * @param value cookie value, blank to clear the cookie
     */
    public static void addCookie(List<String> cookies, String name, String value) {
        if (cookies == null || TextUtils.isEmpty(name)) {
            return;
        }
        cookies.add(name + "=" + (value == null ? "" : value));
    }

    /**
     * Maps the server's error code text to the code reported to callers: a numeric code is kept,
     * anything else is a login verification failure.
     *
     * @param errorCode server error code
     * @return error code
     */
    public static int getErrorCode(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)) {
            try {
                return Integer.parseInt(errorCode.trim());
            } catch (NumberFormatException e) {
                return HHResultCode.ERROR_LOGIN_VERIFY;
            }
        }
        return HHResultCode.ERROR_LOGIN_VERIFY;
    }

    /**
     * @return version of the login SDK, sent with each login request
     */
    public static String sdkVersion() {
        return BuildConfig.HH_LOGIN_SDK_VERSION;
    }

    /**
     * Sends a login event (such as hh:loginevent:login) on the HH event bus.
     *
     * @param event event name
     */
    public static void sendEvent(String event) {
        HHEventBus.getInstance().send(new HHLoginEvent(event));
    }
}
