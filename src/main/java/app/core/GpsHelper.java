package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Asks the user to switch location (GPS) on, which BLE scanning of the charging SDK needs.
 */
public final class GpsHelper {
    private static final GpsHelper INSTANCE = new GpsHelper();

    public static GpsHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the system's location settings. */
    public void requestGpsEnable(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
