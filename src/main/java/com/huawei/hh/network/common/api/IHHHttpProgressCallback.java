package com.huawei.hh.network.common.api;

/**
 * Byte progress of a body being sent or received.
 */
public interface IHHHttpProgressCallback {
    void onProgress(long totalBytesRead, long contentLength, boolean done);
}
