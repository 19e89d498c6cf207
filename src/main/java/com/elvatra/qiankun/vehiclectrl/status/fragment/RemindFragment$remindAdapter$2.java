/*
 * Supplies reminder adapters through the shared INSTANCE. Each invoke builds a new adapter, so the
 * fragment uses a single adapter only because its Lazy holds on to the first result.
 */
package com.elvatra.qiankun.vehiclectrl.status.fragment;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class RemindFragment$remindAdapter$2 extends Lambda<RemindFragment$remindAdapter$2$1> implements ValueSupplier3<RemindFragment$remindAdapter$2$1> {

    public static final RemindFragment$remindAdapter$2 INSTANCE = new RemindFragment$remindAdapter$2();

    public RemindFragment$remindAdapter$2() {
        super(0);
    }

    @Override
    public RemindFragment$remindAdapter$2$1 invoke() {
        // The adapter has no state passed in; its items are filled later through replaceItems.
        return new RemindFragment$remindAdapter$2$1();
    }
}
