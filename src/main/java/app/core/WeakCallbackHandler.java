/*
 * Handler that forwards each message to a callback held only weakly, so the handler does not keep
 * that callback alive.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler extends Handler {

    public WeakReference<Callback> callbackRef;

    public WeakCallbackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {

        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        // If no reference is set, or the callback has been collected, the message is dropped after
        // the base handling.
        WeakReference<Callback> weakReference = this.callbackRef;
        if (weakReference != null) {
            Callback callback = weakReference.get();
            if (callback != null) {
                callback.handleMessage(message);
                return;
            }
        }

    }
}
