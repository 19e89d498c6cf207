/*
 * Defers a SimpleBasePlayer state computation until get is called, holding the state and
 * play-when-ready flag captured at construction. The kind picks which of four static
 * SimpleBasePlayer helpers receives them; kinds 0 to 2 each have their own helper, and every other
 * value, negatives included, uses z.
 */
package app.core;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements ValueSupplier2 {
    public final int kind;
    public final boolean playWhenReady;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int kind) {
        this.kind = kind;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override // app.core.ValueSupplier2
    public final Object get() {
        int kind = this.kind;
        boolean playWhenReady = this.playWhenReady;
        SimpleBasePlayer.State state = this.state;
        switch (kind) {
            case 0:
                return SimpleBasePlayer.b0(state, playWhenReady);
            case 1:
                return SimpleBasePlayer.a0(state, playWhenReady);
            case 2:
                return SimpleBasePlayer.i0(state, playWhenReady);
            default:
                return SimpleBasePlayer.z(state, playWhenReady);
        }
    }
}
