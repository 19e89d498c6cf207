/*
 * Declares an empty interface with no methods to implement.
 */
package com.huawei.ads.embed;

public interface MapCallback {
}
