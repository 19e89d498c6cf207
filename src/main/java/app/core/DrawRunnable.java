package app.core;

import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.overlay.VehicleStateOverlay;

/**
 * Draws a vehicle state icon on the overlay when run on the drawing thread. The kind is kept as
 * given; every kind draws.
 */
public final class DrawRunnable implements Runnable {
    public final VehicleStateOverlay overlay;
    public final LatLng location;
    public final int stateIndex;
    public final int kind;

    public DrawRunnable(VehicleStateOverlay overlay, LatLng location, int stateIndex, int kind) {
        this.overlay = overlay;
        this.location = location;
        this.stateIndex = stateIndex;
        this.kind = kind;
    }

    @Override
    public void run() {
        VehicleStateOverlay.runDraw(overlay, location, stateIndex);
    }
}
