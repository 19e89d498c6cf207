/*
 * Draws the parking spots of one floor at a time on an AMap map, as polygons with spot number
 * markers. addToMapOrUpdateByFloor turns the floor's SpotData into SingleSpot objects but adds
 * nothing to the map. refreshByZoom adds the polygons and numbers the first time the zoom is high
 * enough, and afterwards only toggles their visibility when a threshold is crossed. removeFromMap
 * clears everything and resets that zoom state, so each floor change must be followed by
 * refreshByZoom before anything shows.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.utils.AdsLocLogManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SDAvpSpot {
    private static final String TAG = "GaodeSdMapView-SDAvpSpot";

    /**
     * SingleSpot objects of the floor currently drawn; emptied by removeFromMap and refilled on
     * each floor change.
     */
    private final List<SingleSpot> mSpotList = new ArrayList<>();

    /**
     * SpotData lists keyed by floor name; a floor missing here leaves the current drawing
     * untouched.
     */
    private final Map<String, List<AvpSDData.SpotData>> mSpotData;

    private final AMap mAmap;

    // spots are only added to the map once
    private boolean mIsSpotHasAddedAtLeastOnce;

    /**
     * Same add-once rule as above, for the spot number markers, which appear at a higher zoom than
     * the polygons.
     */
    private boolean mIsSpotNumberAddedAtLeastOnce;

    // spot are only added on maps when in the correct floor
    private boolean mIsAdded;

    // Avoid drawing Spot multiple times on the same floor
    private String mFloor;

    /**
     * Hide state last applied to the polygons; null means none yet, so the next refreshByZoom
     * applies one at any zoom.
     */
    private Boolean mLastHideSpot;

    private Boolean mLastHideSpotNumber;

    public SDAvpSpot(AMap amap, Map<String, List<AvpSDData.SpotData>> spotData) {
        mFloor = "";
        mLastHideSpot = null;
        mLastHideSpotNumber = null;
        mAmap = amap;
        mSpotData = spotData;
    }

    /**
     * Buckets each number's screen position into 40-pixel cells: in list order the first spot to
     * claim a cell keeps its number visible and later ones are hidden. Every number marker must
     * already be added, since getSpotNumberOnMap is null before that.
     */
    private void handleSpotNumberCollision() {
        float spotNumberSize = 40.0f;
        Set<Point> spotNumberCollison = new HashSet<Point>();
        for (SingleSpot item : mSpotList) {
            Point collisionKey = item.getCollisionCenter(spotNumberSize);
            if (spotNumberCollison.contains(collisionKey)) {
                item.getSpotNumberOnMap().setVisible(false);
                continue;
            }
            spotNumberCollison.add(collisionKey);
            item.getSpotNumberOnMap().setVisible(true);
        }
    }

    public void addToMapOrUpdateByFloor(String curFloor) {
        // Only a floor that differs from the drawn one and exists in mSpotData triggers a rebuild;
        // mFloor starts empty, so the first known floor passes.
        if (!Objects.equals(curFloor, mFloor) && mSpotData.containsKey(curFloor)) {
            mFloor = curFloor;
            // On the first call nothing is added yet, so this returns at once.
            removeFromMap();
            if (!mSpotData.containsKey(curFloor)) {
                AdsLocLogManager.getLog().e(TAG, "can not update SDAvpSpot floor, floor not exists, floor=" + curFloor);
                return;
            }
            for (AvpSDData.SpotData spotData : mSpotData.get(curFloor)) {
                SingleSpot singleSpot = new SingleSpot(mAmap, spotData);
                mSpotList.add(singleSpot);
            }
            AdsLocLogManager.getLog().d(TAG, "draw spot, floor=" + curFloor + " count=" + mSpotList.size());
            mIsAdded = true;
        }
    }

    public boolean handleClick(boolean isDoubleClick, LatLng latLng) {
        if (!mIsAdded) {
            return false;
        }
        // A double click or a tap outside deselects a spot; a tap inside overlapping spots selects
        // all of them, and true is returned if any was selected.
        boolean handled = false;
        for (SingleSpot item : mSpotList) {
            if (item.pointIsInSpot(latLng) && !isDoubleClick) {
                AdsLocLogManager.getLog().d(TAG, "click spot");
                item.processSelected(true);
                handled = true;
            } else {
                item.processSelected(false);
            }
        }
        return handled;
    }

    public boolean isAddedToMap() {
        return mIsAdded;
    }

    public void refreshByZoom(float zoom) {
        if (!mIsAdded) {
            return;
        }
        float spotShowZoom = 18.7f;
        // Example: zoom 19.0 shows the polygons (19.0 >= 18.7) but keeps numbers hidden (19.0 <
        // 19.5).
        boolean hideSpot = zoom < spotShowZoom;
        // Acts only when the hide state flips, so zoom events on the same side of the threshold do
        // no map work.
        if (mLastHideSpot == null || mLastHideSpot != hideSpot) {
            if (!mIsSpotHasAddedAtLeastOnce && !hideSpot) {
                // add spot to map only when display it firstly.
                for (SingleSpot item : mSpotList) {
                    item.addSpotToMap();
                }
                mIsSpotHasAddedAtLeastOnce = true;
            }
            // If the first refresh arrives zoomed out, nothing has been added and there is nothing
            // to hide.
            if (mIsSpotHasAddedAtLeastOnce) {
                for (SingleSpot item : mSpotList) {
                    item.getSpotOnMap().setVisible(!hideSpot);
                }
            }
            mLastHideSpot = hideSpot;
        }
        float spotNumberShowZoom = 19.5f;
        boolean hideSpotNumber = zoom < spotNumberShowZoom;
        if (mLastHideSpotNumber == null || mLastHideSpotNumber != hideSpotNumber) {
            if (!mIsSpotNumberAddedAtLeastOnce && !hideSpotNumber) {
                // add spot number to map only when display it firstly.
                for (SingleSpot item : mSpotList) {
                    item.addSpotNumberToMap();
                }
                mIsSpotNumberAddedAtLeastOnce = true;
            }
            if (mIsSpotNumberAddedAtLeastOnce) {
                for (SingleSpot item : mSpotList) {
                    item.getSpotNumberOnMap().setVisible(!hideSpotNumber);
                }
            }
            mLastHideSpotNumber = hideSpotNumber;
        }
    }

    public void removeFromMap() {
        if (!mIsAdded) {
            return;
        }
        for (SingleSpot item : mSpotList) {
            item.removeAllFromMap();
        }
        // Resets the add-once flags and last-hide states, so spots rebuilt for a new floor are
        // added by refreshByZoom.
        mIsSpotHasAddedAtLeastOnce = false;
        mIsSpotNumberAddedAtLeastOnce = false;
        mLastHideSpot = null;
        mLastHideSpotNumber = null;
        mSpotList.clear();
        AdsLocLogManager.getLog().d(TAG, "removeFromMap spot, floor=" + mFloor);
        mIsAdded = false;
    }
}
