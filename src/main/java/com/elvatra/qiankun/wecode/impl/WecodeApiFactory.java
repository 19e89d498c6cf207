/*
 * Holds single process-wide instances of the JsbApi and UnifiedAccountApi implementations. Each
 * instance is built on first request by a Kotlin lazy delegate that is fed by its supplier.
 */
package com.elvatra.qiankun.wecode.impl;

import com.elvatra.qiankun.wecode.interfaze.JsbApi;
import com.elvatra.qiankun.wecode.interfaze.UnifiedAccountApi;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Wecode Api工厂
 *
 */
public final class WecodeApiFactory {

    public static final WecodeApiFactory INSTANCE = new WecodeApiFactory();

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
     * instance.
     */
    private static final Lazy jsbApiDelegate = LazyKt.lazy(JsbApiSupplier.INSTANCE);
    private static final Lazy unifiedAccountApiDelegate = LazyKt.lazy(UnifiedAccountApiSupplier.INSTANCE);

    private WecodeApiFactory() {
    }

    public final JsbApi getJsbApi() {
        return (JsbApi) jsbApiDelegate.getValue();
    }

    public final UnifiedAccountApi getUnifiedAccountApi() {
        return (UnifiedAccountApi) unifiedAccountApiDelegate.getValue();
    }

}
