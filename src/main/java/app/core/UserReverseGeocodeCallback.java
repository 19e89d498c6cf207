/*
 * Writes a resolved address string into the car marker info panel of the location activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The address found for the user's fix: the info panel shows it. */
public final class UserReverseGeocodeCallback extends Lambda implements Function1 {
    final LocActivity activity;

    public final void invoke(String address) {
        LocationInfoViewHolder helper = this.activity.carMarkerHelper;
        // When the panel does not exist yet, the address is dropped, not kept for later.
        if (helper != null) {
            helper.setAddress(address);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public UserReverseGeocodeCallback(LocActivity activity) {
        // Arity 1 matches the single address argument.
        super(1);
        this.activity = activity;
    }
}
