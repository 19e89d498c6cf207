package com.huawei.ads.embed;

/**
 * Callback3
 */
public interface Callback3<P> {
    /**
     * callback
     *
     * @param p p
     */
    void callback(P p);
}
