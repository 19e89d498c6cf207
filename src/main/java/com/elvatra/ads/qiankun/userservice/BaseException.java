/*
 * A runtime exception that carries an integer code, an optional message and a detail that can be
 * set later. The static wrap method turns any Throwable into one of these. An existing
 * BaseException is returned as it is. A JSON syntax error gets a fixed message. An IOException
 * whose cause is a BaseException is unwrapped to that cause. Everything else uses the throwable's
 * own message, or a fixed fallback when that message is blank.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Locale;

public class BaseException extends RuntimeException {

    public final int code;
    @Nullable
    public final String message;
    @Nullable
    public String detail;

    public BaseException(int code, @Nullable String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.ENGLISH;
        // A null or empty message or detail prints as "", so the output never shows "null". For
        // example, code 404 with message "Not Found" and no detail gives "BaseException(404 Not
        // Found )".
        Object[] args = new Object[]{this.code, TextUtils.isEmpty(this.message) ? "" : this.message, TextUtils.isEmpty(this.detail) ? "" : this.detail};
        String format = "BaseException(%d %s %s)";
        return String.format(locale, format, args);
    }

    public static BaseException wrap(Throwable e) {
        if (e instanceof BaseException) {
            return (BaseException) e;
        } else if (e instanceof JsonSyntaxException) {
            return new ApplicationException("json数据转换错误!");
        } else if (e instanceof IOException) {
            // The cause is a BaseException here, so the recursive call returns that cause
            // unchanged and its code and message are kept.
            if (e.getCause() != null && e.getCause() instanceof BaseException) {
                return wrap(e.getCause());
            } else {
                String msg = !StringUtil.isBlank(e.getMessage()) ? e.getMessage() : "未知错误";
                return new ApplicationException(msg);
            }
        } else {
            String msg = !StringUtil.isBlank(e.getMessage()) ? e.getMessage() : "未知错误";
            return new ApplicationException(msg);
        }
    }

    private static final long serialVersionUID = 1L;

}
