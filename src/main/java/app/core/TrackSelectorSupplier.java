package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackSelectorSupplier implements ValueSupplier2 {
    public final int kind;
    public final TrackSelector trackSelector;

    @Override
    public final Object get() {
        // Kind 0 passes the selector to one builder method; every other kind uses the other.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.m(this.trackSelector);
            default:
                return ExoPlayer.Builder.s(this.trackSelector);
        }
    }

    public TrackSelectorSupplier(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.trackSelector = trackSelector;
    }
}
