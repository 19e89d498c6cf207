/*
 * Holds a map camera state (center, zoom, tilt and bearing) as one AMap CameraUpdate. The update
 * is created lazily with a default AvpLatLng center, zoom 17, and tilt and bearing 0. Each setter
 * builds a whole new CameraPosition, reading the other three values back through the getters, so
 * one call changes one value. The getters read the update's factory delegate camera position and
 * fall back to 0, or to an empty AvpLatLng, when the delegate, the position or its target is
 * missing. Equality and hash depend only on the CameraUpdate.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.Objects;

public class MapVisualData {
    private static final String TAG = "MapVisualData";
    /**
     * Null until getCameraUpdate first runs. Because setCameraUpdate ignores null, the field is
     * never null after that first access.
     */
    private CameraUpdate mCameraUpdate;
    private final AvpLatLng DEFAULT_MOVE_CENTER = new AvpLatLng();
    /**
     * These defaults are used only by getCameraUpdate, in CameraPosition's argument order: target,
     * zoom, tilt, bearing.
     */
    private final float DEFAULT_ZOOM = 17f;
    private final float DEFAULT_ROTATE_ANGLE = 0f;
    private final float DEFAULT_TILT_ANGLE = 0f;

    public MapVisualData() {
    }

    /**
     * The three overloads differ only in how the point becomes a LatLng; this one uses the point's
     * GCJ-02 coordinate. Zoom, tilt and bearing are read first, so on a fresh instance they keep
     * the defaults of 17, 0 and 0 when the delegate holds the default position.
     */
    public void setMoveCenter(@NonNull UAvpPoint moveCenter) {
        if (moveCenter == null) {
            LogUtil2.error(TAG, "set move center failed");
            return;
        }
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(moveCenter.getGCJ02Point(), getSDZoom(), getTilt(), getBearing())));
    }

    public void setMoveCenter(@NonNull AvpLatLng moveCenter) {
        if (moveCenter == null) {
            LogUtil2.error(TAG, "set move center failed");
            return;
        }
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(moveCenter.toLatLng(), getSDZoom(), getTilt(), getBearing())));
    }

    public void setMoveCenter(@NonNull LatLng moveCenter) {
        if (moveCenter == null) {
            LogUtil2.error(TAG, "set move center failed");
            return;
        }
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(moveCenter, getSDZoom(), getTilt(), getBearing())));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Two instances are equal only when they are the same class and their CameraUpdate objects
        // match through CameraUpdate.equals.
        if (getClass() != obj.getClass()) return false;
        MapVisualData other = (MapVisualData) obj;
        if (!Objects.equals(this.getCameraUpdate(), other.getCameraUpdate())) return false;
        return true;
    }

    public float getBearing() {
        // Returns 0 when the delegate, its camera position or the position's target is null. The
        // same three-part check guards getMoveCenter, getSDZoom and getTilt.
        if (this.getCameraUpdate().getCameraUpdateFactoryDelegate() == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target == null) {
            LogUtil2.error("MapVisualData", "getMoveCenter failed: target is null");
            return 0.0f;
        }

        return this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.bearing;
    }

    @NonNull
    public CameraUpdate getCameraUpdate() {
        if (mCameraUpdate == null) {
            mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(DEFAULT_MOVE_CENTER.toLatLng(), DEFAULT_ZOOM, DEFAULT_TILT_ANGLE, DEFAULT_ROTATE_ANGLE));
        }
        return mCameraUpdate;
    }

    /**
     * Returns a new AvpLatLng built from the target's latitude and longitude on each call, so
     * changing it does not move the camera; use setMoveCenter for that.
     */
    @NonNull
    public AvpLatLng getMoveCenter() {
        if (this.getCameraUpdate().getCameraUpdateFactoryDelegate() == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target == null) {
            LogUtil2.error("MapVisualData", "getMoveCenter failed: target is null");
            return new AvpLatLng();
        }

        return new AvpLatLng(this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target.latitude,
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target.longitude);
    }

    /**
     * A 0 returned on the fallback path is written back as the zoom by any setter that runs while
     * the position is missing.
     */
    public float getSDZoom() {
        if (this.getCameraUpdate().getCameraUpdateFactoryDelegate() == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target == null) {
            LogUtil2.error("MapVisualData", "getMoveCenter failed: target is null");
            return 0.0f;
        }

        return this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.zoom;
    }

    public float getTilt() {
        if (this.getCameraUpdate().getCameraUpdateFactoryDelegate() == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition == null ||
                this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.target == null) {
            LogUtil2.error("MapVisualData", "getTilt failed: target is null");
            return 0.0f;
        }
        return this.getCameraUpdate().getCameraUpdateFactoryDelegate().cameraPosition.tilt;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getCameraUpdate());
    }

    /**
     * Example: with zoom 17 and tilt 30, setBearing(90) builds a position with the same center,
     * zoom 17, tilt 30 and bearing 90.
     */
    public void setBearing(float rotate) {
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(getMoveCenter().toLatLng(), getSDZoom(), getTilt(), rotate)));
    }

    /**
     * A null update is logged and ignored, and the previous camera state is kept.
     */
    public void setCameraUpdate(CameraUpdate mCameraUpdate) {
        if (mCameraUpdate == null) {
            LogUtil2.error(TAG, "setCameraUpdate failed");
            return;
        }
        this.mCameraUpdate = mCameraUpdate;
    }

    public void setSDZoom(float zoom) {
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(getMoveCenter().toLatLng(), zoom, getTilt(), getBearing())));
    }

    public void setTilt(float angle) {
        setCameraUpdate(CameraUpdateFactory.newCameraPosition(new CameraPosition(getMoveCenter().toLatLng(), getSDZoom(), angle, getBearing())));
    }

    @Override
    public String toString() {
        // Reads the delegate's own bearing and zoom fields rather than those of its camera
        // position.
        return "MapVisualData{" +
                "bearing=" + getCameraUpdate().getCameraUpdateFactoryDelegate().bearing +
                ", zoom=" + getCameraUpdate().getCameraUpdateFactoryDelegate().zoom +
                '}';
    }
}
