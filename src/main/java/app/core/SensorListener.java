package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.amap.api.maps.model.Marker;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

/** Makes the location screen's orientation listener, which turns the user marker to the heading. */
public final class SensorListener extends LambdaBase implements ValueSupplier3 {
    final LocActivity activity;

    @Override
    public final SensorEventListener invoke() {
        return new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                Marker marker = SensorListener.this.activity.userMarker;
                // values[0] is the azimuth in degrees; the map turns markers counter-clockwise.
                if (marker != null && event.values.length > 0) {
                    marker.setRotateAngle(360.0F - event.values[0]);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    public SensorListener(LocActivity activity) {
        super(0);
        this.activity = activity;
    }
}
