/*
 * Network tip states; each pairs a numeric value with a string resource ID for its message text.
 */
package com.huawei.ads.rpa.net.constant;

import com.huawei.releaseadssdk.R;

/**
 * 获取tip的枚举
 */
public enum TipEnum {
    /**
     * HTTP_NORMAL
     */
    HTTP_NORMAL(0, 0),
    /**
     * HTTP_FAILED
     */
    HTTP_FAILED(1, R.string.http_error),

    /**
     * HTTP_WEAK
     */
    HTTP_WEAK(2, R.string.http_weak),

    /**
     * HTTP_FORBIDDEN
     */
    HTTP_FORBIDDEN(3, R.string.http_forbidden),

    /**
     * HTTP_TOO_MANY
     */
    HTTP_TOO_MANY(4, R.string.http_too_many);

    public int val;
    /**
     * Message resource ID; it is 0 for HTTP_NORMAL, and 0 is never a valid Android resource ID, so
     * that case must not be resolved as a string.
     */
    public int msg;

    TipEnum(int val, int tip) {
        this.val = val;
        this.msg = tip;
    }

    public int getMsg() {
        return msg;
    }

    public int getVal() {
        return val;
    }
}
