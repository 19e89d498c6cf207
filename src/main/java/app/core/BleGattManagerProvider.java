/*
 * A no-argument supplier whose shared INSTANCE returns a new BleGattManager on every invoke call,
 * so the caller decides whether to keep one.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class BleGattManagerProvider extends Lambda implements ValueSupplier3 {
    public static final BleGattManagerProvider INSTANCE = new BleGattManagerProvider();

    @Override
    public BleGattManager invoke() {
        return new BleGattManager();
    }

    public BleGattManagerProvider() {
        super(0);
    }
}
