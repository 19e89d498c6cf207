package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * What the web login page hands back under "web_user_info": a result code (2 means the login
 * failed) and the user who logged in.
 */
@Keep
public class HHWebLoginInfo implements Serializable {
    /** Code of a failed web login. */
    public static final int CODE_FAILED = 2;

    private static final long serialVersionUID = 1L;

    private int code;

    private HHUser data;

    public HHWebLoginInfo(int code, HHUser data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public HHUser getData() {
        return data;
    }
}
