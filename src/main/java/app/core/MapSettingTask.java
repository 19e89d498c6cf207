/*
 * Runnable that applies one on/off map setting to a MapController, chosen by settingType. Setting
 * 0 is the indoor switch controls, 1 is offline data, 2 is labels, 3 is road arrows, and any other
 * value is the open layer. Cases 1 to 3 pass the controller's engineId to GLMapEngine; the default
 * case does not.
 */
package app.core;

import android.view.View;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class MapSettingTask implements Runnable {
    public final int settingType;
    public final MapController mapView;
    public final boolean enabled;

    @Override
    public final void run() {
        final int settingType = this.settingType;
        final boolean visible = this.enabled;
        final MapController mapView = this.mapView;
        switch (settingType) {
            case 0:
                if (visible) {
                    mapView.showIndoorSwitchControlsEnabled(true);
                    // Every branch of case 0 ends in break, so it never falls through into case 1.
                    break;
                }
                else {
                    // Turning indoor controls off acts only when indoorControl exists; if its view
                    // is present, it is hidden with setVisibility(8), the value of View.GONE.
                    final com.amap.api.col._3sl.em indoorControl = mapView.indoorControl;
                    if (indoorControl != null) {
                        final Boolean hidden = Boolean.FALSE;
                        final View controlView = indoorControl.k;
                        if (controlView == null) {
                            indoorControl.s.a(indoorControl, hidden);
                            break;
                        }
                        controlView.setVisibility(8);
                        break;
                    }
                    break;
                }
            case 1: {
                final GLMapEngine mapEngine = mapView.mapEngine;
                // Case 1 is the only case that checks mapEngine for null before using it.
                if (mapEngine != null) {
                    mapEngine.setOfflineDataEnable(mapView.engineId, visible);
                }
                break;
            }
            case 2:
                // Cases 2, 3 and the default do not check mapEngine; a null engine or any engine
                // error is caught as Throwable and printed.
                try {
                    mapView.mapEngine.setLabelEnable(mapView.engineId, visible);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    mapView.mapEngine.setRoadArrowEnable(mapView.engineId, visible);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    mapView.mapEngine.setMapOpenLayerEnable(visible);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public MapSettingTask(int settingType, MapController mapView, boolean enabled) {
        this.settingType = settingType;
        this.mapView = mapView;
        this.enabled = enabled;
    }
}
