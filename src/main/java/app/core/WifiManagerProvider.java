/*
 * Shared zero-argument function that returns the application's WifiManager system service. It
 * returns null when the service is absent or of another type. Each call looks the service up again
 * through AppHolder.application, which must be set before invoke runs.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.net.wifi.WifiManager;
import kotlin.jvm.functions.Function0;

public final class WifiManagerProvider extends Lambda implements Function0 {
    public static final WifiManagerProvider INSTANCE = new WifiManagerProvider();

    @Override
    public final WifiManager invoke() {
        Object systemService = AppHolder.application.getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            return (WifiManager) systemService;
        }
        return null;
    }

    public WifiManagerProvider() {
        super(0);
    }
}
