package app.core;

/**
 * Whether the device description may carry the advertising id (OAID); off unless a caller turns
 * it on.
 */
public final class OaidFlags {
    public static volatile boolean enabledPrimary;
    public static volatile boolean enabledSecondary;

    private OaidFlags() {
    }
}
