package app.core;

/**
 * Stateless; a new manager is built on each invoke.
 */
public final class BleGattManagerProvider extends LambdaBase implements ValueSupplier3 {
    public static final BleGattManagerProvider INSTANCE = new BleGattManagerProvider();

    @Override
    public BleGattManager invoke() {
        return new BleGattManager();
    }

    public BleGattManagerProvider() {
        super(0);
    }
}
