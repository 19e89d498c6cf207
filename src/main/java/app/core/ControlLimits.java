package app.core;

/**
 * The process-wide instance that ChargeSdkConfig.collectDeviceInfo makes sure of before it fills the extended device
 * fields; made on first use.
 */
public final class ControlLimits {
    private static volatile ControlLimits instance;

    private ControlLimits() {
    }

    public static ControlLimits ensureInstance() {
        if (instance == null) {
            synchronized (ControlLimits.class) {
                if (instance == null) {
                    instance = new ControlLimits();
                }
            }
        }
        return instance;
    }
}
