/*
 * Holds two lazily computed device strings, an identifier and a model. Each is produced once by
 * its provider, on first access.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class DeviceInfo2 {

    public static final Lazy<String> lazyValue;

    public static final Lazy<String> lazyOther;

    static {
        lazyValue = LazyFactory.lazy(DeviceIdProvider.INSTANCE);
        lazyOther = LazyKt.lazy(DeviceModelProvider.INSTANCE);
    }

    /**
     * The first call computes the identifier, and later calls return the cached value.
     */
    public static String getDeviceId() {
        return lazyValue.getValue();
    }

    /** The brand and model, computed on first access. */
    public static Lazy<String> getDeviceModel() {
        return lazyOther;
    }
}
