/*
 * Draws building outlines on an AMap map as a layer whose visibility follows the zoom level. The
 * constructor only prepares one hidden PolygonOptions per building. scale sets mNeedUpdate when
 * the zoom crosses mShowZoomThreshold. update then adds the polygons on its first run, and on
 * later runs only switches their visibility.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.List;

public class BuildingLayer extends MapLayer {
    private static final String TAG = "BuildingLayer";

    private final List<PolygonOptions> mPolygonOptions = new ArrayList<>();
    private final List<Polygon> mPolygonList = new ArrayList<>();

    public BuildingLayer(AMap aMap, @NonNull List<Building> buildingList) {
        super(aMap, 10, 18.0F);
        LogUtil2.info(TAG, "ElementBuilding size=" + buildingList.size());
        // Starts hidden, so the options built below are invisible until a zoom change allows
        // showing them.
        mCanShowByZoom = false;
        for (Building info : buildingList) {
            List<LatLng> latLngList = new ArrayList<>();
            for (UAvpPoint point : info.getPoints()) {
                // AMap takes GCJ-02 coordinates, so each building point is converted with
                // getGCJ02Point.
                latLngList.add(point.getGCJ02Point());
            }
            PolygonOptions polygonOptions = new PolygonOptions().strokeWidth(
                    MapConfig.getMapBuildingStrokeWidthPx())
                    .zIndex(10.0F)
                    .strokeColor(MapConfig.getMapBuildingStrokeColor())
                    .fillColor(MapConfig.getMapBuildingFillColor())
                    .visible(mCanShowByZoom);
            polygonOptions.setPoints(latLngList);
            mPolygonOptions.add(polygonOptions);
        }
    }

    @Override
    public void destroy() {
        for (Polygon polygon : mPolygonList) {
            // Removes the polygons from the map but keeps the options. A later update with
            // mNeedUpdate set would add them again, because the list is empty.
            polygon.remove();
        }
        mPolygonList.clear();
    }

    @Override
    public void scale(@NonNull MapVisualData mapScale) {
        // Buildings show only when the zoom is strictly above the threshold. At a zoom equal to it
        // they stay hidden.
        boolean canShow = mapScale.getSDZoom() > mShowZoomThreshold;
        // Only a real change of state requests a redraw, so repeated zoom events on the same side
        // of the threshold do nothing.
        if (canShow != mCanShowByZoom) {
            LogUtil2.debug(TAG, "[ScaleControl]showBuilding change to " + canShow);
            mCanShowByZoom = canShow;
            mNeedUpdate = true;
        }
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // The first update creates the polygons from options captured at construction. Their
        // visible flag is set from the current zoom state when they are added.
        if (mPolygonList.isEmpty()) {
            for (PolygonOptions options : mPolygonOptions) {
                // visible() changes the stored options in place, so they keep the most recent flag
                // for any later re-creation.
                Polygon polygon = mAMap.addPolygon(options.visible(mCanShowByZoom));
                mPolygonList.add(polygon);
            }
        } else {
            for (Polygon polygon : mPolygonList) {
                polygon.setVisible(mCanShowByZoom);
            }
        }
    }
}
