/*
 * Wraps a user's login mode, guest or logged in, which can be swapped after construction; each
 * enum constant carries a lowercase text value returned by getValue.
 */
package com.huawei.it.wmcore.beans.loginmode;

import androidx.annotation.Keep;

@Keep
public class WmLoginMode {
    @Keep
    public enum LoginMode {
        GUEST("guest"),
        LOGGED_IN("logged_in");

        private final String value;

        LoginMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private LoginMode mode;

    public WmLoginMode(LoginMode mode) {
        this.mode = mode;
    }

    public LoginMode getMode() {
        return mode;
    }

    public void setMode(LoginMode mode) {
        this.mode = mode;
    }
}
