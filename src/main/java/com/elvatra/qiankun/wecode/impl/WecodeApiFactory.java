package com.elvatra.qiankun.wecode.impl;

import com.elvatra.qiankun.wecode.interfaze.JsbApi;
import com.elvatra.qiankun.wecode.interfaze.UnifiedAccountApi;

import app.core.p5;
import app.core.wQ;

/**
 * Wecode Api工厂
 *
 */
public final class WecodeApiFactory {

    public static final WecodeApiFactory INSTANCE = new WecodeApiFactory();

    /**
     * Each API is built on first getValue and the same instance is returned afterwards.
     */
    private static final wQ jsbApiDelegate = p5.X(JsbApiSupplier.INSTANCE);
    private static final wQ unifiedAccountApiDelegate = p5.X(UnifiedAccountApiSupplier.INSTANCE);

    private WecodeApiFactory() {
    }

    public final JsbApi getJsbApi() {
        return (JsbApi) jsbApiDelegate.getValue();
    }

    public final UnifiedAccountApi getUnifiedAccountApi() {
        return (UnifiedAccountApi) unifiedAccountApiDelegate.getValue();
    }

}
