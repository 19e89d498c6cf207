package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.cluster.ClusterItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * parking area overlay SDAvp
 *
 */
public class SDAvp implements ClusterItem {
    /**
     * Parking area item for clustering; it owns the tagging, boundary, road and spot overlays and
     * shows the last three only while this area is selected.
     */
    private static final String TAG = "GaodeSdMapView-SDAvp";
    private final Context mContext;
    private final AMap mAmap;
    private final UAvpParkingAreaInfo mAvpInfo;
    private final SDAvpStyle mSDAvpStyle;
    private AvpSDData mAvpSDData = null;
    private boolean mIsCollided = false;
    private String mFloor = null;
    private boolean mIsSelected = false;
    private SDAvpBoundary mAvpBoundary;
    private SDAvpTagging mAvpTagging;
    private SDAvpRoad mAvpRoad;
    private SDAvpSpot mAvpSpot;

    /**
     * overlay element style
     */
    public enum SDAvpStyle {
        /**
         * SUPPORT_AREA style
         */
        SUPPORT_AREA,
        /**
         * LIGHT_PARK style
         */
        LIGHT_PARK,
    }

    /**
     * SDAvp construction method
     *
     * @param context   the Android context
     * @param mapView   map View
     * @param mapInfo   the AvpInfo data
     * @param sdAvpStyle sdAvp style
     */
    public SDAvp(Context context, TextureMapView mapView, @NonNull UAvpParkingAreaInfo mapInfo, SDAvpStyle sdAvpStyle) {
        mAmap = mapView.getMap();
        mContext = context;
        mAvpInfo = mapInfo;
        mSDAvpStyle = sdAvpStyle;
    }

    /**
     * draw boundary
     */
    private void drawBoundary() {
        // Once added, a boundary is never rebuilt: it is removed when deselected and otherwise
        // only refreshed for zoom, so new boundary data has no effect until this object is
        // replaced.
        if (mAvpBoundary != null && mAvpBoundary.isAddedToMap()) {
            if (!mIsSelected) {
                resetBoundary();
                return;
            }
            mAvpBoundary.refreshByZoom(mAmap.getCameraPosition().zoom);
            return;
        }
        if (mAvpSDData == null) {
            return;
        }
        List<AvpLatLng> boundaryData = mAvpSDData.boundary;
        // Nothing is created while deselected, so setting data before selection adds nothing to
        // the map until the next updateOverlay.
        if (boundaryData == null || !mIsSelected) {
            return;
        }
        mAvpBoundary = new SDAvpBoundary(mAmap, boundaryData);
        mAvpBoundary.addToMap();
        mAvpBoundary.refreshByZoom(mAmap.getCameraPosition().zoom);
    }

    /**
     * draw road
     */
    private void drawRoad() {
        if (mAvpRoad != null && mAvpRoad.isAddedToMap()) {
            if (!mIsSelected) {
                resetRoad();
                return;
            }
            // The road ignores a floor equal to its current one, so this call only redraws on a
            // real floor change.
            mAvpRoad.addToMapOrUpdateByFloor(mFloor);
            mAvpRoad.refreshByZoom(mAmap.getCameraPosition().zoom);
            return;
        }
        if (mAvpSDData == null) {
            return;
        }
        Map<String, List<List<AvpLatLng>>> roadData = mAvpSDData.floorRoads;
        if (roadData == null || !mIsSelected) {
            return;
        }
        mAvpRoad = new SDAvpRoad(mContext, mAmap, roadData);
        mAvpRoad.addToMapOrUpdateByFloor(mFloor);
        mAvpRoad.refreshByZoom(mAmap.getCameraPosition().zoom);
    }

    /**
     * parking spot
     */
    private void drawSpot() {
        if (mAvpSpot != null && mAvpSpot.isAddedToMap()) {
            if (!mIsSelected) {
                resetSpot();
                return;
            }
            mAvpSpot.addToMapOrUpdateByFloor(mFloor);
            mAvpSpot.refreshByZoom(mAmap.getCameraPosition().zoom);
            return;
        }
        if (mAvpSDData == null) {
            return;
        }
        Map<String, List<AvpSDData.SpotData>> spotData = mAvpSDData.floorSpots;
        if (spotData == null || !mIsSelected) {
            return;
        }
        mAvpSpot = new SDAvpSpot(mAmap, spotData);
        mAvpSpot.addToMapOrUpdateByFloor(mFloor);
        mAvpSpot.refreshByZoom(mAmap.getCameraPosition().zoom);
    }

    /**
     * draw tagging
     */
    private void drawTagging() {
        // The tagging is created even while not selected; unlike the other elements it is never
        // removed by deselection, only by reset().
        if (mAvpTagging != null && mAvpTagging.isAddedToMap()) {
            // Already on the map: only update its state.
            mAvpTagging.handleSelected(mIsSelected);
            mAvpTagging.handleCollision(mIsCollided);
            return;
        }
        mAvpTagging = new SDAvpTagging(mContext, mAmap, mAvpInfo, mSDAvpStyle);
        // The first time, the current selected and collided state is applied once the new
        // tagging is on the map.
        mAvpTagging.addToMap();
        mAvpTagging.handleSelected(mIsSelected);
        mAvpTagging.handleCollision(mIsCollided);
    }

    /**
     * reset parking tagging
     */
    private void resetAVPTagging() {
        if (mAvpTagging != null && mAvpTagging.isAddedToMap()) {
            mAvpTagging.removeFromMap();
        }
    }

