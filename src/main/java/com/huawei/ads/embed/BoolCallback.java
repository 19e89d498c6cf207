package com.huawei.ads.embed;

/**
 * Callback to get bool.
 */
public interface BoolCallback {
    /**
     * The value is a boxed Boolean, so it may be null.
     */
    void callback(Boolean value);
}
