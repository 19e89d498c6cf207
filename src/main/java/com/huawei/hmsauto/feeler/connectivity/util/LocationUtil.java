package com.huawei.hmsauto.feeler.connectivity.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmsauto.feeler.utils.LogUtil;

public class LocationUtil {
    private static final String TAG = "LocationUtil";

    /**
     * Check system location switch status
     *
     * @param context the context
     * @return boolean, true when system location switch is on, or false none.
     */
    public static boolean isLocationEnabled(Context context) {
        LogUtil.info(TAG, "isLocationEnabled");
        if (context == null) {
            LogUtil.error(TAG, "isLocationEnabled context is null");
            return false;
        }
        // Null context returns false without touching the location service.
        boolean gpsEnabled = false;
        LocationManager locationManager =
            (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // If the service lookup returned null this would throw; only the GPS provider is checked,
        // so network-only location reports false.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        LogUtil.info(TAG, "isLocationEnabled gpsEnabled:{}", gpsEnabled);
        return gpsEnabled;
    }

    /**
     * Launch system location settings
     *
     * @param activity the activity
     */
    public static void launchSystemLocationSettings(Context activity) {
        if (activity == null) {
            LogUtil.error(TAG, "launchSystemLocationSettings context is null");
            return;
        }
        LogUtil.info(TAG, "launchSystemLocationSettings");
        // Starting from a non-Activity context with this plain intent may be rejected by the
        // platform, since no new-task flag is set.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