    /**
     * Clear the boundary.
     */
    private void resetBoundary() {
        if (mAvpBoundary != null && mAvpBoundary.isAddedToMap()) {
            mAvpBoundary.removeFromMap();
        }
    }

    /**
     * clear the guide line
     */
    private void resetRoad() {
        if (mAvpRoad != null && mAvpRoad.isAddedToMap()) {
            mAvpRoad.removeFromMap();
        }
    }

    /**
     * clear the parking point
     */
    private void resetSpot() {
        if (mAvpSpot != null && mAvpSpot.isAddedToMap()) {
            mAvpSpot.removeFromMap();
        }
    }

    /**
     * obtain the current parking infomation
     */
    public AvpSDData getAvpSDData() {
        return mAvpSDData;
    }

    /**
     * Return the cluster display information.
     *
     * @return Clustering the ItemShowInfo.
     */
    @Nullable
    @Override
    public ItemShowInfo getClusterShowInfo() {
        return new ItemShowInfo(SDAvpTagging.MAX_TEXT_WIDTH, SDAvpTagging.MAX_TEXT_WIDTH, 0.5, 0.5);
    }

    /**
     * Obtain the location display in the collision detection function.
     *
     * @param resolution The resolution is used to convert latitude and longitude into original screen locations.
     * @return Screen location.
     */
    public Point getCollisionCenter(float resolution) {
        Point screenLocation = mAmap.getProjection().toScreenLocation(new LatLng(mAvpInfo.getPosition().getLatitude(),
                mAvpInfo.getPosition().getLongitude()));
        // Divides by resolution to get collision-grid coordinates; for example screen x 540 at
        // resolution 2.0 gives 270.
        return new Point((int) (screenLocation.x / resolution), (int) (screenLocation.y / resolution));
    }

    /**
     * obtain the parking information
     */
    public UAvpParkingAreaInfo getMapInfo() {
        return mAvpInfo;
    }

    /**
     * Position.
     *
     * @return the parking position
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(mAvpInfo.getPosition().getLatitude(), mAvpInfo.getPosition().getLongitude());
    }

    /**
     * obtain the parking lot style
     */
    public SDAvpStyle getSDAvpStyle() {
        return mSDAvpStyle;
    }

    /**
     * Handling Parking Space Collisions
     *
     * @param isCollided The collision status is used to determine whether the parking lot overlay is collided.
     */
    public void handleCollision(boolean isCollided) {
        mIsCollided = isCollided;
        updateOverlay();
    }

    /**
     *
     * Click the callback of the map.
     *
     * @param latLng Click the latitude and longitude.
     * @return Always true.
     */
    public boolean handleMapTouch(LatLng latLng) {
        return true;
    }

    /**
     *
     * The callback for clicking a overlay marker.
     *
     * @param clickScreenLoc Click the location on the screen.
     * @return Return true if the processing is successful; return false otherwise
     */
    public boolean handleMarkerClick(Point clickScreenLoc) {
        // Throws if called before the first updateOverlay, because the tagging is created there.
        return mAvpTagging.handleMarkerClick(clickScreenLoc);
    }

    /**
     *
     * Select callback.
     * @param selectedParkingLot Selected parking space information.
     * @return Whether this parking area is now selected.
     */
    public boolean handleSelected(@Nullable UAvpParkingAreaInfo selectedParkingLot) {
        if (selectedParkingLot != null) {
            // Selection is decided by map id alone, so a different info object with the same id
            // still selects this area.
            mIsSelected = Objects.equals(getMapInfo().getMapId(), selectedParkingLot.getMapId());
        } else {
            // Clearing the selection also drops the floor and extra data, so selecting the area
            // again needs setAvpSDData and setFloor to be called before anything beyond the
            // tagging is drawn.
            mIsSelected = false;
            mFloor = null;
            mAvpSDData = null;
        }
        updateOverlay();
        return mIsSelected;
    }

    /**
     *
     * Click-in-map detection callback.
     * @param clickLatLon Click the latitude and longitude.
     * @return Return true if the area is selected and the click is inside its boundary; return false otherwise.
     */
    public boolean isClickInMap(LatLng clickLatLon) {
        // Only true while the boundary is on the map, because isPointInBoundary returns false
        // otherwise.
        return mIsSelected && mAvpBoundary != null && mAvpBoundary.isPointInBoundary(clickLatLon);
    }

    /**
     *
     * The clustering callback.
     */
    @Override
    public void onClustered() {
        handleCollision(true);
    }

    /**
     *
     * The callback of the cancel clustering.
     */
    @Override
    public void onUnClustered() {
        handleCollision(false);
    }

    /**
     *
     * Remove all overlay elements from the map.
     */
    public void reset() {
        resetAVPTagging();
        resetBoundary();
        resetRoad();
        resetSpot();
        AdsLocLogManager.getLog().d(TAG, "SDAvp reset all");
    }

    /**
     * Set additional parking data.
     *
     * @param additionalParkingLotData Additional parking information.
     */
    public void setAvpSDData(AvpSDData additionalParkingLotData) {
        mAvpSDData = additionalParkingLotData;
    }

    /**
     *
     * Set the floor.
     *
     * @param floor The floor to display.
     */
    public void setFloor(@Nullable String floor) {
        mFloor = floor;
    }

    /**
     *
     * Update Parking Space Overlays
     * When the parking status changes. This method is called.
     */
    public void updateOverlay() {
        // Tagging is handled first, so it is refreshed even when the data for the other elements
        // is missing.
        drawTagging();
        drawBoundary();
        drawRoad();
        drawSpot();
    }
}
