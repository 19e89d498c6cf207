package app.core;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * Adapter routing geocode and layout callbacks into static hooks on the bottom panel.
 */
public final class BottomPanelCallbacks implements IGeoSearchCallback, com.huawei.ads.embed.nl, com.huawei.ads.embed.ff {
    public final BottomPanelLayout panel;

    public BottomPanelCallbacks(BottomPanelLayout bottomPanelLayout) {
        this.panel = bottomPanelLayout;
    }

    @Override
    public final void init(boolean z) {
        // Forwards the flag unchanged; the panel decides how to react.
        BottomPanelLayout.a(this.panel, z);
    }

    @Override
    public final void resetWindowLayout() {
        BottomPanelLayout.e(this.panel);
    }

    @Override
    public final void updateGeoCodeSuccess(RegeocodeResult regeocodeResult) {
        BottomPanelLayout.b(this.panel, regeocodeResult);
    }
}
