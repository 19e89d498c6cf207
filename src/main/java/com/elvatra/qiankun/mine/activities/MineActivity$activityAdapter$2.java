/*
 * Shared singleton supplier for MineActivity's lazy list adapter; it captures nothing, so each
 * invoke returns a new adapter with no reference back to the activity.
 */
package com.elvatra.qiankun.mine.activities;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class MineActivity$activityAdapter$2 extends Lambda implements ValueSupplier3 {

    public static final MineActivity$activityAdapter$2 INSTANCE = new MineActivity$activityAdapter$2();

    public MineActivity$activityAdapter$2() {
        super(0);
    }

    @Override
    public final MineActivity$activityAdapter$2$1 invoke() {
        return new MineActivity$activityAdapter$2$1();
    }
}
