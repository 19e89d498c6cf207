package app.core;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * Sends network type changes to either bandwidth meter: n of 0 is the default meter, any other
 * value the experimental one.
 */
public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final Object target;
    public final int n;

    public NetworkTypeListener(Object bandwidthMeter, int i) {
        this.n = i;
        this.target = bandwidthMeter;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        int i2 = this.n;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // The meter's public entry for a network type change; its own listener method is private.
                ((DefaultBandwidthMeter) obj).setNetworkTypeOverride(i);
                return;
            default:
                ((ExperimentalBandwidthMeter) obj).setNetworkTypeOverride(i);
                return;
        }
    }
}
