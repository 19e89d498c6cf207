/*
 * Source-only int constants for network connection states; the values are not assigned in
 * declaration order.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NetworkState {
    int AVP_NETWORK_STATE_CONNECTED = 0;
    int AVP_NETWORK_STATE_FAILED = 2;
    int AVP_NETWORK_STATE_RECONNECTED = 1;
    int AVP_NETWORK_STATE_RECONNECTING = 3;
}
