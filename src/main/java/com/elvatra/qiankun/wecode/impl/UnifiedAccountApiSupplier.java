/*
 * Zero-argument Kotlin function that builds a fresh UnifiedAccountViamServiceImpl on each invoke;
 * the factory's lazy delegate calls it only on first use.
 */
package com.elvatra.qiankun.wecode.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建 {@link UnifiedAccountViamServiceImpl}
 *
 */
final class UnifiedAccountApiSupplier extends Lambda implements Function0 {
    public static final UnifiedAccountApiSupplier INSTANCE = new UnifiedAccountApiSupplier();

    @Override
    public final UnifiedAccountViamServiceImpl invoke() {
        return new UnifiedAccountViamServiceImpl();
    }

    public UnifiedAccountApiSupplier() {
        // Arity 0 tells the Kotlin Lambda base class that this is a Function0.
        super(0);
    }
}
