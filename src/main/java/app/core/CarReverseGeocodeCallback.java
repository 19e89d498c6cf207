package app.core;

import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The address found for the car's position: the info panel shows it. */
public final class CarReverseGeocodeCallback extends LambdaBase implements Function1 {
    final LocActivity activity;

    public final void invoke(String address) {
        CarMarkerHelper helper = this.activity.carMarkerHelper;
        if (helper != null) {
            helper.setAddress(address);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public CarReverseGeocodeCallback(LocActivity activity) {
        super(1);
        this.activity = activity;
    }
}
