/*
 * Builds the location-send button model: an AirCycleViewHolder flagged TRUE, with an ActionState
 * carrying the send label and icon resources. Its action is a LocationSendAction bound to this
 * factory and the given context.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSendButtonFactory {
    public static final int sendLabelRes = R.string.vehicle_ctrl_location_ctrl_send;
    public static final int sendIconRes = R.drawable.vehicle_ctrl_ic_location_send;

    public final AirCycleViewHolder buildSendButton(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AirCycleViewHolder(null,
                Boolean.TRUE,
                 null,
                new ActionState(0,
                        sendLabelRes,
                        0,
                        sendIconRes,
                        null,
                        null,
                        496),
                 new LocationSendAction(this, context),
                13);
    }
}
