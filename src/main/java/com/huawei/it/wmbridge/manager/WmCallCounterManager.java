/*
 * Holds an atomic call counter that starts at zero, so the first incrementAndGet returns 1.
 */
package com.huawei.it.wmbridge.manager;

import java.util.concurrent.atomic.AtomicInteger;

public class WmCallCounterManager {
    private final AtomicInteger mCallNativeCounter = new AtomicInteger(0);

    public int incrementAndGet() {
        return mCallNativeCounter.incrementAndGet();
    }
}
