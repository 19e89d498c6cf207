package app.core;

/**
 * The charging SDK's per-user settings that its host sets when it has them: the user's own Bluetooth secret for
 * the charging pile (hex) and the code of the pile in use. Both stay null until set, and the BLE code then falls
 * back to the derived secret and the connection's own pile code.
 */
public final class UserConfig {
    public static volatile String blueToothSecret;
    public static volatile String currentEqCode;

    private UserConfig() {
    }
}
