/*
 * Adapts the two GattServer operator-closing routines to a BiConsumer, with kind choosing which
 * one receives each String key and GattClientOperator pair.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.server;

import java.util.function.BiConsumer;

public final class GattClientConsumer implements BiConsumer {
    public final int kind;

    public GattClientConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GattServer.closeOperatorOnStop((String) obj, (GattServer.GattClientOperator) obj2);
                return;
            // Every kind other than 0 goes to the release variant.
            default:
                GattServer.closeOperatorOnRelease((String) obj, (GattServer.GattClientOperator) obj2);
                return;
        }
    }
}
