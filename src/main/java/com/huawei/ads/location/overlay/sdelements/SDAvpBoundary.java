package com.huawei.ads.location.overlay.sdelements;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PointProjectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The parking boundary overlay provides the appearance when the parking space is selected.
 *
 */
public class SDAvpBoundary {
    /**
     * Selected-area outline: a filled polygon with a polyline drawn above it (zIndex 1 over 0),
     * both shown only at zoom 17 or above.
     */
    private static final String TAG = "GaodeSdMapView-SDAvpBoundary";
    private final AMap mAMap;
    private final List<LatLng> mBoundaryData = new ArrayList<>();
    private final PolygonOptions mPolygonOptions;
    private final PolylineOptions mPolylineOptions;
    private Polygon mPolygon = null;
    private Polyline mPolyline = null;
    /**
     * Starts as hidden to match the options' visible(false), so the first refresh at zoom 17 or
     * above is what shows the shapes.
     */
    private boolean mLastHide = true;
    private boolean mIsAdded = false;

    /**
     * SDAvpBoundary constructor
     *
     * @param aMap   map
     * @param boundaryData the boundary data
     */
    public SDAvpBoundary(@NonNull AMap aMap, @NonNull List<AvpLatLng> boundaryData) {
        mAMap = aMap;
        mPolygonOptions = new PolygonOptions();
        mPolygonOptions.strokeWidth(3.0f)
            .strokeColor(Color.rgb(14, 207, 255))
            .fillColor(Color.argb(128, 243, 248, 255))
            .zIndex(0)
            .visible(false);
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(Color.rgb(14, 207, 255))
            .zIndex(1)
            .visible(false);
        for (AvpLatLng avpLatLng : boundaryData) {
            mBoundaryData.add(new LatLng(avpLatLng.latitude, avpLatLng.longitude));
        }
        // Both shapes share one point list, and the same list is used for the hit test in
        // isPointInBoundary.
        mPolygonOptions.addAll(mBoundaryData);
        mPolylineOptions.addAll(mBoundaryData);
    }

    /**
     * draw boundary
     */
    public void addToMap() {
        if (mIsAdded) {
            return;
        }
        mPolygon = mAMap.addPolygon(mPolygonOptions);
        mPolyline = mAMap.addPolyline(mPolylineOptions);
        mIsAdded = true;
        AdsLocLogManager.getLog().d(TAG, "draw boundary");
    }

    /**
     * Determine whether the boundary has been added to the map.
     */
    public boolean isAddedToMap() {
        return mIsAdded;
    }

    /**
     * Check whether a point is inside the boundary.
     *
     * @param position Click the location to be determined.
     * @return If yes, the position is true, and false otherwise
     */
    public boolean isPointInBoundary(LatLng position) {
        if (!mIsAdded) {
            return false;
        }
        return PointProjectionUtils.isPointInPolygon(position, mBoundaryData);
    }

    /**
     * Update the displayed content as the map scale changes.
     *
     * @param zoom Scale of map zooming.
     */
    public void refreshByZoom(float zoom) {
        if (!mIsAdded) {
            return;
        }
        boolean hide = zoom < 17.0f;
        // Visibility calls are made only when the hidden state changes.
        if (mLastHide == hide) {
            return;
        }
        mLastHide = hide;
        mPolygon.setVisible(!hide);
        mPolyline.setVisible(!hide);
    }

    /**
     * Remove the mPolygon from the map.
     */
    public void removeFromMap() {
        if (!mIsAdded) {
            return;
        }
        if (mPolygon != null) {
            mPolygon.remove();
            mPolygon = null;
        }
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
        // mLastHide is not reset here, so an object that is added again keeps its old value while
        // the new shapes start hidden, and a refresh at the same zoom leaves them hidden.
        mIsAdded = false;
        AdsLocLogManager.getLog().d(TAG, "removeFromMap boundary");
    }
}
