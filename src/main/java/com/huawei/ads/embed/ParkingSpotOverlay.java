/*
 * Keeps one parking spot's outline and state for an AMap map, and builds the Polygon or
 * GroundOverlay options that draw it. Setters that change how the spot looks set mNeedRedraw,
 * which the drawing code reads through isNeedRedraw and clears with setNeedRedraw(false). The
 * options setters copy the current outline, bearing and visibility into the options at call time,
 * so setDegrees and setVisible must come first for their values to appear. Map objects attached
 * through setPolygon and setGroundOverlay decide hasShown and are removed by removeFromMap.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.List;

/**
 * 车位
 */
public class ParkingSpotOverlay {
    private final long mId;

    private final List<LatLng> mLatLngs;

    private final LatLng mCenter;

    private final String mStopperText;

    private boolean mIsOccupied;

    private boolean mIsTouch;

    private float mDegrees;

    private Polygon mPolygon;

    private PolygonOptions mPolygonOptions;

    private boolean mIsChargeOccupied;

    /**
     * Starts true so a new spot is drawn on the first pass.
     */
    private volatile boolean mNeedRedraw = true;

    private GroundOverlay mGroundOverlay;

    private GroundOverlayOptions mGroundOverlayOptions;

    private int mParkSpotStatus = 0;

    private final int mSpotType;

    private boolean mIsNeedShowCharge = false;

    /**
     * Starts false when MapDataProxy reports downgraded drawing, and true otherwise.
     */
    private volatile boolean mInArea = !MapDataProxy.get().isDowngradeDraw();

    private volatile boolean mIsVisible;

    public ParkingSpotOverlay(long id, @NonNull List<LatLng> latLngs, String stopperText, int spotType, boolean isVisible) {
        mId = id;
        mLatLngs = latLngs;
        // The center is computed once here from the outline; the list itself is stored as given,
        // not copied.
        mCenter = PointUtils.getCenterLatLngByLats(latLngs);
        mStopperText = stopperText;
        mSpotType = spotType;
        mIsVisible = isVisible;
    }

    public List<LatLng> getArea() {
        return mLatLngs;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public boolean getChargeOccupied() {
        return this.mIsChargeOccupied;
    }

    public GroundOverlayOptions getGroundOverlayOptions() {
        return mGroundOverlayOptions;
    }

    public long getId() {
        return mId;
    }

    public boolean getOccupied() {
        return this.mIsOccupied;
    }

    public int getParkSpotStatus() {
        return mParkSpotStatus;
    }

    public PolygonOptions getPolygonOptions() {
        return mPolygonOptions;
    }

    public int getSpotType() {
        return mSpotType;
    }

    public String getStopperText() {
        return mStopperText;
    }

    public boolean getTouched() {
        return this.mIsTouch;
    }

    public boolean hasShown() {
        return mPolygon != null || mGroundOverlay != null;
    }

    public boolean isInArea() {
        return mInArea;
    }

    public boolean isNeedRedraw() {
        return mNeedRedraw;
    }

    public boolean isNeedShowCharge() {
        return this.mIsNeedShowCharge;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * The references are kept after removal, so hasShown still returns true until setPolygon(null)
     * and setGroundOverlay(null) are called.
     */
    public void removeFromMap() {
        if (mPolygon != null) {
            mPolygon.remove();
        }

        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
        }
    }

    public void setChargeOccupied(boolean chargeOccupied) {
        this.mIsChargeOccupied = chargeOccupied;
        mNeedRedraw = true;
    }

    public void setDegrees(float degrees) {
        mDegrees = degrees;
    }

    public void setGroundOverlay(GroundOverlay groundOverlay) {
        mGroundOverlay = groundOverlay;
    }

    public void setGroundOverlayOptions(@Nullable GroundOverlayOptions groundOverlayOptions) {
        if (groundOverlayOptions == null) {
            mGroundOverlayOptions = null;
            return;
        }

        // Width and height come from the first two entries of the edge distances and size the
        // overlay around the rectangle's center, turned by the current mDegrees.
        float[] edgeDistances = PointUtils.calculateEdgeDistances(mLatLngs);
        float mWidthMeter = edgeDistances[0];
        float mHeightMeter = edgeDistances[1];
        groundOverlayOptions.position(PointUtils.getRectangleCenter(mLatLngs), mWidthMeter, mHeightMeter)
                .bearing(mDegrees)
                .visible(mIsVisible);
        mGroundOverlayOptions = groundOverlayOptions;
    }

    public void setInArea(boolean inArea) {
        // An unchanged value returns early, so no redraw is requested; setVisible follows the same
        // rule.
        if (inArea == mInArea) {
            return;
        }

        mInArea = inArea;
        mNeedRedraw = true;
    }

    /**
     * Unlike the other state setters, this one and setParkSpotStatus leave mNeedRedraw unchanged.
     */
    public void setIsNeedShowCharge(boolean needShowCharge) {
        this.mIsNeedShowCharge = needShowCharge;
    }

    public void setNeedRedraw(boolean mNeedRedraw) {
        this.mNeedRedraw = mNeedRedraw;
    }

    public void setOccupied(boolean occupied) {
        this.mIsOccupied = occupied;
        mNeedRedraw = true;
    }

    public void setParkSpotStatus(int parkSpotStatus) {
        this.mParkSpotStatus = parkSpotStatus;
    }

    public void setPolygon(Polygon polygon) {
        mPolygon = polygon;
    }

    public void setPolygonOptions(PolygonOptions options) {
        if (options == null) {
            mPolygonOptions = null;
            return;
        }

        // The options given are changed in place with the outline points and current visibility,
        // then kept.
        options.addAll(mLatLngs).visible(mIsVisible);
        mPolygonOptions = options;
    }

    public void setTouched(boolean touched) {
        this.mIsTouch = touched;
        mNeedRedraw = true;
    }

    public void setVisible(boolean visible) {
        if (visible == mIsVisible) {
            return;
        }

        mIsVisible = visible;
        mNeedRedraw = true;
    }
}
