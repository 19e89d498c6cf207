package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Root of a CapacityChain that lets work through only while the device has a connected network;
 * with wifiOnly set, only a Wi-Fi network counts.
 */
public final class ThrottleGate extends CapacityChain {
    public final Context context;
    public final boolean wifiOnly;

    public ThrottleGate(Context context, boolean wifiOnly) {
        super(null);
        this.context = context;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public final boolean checkSelf() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return false;
        }
        return !wifiOnly || info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
