/*
 * BiConsumer that ignores its first argument and releases the second, which must be a
 * GattServerWrapper.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import java.util.function.BiConsumer;

public final class ServerRegistrar implements BiConsumer {
    @Override
    public final void accept(final Object object, final Object o) {
        ((GattClient.GattServerWrapper) o).release();
    }
}
