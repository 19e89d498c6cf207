/*
 * Zero-argument supplier that builds a new QkEventImpl each time it is invoked, used to fill the
 * factory's Lazy.
 */
package com.elvatra.qiankun.model.event.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class QkEventApiSupplier extends Lambda implements ValueSupplier3 {

    public static final QkEventApiSupplier INSTANCE = new QkEventApiSupplier();

    public QkEventApiSupplier() {
        super(0);
    }

    @Override
    public final QkEventImpl invoke() {
        return new QkEventImpl();
    }
}
