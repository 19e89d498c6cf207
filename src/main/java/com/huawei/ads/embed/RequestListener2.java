package com.huawei.ads.embed;

/**
 * Request listener.
 *
 */
public interface RequestListener2 extends BaseListener {
    /**
     * Trigger.
     *
     * @param forceUpdate request flag
     */
    void onRequest(boolean forceUpdate);
}
