/*
 * Factory handed to LazyFactory.lazy by SelectActivity through the shared INSTANCE; each invoke
 * call builds a new place-result adapter.
 */
package com.elvatra.qiankun.community.location;

import app.core.ValueSupplier3;
import kotlin.jvm.internal.Lambda;

public final class SelectActivity$poiAdapter$2 extends Lambda<SelectActivity$poiAdapter$2$1> implements ValueSupplier3<SelectActivity$poiAdapter$2$1> {

    public static final SelectActivity$poiAdapter$2 INSTANCE = new SelectActivity$poiAdapter$2();

    public SelectActivity$poiAdapter$2() {
        super(0);
    }

    @Override
    public final SelectActivity$poiAdapter$2$1 invoke() {
        return new SelectActivity$poiAdapter$2$1();
    }
}
