package com.huawei.ads.embed;

/**
 * Poolable interface for pooled objects
 */
public interface Poolable {

    /**
     * Called when getting from object pool.
     */
    default void onObtain() {
    }

    /**
     * Called when recycling to object pool.
     */
    void onRecycle();
}
