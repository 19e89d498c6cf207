/*
 * Draws parking-area walls as AMap polylines that show only above a zoom threshold. The
 * constructor builds one PolylineOptions per wall, in the same order as the walls. The first
 * flagged update turns those options into polylines on the map. Later flagged updates only toggle
 * visibility. scale sets the flag when the zoom crosses the threshold. destroy removes the
 * polylines and empties both lists.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WallLayer extends MapLayer {
    private static final String TAG = "WallLayer";
    private final List<PolylineOptions> mPolylineOptions;

    private final List<Polyline> mRegionAreaList;

    public WallLayer(AMap aMap, @NonNull List<DrivePointSegment> wallList) {
        super(aMap, 20, 18);
        mPolylineOptions = new ArrayList<>();
        mRegionAreaList = new ArrayList<>();
        // Walls start hidden, and the options below are built with this false value.
        mCanShowByZoom = false;
        // This constructor does not set mNeedUpdate, unlike SlopeEntranceLayer.
        initWallOptions(wallList);
    }

    private void initWallOptions(List<DrivePointSegment> wallList) {
        for (BaseElementMap wall : wallList) {
            // Each wall gets round line joins, the background color at index 1 and the configured
            // wall width. Its points are converted to GCJ-02.
            PolylineOptions polylineOptions = new PolylineOptions().zIndex(20)
                    .color(MapConfig.getInstance().getBgColor(1))
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .width(MapConfig.getWallWidth())
                    .visible(mCanShowByZoom);
            List<LatLng> points = new ArrayList<>();
            for (UAvpPoint point : wall.getPoints()) {
                points.add(point.getGCJ02Point());
            }
            polylineOptions.setPoints(points);
            mPolylineOptions.add(polylineOptions);
        }
    }

    @Override
    public void destroy() {
        for (Polyline line : mRegionAreaList) {
            line.remove();
        }
        mRegionAreaList.clear();
        // Clearing the options too means that an update after destroy adds no polylines.
        mPolylineOptions.clear();
    }

    @Override
    public void scale(@NonNull MapVisualData visualData) {
        // The comparison is strict, so a zoom equal to the threshold keeps walls hidden.
        boolean canShowByZoom = visualData.getSDZoom() > mShowZoomThreshold;
        if (canShowByZoom != mCanShowByZoom) {
            LogUtil2.debug(TAG, ListUtils.concat("[ScaleControl]showWall change to ", canShowByZoom));
            mCanShowByZoom = canShowByZoom;
            mNeedUpdate = true;
        }
    }

    @Override
    public void update() {
        if (!mNeedUpdate) {
            return;
        }
        mNeedUpdate = false;
        // The empty polyline list marks the first build.
        if (mRegionAreaList.isEmpty()) {
            for (PolylineOptions polylineOptions : mPolylineOptions) {
                // The stored options were built hidden. Visibility is therefore refreshed from the
                // current zoom state before each polyline is added.
                polylineOptions.visible(mCanShowByZoom);
                mRegionAreaList.add(mAMap.addPolyline(polylineOptions));
            }
        } else {
            for (Polyline polyline : mRegionAreaList) {
                // After the first build, visibility changes go to the existing polylines and are
                // not recreated.
                polyline.setVisible(mCanShowByZoom);
            }
        }
    }
}
