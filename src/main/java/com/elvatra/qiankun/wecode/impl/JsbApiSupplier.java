package com.elvatra.qiankun.wecode.impl;

import app.core.SC;
import app.core.kQ;

/**
 * 延迟创建 {@link JsbImpl}
 *
 */
final class JsbApiSupplier extends kQ implements SC {
    public static final JsbApiSupplier INSTANCE = new JsbApiSupplier();

    @Override
    public final JsbImpl invoke() {
        return new JsbImpl();
    }

    public JsbApiSupplier() {
        super(0);
    }
}
