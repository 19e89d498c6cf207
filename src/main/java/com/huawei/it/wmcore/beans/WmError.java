/*
 * An unchecked exception that carries an integer code and its own message. Because the constructor
 * is private, create(code, message) is the only way to build one, and getMessage and toString
 * report the stored message.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmError extends RuntimeException {
    private int code;

    private String message;

    private WmError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static WmError create(int code, String message) {
        return new WmError(code, message);
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WmError{" + "code=" + code + ", message='" + message + '\'' + '}';
    }
}
