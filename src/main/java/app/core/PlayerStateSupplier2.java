/*
 * Wraps one of three static SimpleBasePlayer lookups as a ValueSupplier2, fixing the player state
 * and index up front so the lookup runs only when get is called. The mode chooses which lookup is
 * used.
 */
package app.core;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier2 implements ValueSupplier2 {
    public final int mode;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int index, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Mode 0 and mode 1 each select their own call; every other value, including negatives,
        // falls through to the third.
        switch(this.mode) {
            case 0:
                return SimpleBasePlayer.x(state, index);
            case 1:
                return SimpleBasePlayer.N(state, index);
            default:
                return SimpleBasePlayer.v(state, index);
        }
    }
}
