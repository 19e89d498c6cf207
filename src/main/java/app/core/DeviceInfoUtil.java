package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device facts for ChargeSdkConfig's device description, each read once and kept in the static
 * fields.
 */
public final class DeviceInfoUtil {
    public static String cachedResolution = "";
    public static String cachedMnc = "";
    public static boolean mncLoaded;
    public static String deviceTag = "";
    public static String osArch = "";
    public static long totalStorageMb;
    public static int totalRamMb;
    // A helper that supplies the ADIU device id; none is installed by default.
    public static Object adiuHelperCallback;
    public static TelephonyManager telephonyManager;
    private static String utdid;

    private DeviceInfoUtil() {
    }

    // An id made once per installation and kept in the app's preferences.
    public static synchronized String getUtdid(Context context) {
        if (utdid == null) {
            SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            utdid = prefs.getString("utdid", null);
            if (utdid == null) {
                utdid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("utdid", utdid).apply();
            }
        }
        return utdid;
    }

    public static void initTelephony(Context context) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    // The active network's ConnectivityManager type, or -1 without a connection.
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null ? info.getType() : -1;
    }

    public static int getNetworkTypeSafe(Context context) {
        try {
            return getNetworkType(context);
        } catch (Throwable th) {
            return -1;
        }
    }

    // The active network's subtype (the mobile radio technology), or -1 without a connection.
    public static int getNetworkSubtype(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null ? info.getSubtype() : -1;
    }

    public static String getSimOperatorName(Context context) {
        initTelephony(context);
        if (telephonyManager == null) {
            return "";
        }
        String name = telephonyManager.getSimOperatorName();
        return name != null ? name : "";
    }

    public static String getCacheFilePath(Context context) {
        return context.getCacheDir() != null ? context.getCacheDir().getAbsolutePath() : "";
    }

    // No advertising-id provider is installed, so there is no OAID to give.
    public static String getOaidOrFallback(Context context) {
        return "";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
