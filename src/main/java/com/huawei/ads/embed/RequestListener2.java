package com.huawei.ads.embed;

/**
 * Request listener.
 *
 */
public interface RequestListener2 extends ObjectTag {
    /**
     * Trigger.
     *
     * @param forceUpdate request flag
     */
    void onRequest(boolean forceUpdate);
}
