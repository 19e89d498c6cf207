package app.core;

/**
 * Device values computed once, on first access.
 */
public abstract class DeviceInfo2 {

    public static final DelegateString lazyValue;

    public static final DelegateString lazyOther;

    static {
        lazyValue = LazyFactory.lazy(DeviceIdProvider.INSTANCE);
        lazyOther = LazyFactory.lazy(DeviceModelProvider.INSTANCE);
    }

    /**
     * Returns the value from DeviceIdProvider; the first call computes it.
     */
    public static String getLazyString() {
        return (String) lazyValue.getValue();
    }
}
