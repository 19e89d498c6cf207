package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on a {@link ThreadedHapticPlayer}'s thread; its messages go to a {@link PlayerCallback}.
 */
public final class PlayerHandler extends Handler {
    public static final int MSG_LOADED = 1;
    public static final int MSG_START = 2;
    public static final int MSG_LOOP = 3;

    public PlayerHandler(Looper looper, PlayerCallback callback) {
        super(looper, callback);
    }
}
