/*
 * Handler callback whose behaviour is picked by a type code. Code 0 declines every message. Any
 * other code treats the target as a vehicle model holder and stops its flash light animation when
 * message 0 arrives.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;

public final class MessageDispatchCallback implements Handler.Callback {
    public final int type;
    public final Object target;

    public MessageDispatchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.type) {
            case 0:
                // media3 1.4.1's ListenerSet handles its messages on its own private handler, so
                // none reach this callback: the message is left unhandled.
                return false;
            // Returning false in every case lets Handler go on to its own handleMessage, so this
            // callback only adds side effects.
            default:
                VehicleModelViewHolder vehicleModelViewHolder = (VehicleModelViewHolder) this.target;
                Intrinsics.checkNotNullParameter(vehicleModelViewHolder, "this$0");
                if (message != null && message.what == 0) {
                    Logger2.INSTANCE.log("VehicleModelVH", "[toDoMessage] receive：HANDLER_FLASH_LIGHT_CODE");
                    vehicleModelViewHolder.stopFlashLightAnimation();
                    // Drops message-0 entries that are already queued, so the stop does not run
                    // again for them.
                    vehicleModelViewHolder.handler.removeMessages(0);
                }
                return false;
        }
    }
}
