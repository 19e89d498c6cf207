package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

/**
 * ExoPlayer.Builder's supplier of the stored LoadControl: every kind hands back that
 * LoadControl.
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
        // Kind 0 and any other kind give the same LoadControl.
        switch (this.kind) {
            case 0:
                return this.loadControl;
            default:
                return this.loadControl;
        }
    }
}
