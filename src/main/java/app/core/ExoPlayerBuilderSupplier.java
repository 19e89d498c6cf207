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

        // Only type 0 uses Builder.t. Every other value, negatives included, falls to Builder.i.
        // Both receive the same bandwidth meter.
        switch (this.type) {
            case 0: return ExoPlayer.Builder.t(this.bandwidthMeter);
            default: return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
