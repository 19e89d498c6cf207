/*
 * Adapts the bottom panel's POI callback to a listener that also receives the source id fixed at
 * construction. This lets one listener tell several panels apart.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class PoiCallbackAdapter implements BottomPanelLayout.PoiCallback {
    public final PoiCallbackListener mListener;
    public final int mSourceId;

    public PoiCallbackAdapter(PoiCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void poiCallBack(String poiData) {
        mListener._internalCallbackPoiCallBack(mSourceId, poiData);
    }

    public interface PoiCallbackListener {
        void _internalCallbackPoiCallBack(int sourceId, String poiData);
    }
}
