package com.huawei.ads.rpacommon.service;

import java.io.Serializable;

/**
 * Only sendContinuous must be implemented; the stop and start hooks default to doing nothing.
 */
public interface AdsRpaInterface extends Serializable {

    /**
     * send continuous signal
     * @param bytes byte[]
     */
    void sendContinuous(byte[] bytes);

    /**
     * manual send stop param method
     */
    default void sendRpaStop(byte[] bytes) {}

    default void sendRpaStart() {}
}
