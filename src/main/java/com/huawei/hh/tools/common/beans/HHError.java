/*
 * An Exception that carries an integer error code next to its own message.
 */
package com.huawei.hh.tools.common.beans;

import androidx.annotation.Keep;

import core.StringFormatter;

@Keep
public class HHError extends Exception {
    /**
     * The message is kept here and not passed to the Exception constructor, so getMessage must be
     * overridden to return it.
     */
    private int code;
    private String message;

    private HHError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * create
     *
     * @param code code
     * @param message message
     * @return error
     */
    public static HHError create(int code, String message) {
        // The only way to build an instance, since the constructor is private.
        return new HHError(code, message);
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
        // Prefix with the code built here, then the message and closing text are passed to
        // StringFormatter.appendAndBuild.
        return StringFormatter.appendAndBuild(new StringBuilder("HHError{code=").append(code).append(", message='"),
                message, "'}");
    }
}
