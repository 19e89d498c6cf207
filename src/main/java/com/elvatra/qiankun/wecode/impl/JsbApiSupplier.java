/*
 * Kotlin zero-argument function whose every invoke builds a new JsbImpl; WecodeApiFactory hands
 * its INSTANCE to a lazy delegate.
 */
package com.elvatra.qiankun.wecode.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建 {@link JsbImpl}
 *
 */
final class JsbApiSupplier extends Lambda implements Function0 {
    public static final JsbApiSupplier INSTANCE = new JsbApiSupplier();

    @Override
    public final JsbImpl invoke() {
        return new JsbImpl();
    }

    public JsbApiSupplier() {
        super(0);
    }
}
