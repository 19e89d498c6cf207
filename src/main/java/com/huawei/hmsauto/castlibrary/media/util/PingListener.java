/*
 * Callbacks reporting network, host or local unreachability, or bad or good network quality.
 */
package com.huawei.hmsauto.castlibrary.media.util;

public interface PingListener {
    void onNetworkUnreachable();

    void onHostNetworkUnreachable();

    void onLocalNetworkUnreachable();

    void onNetworkBad();

    void onNetworkGood();
}
