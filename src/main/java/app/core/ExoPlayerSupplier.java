/*
 * ValueSupplier2 that returns the MediaSource.Factory given at construction.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * ExoPlayer.Builder's supplier of the given media source factory: every kind hands back that factory.
 */
public final class ExoPlayerSupplier implements ValueSupplier2 {
    public final MediaSource.Factory mediaSourceFactory;
    /**
     * Stored without a range check; negative or large values reach the default branch, which, like
     * cases 0 to 2, yields mediaSourceFactory.
     */
    public final int kind;

    public ExoPlayerSupplier(MediaSource.Factory factory, int i) {
        this.kind = i;
        this.mediaSourceFactory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.mediaSourceFactory;
            case 1:
                return this.mediaSourceFactory;
            case 2:
                return this.mediaSourceFactory;
            default:
                return this.mediaSourceFactory;
        }
    }
}
