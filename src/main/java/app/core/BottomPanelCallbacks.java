/*
 * Adapts one BottomPanelLayout to three callback interfaces: the video-init flag, the
 * window-layout reset and a successful reverse-geocode result are each forwarded to a static
 * BottomPanelLayout method that takes the held panel as its first argument.
 */
package app.core;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class BottomPanelCallbacks implements IGeoSearchCallback, com.huawei.ads.embed.VisualModeInitializer, com.huawei.ads.embed.WindowLayoutResetter {
    /**
     * Every forwarded call targets this same panel, fixed at construction.
     */
    public final BottomPanelLayout panel;

    public BottomPanelCallbacks(BottomPanelLayout bottomPanelLayout) {
        this.panel = bottomPanelLayout;
    }

    @Override
    public final void init(boolean z) {
        BottomPanelLayout.setInitVideoFlag(this.panel, z);
    }

    @Override
    public final void resetWindowLayout() {
        BottomPanelLayout.onFullSurroundReset(this.panel);
    }

    @Override
    public final void updateGeoCodeSuccess(RegeocodeResult regeocodeResult) {
        BottomPanelLayout.onGeoCodeResult(this.panel, regeocodeResult);
    }
}
