package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PointProjectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Parking space navigation lines.
 *
 */
public class SDAvpRoad {
    /**
     * Guide lines for one floor at a time, shown only at zoom 17 or above with a width that grows
     * with the zoom.
     */
    private static final String TAG = "GaodeSdMapView-SDAvpRoad";

    private final Context mContext;
    private final AMap mAMap;
    private final Map<String, List<List<AvpLatLng>>> mRoadData;
    private final List<Polyline> mRoadPolylineList = new ArrayList<>();
    private final MarkerOptions mRoadClickMarkerOptions = new MarkerOptions().zIndex(30);
    private Marker mRoadClickMarker = null;
    private boolean mLastHide = true;
    private boolean mIsAdded;
    private float mZoom;
    /**
     * Starts as an empty string rather than null, so a first call with a null floor is not skipped
     * as unchanged.
     */
    private String mFloor = "";

    /**
     * SDAvpRoad constructor
     *
     * @param context the Android context
     * @param aMap map
     * @param roadData road lines by floor
     */
    public SDAvpRoad(@NonNull Context context, @NonNull AMap aMap, @NonNull Map<String, List<List<AvpLatLng>>> roadData) {
        mContext = context;
        mAMap = aMap;
        mRoadData = roadData;
    }

    /**
     * dp to px
     * @param dp value in dp
     * @return px
     */
    private float dpToPx(float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * clear markers
     */
    private void resetMarker() {
        if (mRoadClickMarker != null) {
            mRoadClickMarker.remove();
            mRoadClickMarker = null;
        }
    }

    /**
     * clear the guide line
     */
    private void resetRoad() {
        for (Polyline polyline : mRoadPolylineList) {
            polyline.remove();
        }
        mRoadPolylineList.clear();
    }

    /**
     * Draw a guide line or replace the parking space guide line.
     *
     * @param floor High-precision mapping level of a parking lot.
     */
    public void addToMapOrUpdateByFloor(String floor) {
        // Returns early even when the same floor failed before, so a missing floor is logged once
        // and not retried.
        if (Objects.equals(floor, mFloor)) {
            return;
        }
        mFloor = floor;
        // Removes the old floor's lines before the key check, so moving to an unknown floor leaves
        // no lines on the map and mIsAdded false.
        removeFromMap();
        if (!mRoadData.containsKey(floor)) {
            AdsLocLogManager.getLog().e(TAG, "can not update SDAVPRoad floor, floor=" + floor);
            return;
        }
        List<List<AvpLatLng>> floorRoadData = Objects.requireNonNull(mRoadData.get(floor));
        for (List<AvpLatLng> roadData : floorRoadData) {
            PolylineOptions polylineOptions = new PolylineOptions().color(Color.rgb(218, 229, 246))
                    .geodesic(false)
                    .width(1.0f)
                    .zIndex(10)
                    .visible(false);
            for (AvpLatLng avpLatLng : roadData) {
                polylineOptions.add(new LatLng(avpLatLng.latitude, avpLatLng.longitude));
            }
            mRoadPolylineList.add(mAMap.addPolyline(polylineOptions));
        }
        AdsLocLogManager.getLog().d(TAG, "draw road, floor=" + floor + " count=" + mRoadPolylineList.size());
        mIsAdded = true;
    }

    /**
     * Handles the widget click event.
     *
     * @param isClear Is the map click event cleared?
     * @param clickLatLon Latitude and longitude of the click
     * @return The processing result is true. A failure is false
     */
    public boolean handleClick(boolean isClear, LatLng clickLatLon) {
        resetMarker();
        if (isClear) {
            return false;
        }
        for (Polyline roadPolyline : mRoadPolylineList) {
            ArrayList<Point> lineStrip = new ArrayList<>();
            for (LatLng coord : roadPolyline.getPoints()) {
                Point screenLoc = mAMap.getProjection().toScreenLocation(coord);
                lineStrip.add(screenLoc);
            }
            Point clickScreenLoc = mAMap.getProjection().toScreenLocation(clickLatLon);
            Point projectionPoint = PointProjectionUtils.getShortestProjectionPointByThreshold(lineStrip,
                    clickScreenLoc, roadPolyline.getWidth());
            if (null != projectionPoint) {
                LatLng clickProjectCoord = mAMap.getProjection().fromScreenLocation(projectionPoint);
                // Only one click marker is kept, and it is always cleared at the start of this
                // method, so the branch that moves it is only reached if it was created earlier in
                // the same call.
                if (mRoadClickMarker != null) {
                    mRoadClickMarker.setPosition(clickProjectCoord);
                } else {
                    mRoadClickMarkerOptions.position(clickProjectCoord);
                    mRoadClickMarker = mAMap.addMarker(mRoadClickMarkerOptions);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Determine whether the road data is loaded.
     */
    public boolean isAddedToMap() {
        return mIsAdded;
    }

    /**
     * Update the line width based on the map zooming scale.
     *
     * @param zoom Range of map zooming
     */
    public void refreshByZoom(float zoom) {
        if (!mIsAdded) {
            return;
        }
        mZoom = zoom;
        boolean hide = zoom < 17.0f;
        // Width is refreshed on every zoom change while visible, even when visibility stays the
        // same.
        if (!hide) {
            refreshLineWidth();
        }
        if (mLastHide == hide) {
            return;
        }
        mLastHide = hide;
        for (Polyline roadPolyline : mRoadPolylineList) {
            roadPolyline.setVisible(!hide);
        }
    }

    /**
     * Interpolate the line width between minLineWidth and maxLineWidth by the zoom level.
     */
    public void refreshLineWidth() {
        final float minLineWidth = 0.2f;
        final float maxLineWidth = 10.0f;
        // Linear in zoom, from 0.2 dp at zoom 15 to 10 dp at zoom 18, not clamped; at zoom 17 this
        // gives 0.2 + 9.8 × 2/3, about 6.7 dp, and above 18 the width goes past 10 dp.
        float lineWidth = (dpToPx(maxLineWidth) - dpToPx(minLineWidth)) * ((mZoom - 15.0f) / 3.0f) + dpToPx(minLineWidth);
        for (Polyline roadPolyline : mRoadPolylineList) {
            roadPolyline.setWidth(lineWidth);
        }
    }

    /**
     * Remove the guide line from the map.
     */
    public void removeFromMap() {
        if (!mIsAdded) {
            return;
        }
        resetRoad();
        resetMarker();
        AdsLocLogManager.getLog().d(TAG, "removeFromMap road, floor=" + mFloor);
        mIsAdded = false;
        // New polylines start hidden, so the visibility state must be reset with them.
        mLastHide = true;
    }
}
