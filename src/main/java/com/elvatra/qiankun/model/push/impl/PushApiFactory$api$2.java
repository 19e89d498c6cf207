/*
 * Shared zero-argument supplier whose invoke builds a new PushImpl each time; PushApiFactory
 * passes it to its lazy api holder.
 */
package com.elvatra.qiankun.model.push.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class PushApiFactory$api$2 extends Lambda implements ValueSupplier3 {

    public static final PushApiFactory$api$2 INSTANCE = new PushApiFactory$api$2();

    @Override
    public final PushImpl invoke() {
        return new PushImpl();
    }

    public PushApiFactory$api$2() {
        super(0);
    }
}
