/*
 * Sends IWmLog calls to Logger2 at the matching level, always under the fixed tag "WeCode". The
 * caller's tag is kept as a bracketed prefix on the message. The Throwable overloads add ": " and
 * then the throwable.
 */
package com.elvatra.qiankun.wecode.bridge;

import com.huawei.it.wmcore.log.IWmLog;

import app.core.Logger2;
import app.core.ListUtils;
import app.core.StringConcat;

public final class AppCustomLogger implements IWmLog {

    private final String TAG = "WeCode";

    @Override
    public void d(String tag, String message) {
        // For example, tag "Net" and message "fail" are logged as "[Net] fail" under "WeCode".
        Logger2.INSTANCE.debug(TAG, StringConcat.concat("[", tag, "] ", message));
    }

    @Override
    public void e(String tag, String message) {
        Logger2.INSTANCE.error(TAG, StringConcat.concat("[", tag, "] ", message));
    }

    @Override
    public void i(String tag, String message) {
        Logger2.INSTANCE.info(TAG, StringConcat.concat("[", tag, "] ", message));
    }

    @Override
    public void w(String tag, String message) {
        Logger2.INSTANCE.warn(TAG, StringConcat.concat("[", tag, "] ", message));
    }

    @Override
    public void d(String tag, String message, Throwable e) {
        // The throwable is appended after the ": " separator, so "Net", "fail" gives "[Net] fail:
        // " followed by the throwable.
        Logger2.INSTANCE.debug(TAG, ListUtils.newBuilder("[", tag, "] ", message, ": ").append(e).toString());
    }

    @Override
    public void e(String tag, String message, Throwable e) {
        Logger2.INSTANCE.error(TAG, ListUtils.newBuilder("[", tag, "] ", message, ": ").append(e).toString());
    }

    @Override
    public void i(String tag, String message, Throwable e) {
        Logger2.INSTANCE.info(TAG, ListUtils.newBuilder("[", tag, "] ", message, ": ").append(e).toString());
    }

    @Override
    public void w(String tag, String message, Throwable e) {
        Logger2.INSTANCE.warn(TAG, ListUtils.newBuilder("[", tag, "] ", message, ": ").append(e).toString());
    }
}
