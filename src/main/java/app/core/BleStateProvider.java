package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the charge API holder that a Bluetooth connect queries the equipment with; a new holder on
 * each invoke.
 */
public final class BleStateProvider extends Lambda implements ValueSupplier3 {
    public static final BleStateProvider INSTANCE = new BleStateProvider();

    @Override
    public LazyHolder invoke() {
        return new LazyHolder();
    }

    public BleStateProvider() {
        super(0);
    }
}
