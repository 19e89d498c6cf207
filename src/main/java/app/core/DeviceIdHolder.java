package app.core;

/**
 * A device id handed in by the app before the device description is collected; null when none.
 */
public final class DeviceIdHolder {
    public static volatile String value;

    private DeviceIdHolder() {
    }
}
