/*
 * Captures a map mode, style, extra value, flag and style items, so that one setMapModeAndStyle
 * call on the controller's engine can run later as a Runnable, for example after being posted to
 * another thread.
 */
package app.core;

import com.autonavi.base.ae.gmap.style.StyleItem;

public final class MapModeUpdateTask implements Runnable {

    public final MapController mapController;
    public final int mode;
    public final int style;
    public final int extra;
    public final boolean flag;
    public final StyleItem[] styleItems;

    public MapModeUpdateTask(MapController mapController, int mode, int style, int extra, boolean flag, StyleItem[] styleItems) {
        this.mapController = mapController;
        this.mode = mode;
        this.style = style;
        this.extra = extra;
        this.flag = flag;
        this.styleItems = styleItems;
    }

    @Override
    public final void run() {
        try {
            this.mapController.engine.setMapModeAndStyle(mode, style, extra, flag, styleItems);
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
    }
}
