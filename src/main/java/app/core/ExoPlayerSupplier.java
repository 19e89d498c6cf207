package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * kind selects the builder method, and any value other than 0, 1 or 2 uses the last one.
 */
public final class ExoPlayerSupplier implements ValueSupplier2 {
    public final MediaSource.Factory mediaSourceFactory;
    public final int kind;

    public ExoPlayerSupplier(MediaSource.Factory factory, int i) {
        this.kind = i;
        this.mediaSourceFactory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.c(this.mediaSourceFactory);
            case 1:
                return ExoPlayer.Builder.h(this.mediaSourceFactory);
            case 2:
                return ExoPlayer.Builder.j(this.mediaSourceFactory);
            default:
                return ExoPlayer.Builder.p(this.mediaSourceFactory);
        }
    }
}
