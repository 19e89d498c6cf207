/*
 * Static getters that read the app's own package record, manifest meta-data, label, version and
 * secure settings through the given Context. Most of them turn a missing value into an empty
 * string rather than null.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The app's facts that the map SDK puts into its upload header: its map key (manifest meta-data
 * com.amap.api.v2.apikey), package, label, version name and the device's id.
 */
public final class AppInfo {
    public static String getKey(Context context) {
        try {
            // GET_META_DATA is required here; without it the returned ApplicationInfo has no
            // metaData bundle and the key would always come back empty.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString("com.amap.api.v2.apikey");
                return key != null ? key : "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be looked up, the error is logged and the method
            // falls through to the empty key.
            Logger3.logError(e, "ut", "gk");
        }
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : "";
    }

    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for the basic PackageInfo only; versionName is null when the manifest
            // sets none.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID comes from secure settings; a null result becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
