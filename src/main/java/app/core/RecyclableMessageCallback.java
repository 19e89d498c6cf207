/*
 * Handler callback that handles only messages whose what is 1 and returns false for all others, so
 * the Handler's own handleMessage then runs. Mode 0 recycles the message object, and any other
 * mode dispatches the held message to its target.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class RecyclableMessageCallback
        implements Handler.Callback {
    public final int mode;

    public RecyclableMessageCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
                if (msg.what == 1) {
                    ((Recyclable) msg.obj).recycle();
                    return true;
                }
                return false;
            default:
                if (msg.what == 1) {
                    MessageHolder holder = (MessageHolder) msg.obj;
                    holder.target.dispatch(holder);
                    return true;
                }
                return false;
        }
    }
}
