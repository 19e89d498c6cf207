/*
 * Hands out one shared QkEventApi, created on the first getApi call through a Lazy built from
 * QkEventApiSupplier and reused afterwards.
 */
package com.elvatra.qiankun.model.event.impl;

import com.elvatra.qiankun.model.event.api.QkEventApi;

import kotlin.Lazy;
import app.core.LazyFactory;

import org.jetbrains.annotations.NotNull;

public final class QkEventApiFactory {

    @NotNull
    public static final QkEventApiFactory INSTANCE = new QkEventApiFactory();

    private QkEventApiFactory() {}

    @NotNull
    public final QkEventApi getApi() {
        // The cast holds because the supplier always returns a QkEventImpl.
        return (QkEventApi) apiDelegate.getValue();
    }

    @NotNull
    private static final Lazy apiDelegate = LazyFactory.lazy(QkEventApiSupplier.INSTANCE);
}
