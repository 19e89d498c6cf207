/*
 * Supplies a new PopDialog$selectAdapter$2$1 each time invoke is called, through one shared
 * INSTANCE.
 */
package com.elvatra.qiankun.digitalkey.activity.view;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class PopDialog$selectAdapter$2 extends Lambda implements ValueSupplier3 {
    public static final PopDialog$selectAdapter$2 INSTANCE = new PopDialog$selectAdapter$2();

    public PopDialog$selectAdapter$2() {
        // The 0 is the arity of the Kotlin Lambda, matching invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final PopDialog$selectAdapter$2$1 invoke() {
        return new PopDialog$selectAdapter$2$1();
    }
}
