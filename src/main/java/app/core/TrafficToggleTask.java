/*
 * Switches traffic display on a map host, but only when the map's current traffic state differs
 * from the requested one. Errors reading or applying the state are printed and logged, never
 * thrown.
 */
package app.core;

public final class TrafficToggleTask implements Runnable {
    public final TrafficMapHost trafficMapView;
    public final boolean trafficEnabled;
    public final boolean mapTrafficEnabled;

    public TrafficToggleTask(TrafficMapHost owner, boolean trafficEnabled, boolean mapTrafficEnabled) {
        this.trafficMapView = owner;
        this.trafficEnabled = trafficEnabled;
        this.mapTrafficEnabled = mapTrafficEnabled;
    }

    @Override
    public final void run() {
        TrafficMapHost view = this.trafficMapView;
        boolean currentlyEnabled;
        try {
            currentlyEnabled = view.aMap.isTrafficEnabled();
        } catch (Throwable th) {
            th.printStackTrace();
            DrawConfig.logException(th);
            return;
        }
        // Skips all work when the map is already in the requested state. The map itself is set
        // from mapTrafficEnabled, while the layer and overlay follow trafficEnabled.
        if (currentlyEnabled == this.trafficEnabled) {
            return;
        }
        try {
            view.aMap.setTrafficEnabled(this.mapTrafficEnabled);

            view.trafficLayer.setTrafficMode(this.trafficEnabled);
            view.trafficOverlay.setTrafficEnable(view.owner, this.trafficEnabled);
            view.resetRenderTime();
        } catch (Throwable th) {
            th.printStackTrace();
            DrawConfig.logException(th);
        }
    }
}
