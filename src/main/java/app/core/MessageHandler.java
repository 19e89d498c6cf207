package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler a PlaybackStateHandler runs on: dispatch sends a message after a delay in ms.
 */
public final class MessageHandler extends Handler {
    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public final boolean dispatch(long delayMillis, Message msg) {
        return sendMessageDelayed(msg, Math.max(0L, delayMillis));
    }
}
