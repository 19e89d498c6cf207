/*
 * Stores a handler in a shared static field that turns each reported throwable into a warning log
 * line carrying only its message.
 */
package com.huawei.ads.rpa.net.utils.request;

import com.huawei.ads.log.AdsLogUtil;

import app.core.ChargeSdkUtils;

/**
 * 设置RxJava全局异常处理
 */
public class RequestCallbackUtil {

    private static final String TAG = "RequestCallbackUtil";

    public static void logRxJavaError(Throwable error) {
        AdsLogUtil.w(TAG, "EPA setRxJavaErrorHandler: " + error.getMessage());
    }

    /**
     * 设置RxJava全局异常处理，异常仅打印日志
     */
    public static void setRxJavaErrorHandler() {
        // Assigning replaces any handler set earlier, so repeated calls leave one handler; the
        // cast assumes each reported object is a Throwable.
        ChargeSdkUtils.errorHandler = t -> logRxJavaError((Throwable) t);
    }

}
