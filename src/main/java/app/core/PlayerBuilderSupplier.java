package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

/**
 * ExoPlayer.Builder's supplier of the given renderers factory: every kind hands back that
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
                return renderersFactory;
            case 1:
                return renderersFactory;
            case 2:
                return renderersFactory;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                return renderersFactory;
        }
    }
}
