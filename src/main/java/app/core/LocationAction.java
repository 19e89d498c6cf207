package app.core;

import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The position button of the location screen, once location permission is held: centres the map
 * on the user's last fix.
 */
public final class LocationAction implements Function0<Unit> {
    public final LocActivity activity;

    public LocationAction(LocActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.updateMapToUserLocation(CommonUtils.location);
        return Unit.INSTANCE;
    }
}
