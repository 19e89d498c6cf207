package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * Marks the location that AR positioning found, with the AR location marker (default resource
 * 11 of MapConfig).
 */
public class ARLocationLayer extends MapLayer {
    private static final int AR_LOCATION_RES_TYPE = 11;

    private Marker mMarker;

    public ARLocationLayer(@NonNull AMap aMap) {
        super(aMap, 30, 0);
    }

    /**
     * Places the marker at point, replacing any marker placed before.
     */
    public void initData(@NonNull UAvpPoint point) {
        destroy();
        MarkerOptions options = new MarkerOptions().position(point.getGCJ02Point()).anchor(0.5F, 0.5F)
                .zIndex(mLayerZIndex);
        Bitmap icon = MapConfig.getInstance().getDefaultResource(AR_LOCATION_RES_TYPE);
        if (icon != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
        mMarker = mAMap.addMarker(options);
    }

    public void setVisible(boolean visible) {
        if (mMarker != null) {
            mMarker.setVisible(visible);
        }
    }

    @Override
    public void update() {
        // The marker stays where initData put it.
    }

    @Override
    public void destroy() {
        if (mMarker != null) {
            mMarker.destroy();
            mMarker = null;
        }
    }
}
