package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

/**
 * Chooses one of four ExoPlayer.Builder factory calls by kind, each given the same renderers
 * factory.
 */
public final class PlayerBuilderSupplier implements ValueSupplier2 {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int kind) {
        this.kind = kind;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        RenderersFactory renderersFactory = this.renderersFactory;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.a(renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(renderersFactory);
            case 2:
                return ExoPlayer.Builder.q(renderersFactory);
            // Any kind other than 0, 1 or 2 falls through to this call.
            default:
                return ExoPlayer.Builder.n(renderersFactory);
        }
    }
}
