package app.core;

import kotlin.jvm.internal.Lambda;
import android.hardware.SensorEventListener;

import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

/** Makes the location screen's orientation listener, which turns the map with the heading. */
public final class SensorListener extends Lambda implements ValueSupplier3 {
    final LocActivity activity;

    @Override
    public final SensorEventListener invoke() {
        return new MapRotationSensorListener(this.activity);
    }

    public SensorListener(LocActivity activity) {
        super(0);
        this.activity = activity;
    }
}
