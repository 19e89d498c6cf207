/*
 * Draws the AVP boundary as a single filled AMap polygon. The constructor fixes the MapConfig
 * style and adds the vertices in list order, so later changes to the list are not drawn. update
 * adds the polygon once, when the MapLayer update flag is set. destroy removes the polygon if it
 * has been drawn.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.location.model.AvpLatLng;

import java.util.List;

/**
 * avp边界区域绘制类
 */
public class RegionOverlay extends MapLayer {
    private final List<AvpLatLng> mBoundaryData;
    private Polygon mRegionArea;
    private final PolygonOptions mRegionAreaOptions;

    public RegionOverlay(AMap aMap, @NonNull List<AvpLatLng> boundaryData) {
        super(aMap, 0, 0f);
        mBoundaryData = boundaryData;
        mRegionAreaOptions = new PolygonOptions()
                .strokeWidth(MapConfig.getAvpBoundaryWidthPx())
                .zIndex(0f)
                .strokeColor(MapConfig.getAvpBoundaryColor())
                .fillColor(MapConfig.getAvpBoundaryFillColor());
        for (AvpLatLng boundary : boundaryData) {
            mRegionAreaOptions.add(new LatLng(boundary.latitude, boundary.longitude));
        }
    }

    @Override
    public void destroy() {
        // Nothing has been added yet, so there is nothing to remove.
        if (mRegionArea != null) {
            mRegionArea.remove();
        }
    }

    public List<AvpLatLng> getBoundaryData() {
        return mBoundaryData;
    }

    @Override
    public void update() {
        // The flag is cleared before drawing, and the polygon is added only while mRegionArea is
        // null. Repeated update calls therefore never add a second polygon.
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;

        if (mRegionArea == null) {
            mRegionArea = mAMap.addPolygon(mRegionAreaOptions);
        }
    }
}
