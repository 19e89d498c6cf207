/*
 * Holds a single TrackSelector behind the ValueSupplier2 interface; kind is stored alongside it.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackSelectorSupplier implements ValueSupplier2 {
    public final int kind;
    public final TrackSelector trackSelector;

    @Override
    public final Object get() {
        // ExoPlayer.Builder's supplier of the given selector: every kind hands it back.
        switch (this.kind) {
            case 0:
                return this.trackSelector;
            default:
                return this.trackSelector;
        }
    }

    /**
     * get() returns the object passed here on every call, so all callers share one selector
     * instance.
     */
    public TrackSelectorSupplier(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.trackSelector = trackSelector;
    }
}
