package com.huawei.ads.embed;

/**
 * Callback without arguments.
 */
public interface SimpleCallback2 {
    /**
     * Called when the operation has finished.
     */
    void callback();
}
