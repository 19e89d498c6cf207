/*
 * Connection kinds, including states for no connection and an undetermined type.
 */
package com.elvatra.qiankun.network.util;

public enum Transport {
    UNAVAILABLE,
    UNKNOWN,
    CELLULAR,
    WIFI;
}
