/*
 * Keeps the login session alive around HTTP requests: requests that do not opt out and that run
 * while a token is stored get a time-based expiry check before sending. If the session looks
 * stale, a synchronous auto-login runs first. After the response arrives, a 401 or a session
 * status header triggers one more auto-login and a single re-send. All auto-logins run under a
 * lock on this class, so concurrent requests renew one at a time. Auto-login errors are only
 * logged, so the request always goes ahead.
 */
package com.huawei.hh.login.interceptor;

import android.text.TextUtils;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.HHLogin;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.network.common.api.IHHInterceptor;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.beans.HHError;

import java.util.Map;

public class HHLoginInterceptor implements IHHInterceptor {
    private static final String TAG = "hh:login:HHLoginInterceptor";

    /**
     * Catches HHError and only logs it, so callers continue with whatever session is stored, even
     * after a failed renewal.
     */
    private void autoLogin() {
        synchronized (HHLoginInterceptor.class) {
            try {
                HHLogger.i(TAG, "autoLogin begin");
                HHLogin.autoLogin();
                HHLogger.i(TAG, "autoLogin success");
            } catch (HHError e) {
                HHLogger.e(TAG, "autoLogin fail", e);
            }
        }
    }

    private void checkLocalCookieExpired() {
        // The expiry check and the login share the class lock, so a thread that was waiting
        // re-evaluates expiry only after the previous renewal has finished. The lock is reentrant,
        // so the nested lock in autoLogin does not block.
        synchronized (HHLoginInterceptor.class) {
            if (localCookieIsExpired()) {
                HHLogger.w(TAG, "localCookieIsExpired, try auto login");
                autoLogin();
                HHLogger.i(TAG, "localCookieIsExpired, auto login over");
            }
        }
    }

    /**
     * Retries at most once: the second response is returned as is, without being checked again,
     * and it is sent even if the auto-login failed.
     */
    private HHHttpResponse checkResponseCookieExpired(Chain chain, HHHttpRequest request,
                                                      HHHttpResponse response) throws HHError {
        if (isResponseCookieExpired(response)) {
            HHLogger.w(TAG, "isResponseCookieExpired, try auto login");
            autoLogin();
            HHLogger.i(TAG, "isResponseCookieExpired, auto login over");
            response = chain.proceed(request);
            HHLogger.i(TAG, "isResponseCookieExpired, proceed over");
        }
        return response;
    }

    private boolean isResponseCookieExpired(HHHttpResponse response) {
        if (response == null) {
            return false;
        }
        if (response.getStatusCode() == 401) {
            HHLogger.w(TAG, "Response core 401, try auto login");
            return true;
        }
        Map<String, String> headers = response.getHeaders();
        if (headers == null) {
            return false;
        }
        // Map lookups are case-sensitive, so the camel-case header name is tried first and the
        // all-lowercase form is the fallback.
        String status = headers.get("magRequestStatus");
        if (TextUtils.isEmpty(status)) {
            status = headers.get("magrequeststatus");
        }
        // The header value is compared as text, so only the exact strings "1000" and "11005" count
        // as an expired session.
        if (TextUtils.equals(status, (String.valueOf(1000)))
            || TextUtils.equals(status, (String.valueOf(11005)))) {
            HHLogger.w(TAG, "status is " + status + ", try auto login");
            return true;
        }
        return false;
    }

    private boolean localCookieIsExpired() {
        int autoRefreshSsoTokenTime = HHLoginProperty.getConfig().getAutoRefreshSsoTokenTime();
        long cookieFlushTime = HHLoginStorage.getInstance().getCookieFlushTime();
        // Elapsed milliseconds are compared directly with the configured value. For example, with
        // a setting of 3600000 and a flush 4000000 ms ago, the session counts as expired. A
        // negative difference, meaning the clock is behind the flush time, also counts as expired.
        long cookieExpiredTime = System.currentTimeMillis() - cookieFlushTime;
        // 当时间差小于0或者时间差大于设置的cookie自动刷新时间，提示cookie过期
        return cookieExpiredTime < 0 || cookieExpiredTime > autoRefreshSsoTokenTime;
    }

    private boolean needLoginRenewal(HHHttpRequest request) {
        // Requests carrying needCookie "false" skip renewal; addDefaultHeaders sets that header.
        // Otherwise renewal applies only when a non-empty token is stored.
        if (TextUtils.equals("false", request.getHeader("needCookie"))) {
            return false;
        }
        return !TextUtils.isEmpty(HHLoginStorage.getInstance().getMToken());
    }

    @Override
    public HHHttpResponse intercept(Chain chain) throws HHError {
        HHHttpRequest request = chain.request();
        boolean needLoginRenewal = needLoginRenewal(request);
        // The proactive check happens before sending, so the request goes out with the refreshed
        // session and not the stale one.
        if (needLoginRenewal) {
            // 判断用户登录状态是否过期，并进行过期登录自动续期
            checkLocalCookieExpired();
        }
        // 执行请求
        HHHttpResponse proceed = chain.proceed(request);
        if (!needLoginRenewal) {
            return proceed;
        }
        return checkResponseCookieExpired(chain, request, proceed);
    }
}
