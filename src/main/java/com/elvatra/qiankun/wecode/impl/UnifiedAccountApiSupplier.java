package com.elvatra.qiankun.wecode.impl;

import app.core.SC;
import app.core.kQ;

/**
 * 延迟创建 {@link UnifiedAccountViamServiceImpl}
 *
 */
final class UnifiedAccountApiSupplier extends kQ implements SC {
    public static final UnifiedAccountApiSupplier INSTANCE = new UnifiedAccountApiSupplier();

    @Override
    public final UnifiedAccountViamServiceImpl invoke() {
        return new UnifiedAccountViamServiceImpl();
    }

    public UnifiedAccountApiSupplier() {
        super(0);
    }
}
