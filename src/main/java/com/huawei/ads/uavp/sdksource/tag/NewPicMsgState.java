package com.huawei.ads.uavp.sdksource.tag;

/***
 * New Picture message Status
 */
public enum NewPicMsgState {
    /**
     * None by default
     */
    NONE,
    /**
     * Waiting for receipt
     */
    PENDING,
    /**
     * Received
     */
    RECEIVED,
    /**
     * Not received within the specified time
     */
    NOT_RECEIVED_BY_COUNT_DOWN,
    /**
     * Not received after the maximum number of retries
     */
    NOT_RECEIVED_BY_RETRY
}
