package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class ExoPlayerBuilderSupplier implements ValueSupplier2 {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    public ExoPlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int type) {

        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {

        // ExoPlayer.Builder's supplier of the given bandwidth meter: every type hands it back.
        // Type 0 and every other value, negatives included, give the same meter.
        switch (this.type) {
            case 0: return this.bandwidthMeter;
            default: return this.bandwidthMeter;
        }
    }
}
