/*
 * Cache modes for network requests; needSave is true for every mode except NONE.
 */
package com.elvatra.qiankun.network.frame.interceptor;

public enum Cache {
    NONE,

    CACHED,

    CACHE_WRITE,

    CACHE_FIRST;

    public final boolean needSave() {
        return this == CACHED || this == CACHE_WRITE || this == CACHE_FIRST;
    }

}
