package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

/**
 * Supplies a value from the stored LoadControl, with kind choosing the ExoPlayer.Builder factory
 * method.
 */
public final class PlayerBuilderSupplier2 implements ValueSupplier2 {
    public final int kind;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier2(LoadControl loadControl, int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        // Kind 0 uses g; any other kind uses v.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.g(this.loadControl);
            default:
                return ExoPlayer.Builder.v(this.loadControl);
        }
    }
}
