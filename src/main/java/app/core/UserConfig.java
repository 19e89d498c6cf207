package app.core;

/**
 * The charging SDK's per-user settings that its host sets when it has them: the user's own Bluetooth secret for
 * the charging pile (hex) and the code of the pile in use. Both stay null until set, and the BLE code then falls
 * back to the derived secret and the connection's own pile code. The web page hands over the user's token with the
 * key and asks for it back.
 */
public final class UserConfig {
    public static volatile String blueToothSecret;
    public static volatile String currentEqCode;
    public static volatile String token;

    private UserConfig() {
    }
}
