/*
 * Keeps one map marker's wanted state and applies it to AMap lazily. Setters only record changes
 * and raise mNeedUpdate. update(map) creates the AMap marker on first use, then pushes visibility
 * and position. Destruction is either immediate or deferred to the next update, and
 * getMarkerScreenRect supports hit tests against the marker's on-screen bounds.
 */
package com.huawei.ads.embed;

import android.graphics.Point;
import android.graphics.RectF;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.Objects;

/**
 * Marker 参数
 */
public class MarkerItem {
    private final MarkerData mMarkerData;
    private UAvpPoint mPosition;
    private boolean mVisible = true;
    /**
     * Starts true so the first update call creates the marker.
     */
    private boolean mNeedUpdate = true; // 是否需要更新
    private boolean mIsDestroy; // 是否销毁
    /**
     * Created by update, so it is null until then.
     */
    private Marker mMarker;

    public MarkerItem(UAvpPoint position, MarkerData markerData) {
        mPosition = position;
        mMarkerData = markerData;
    }

    private void doDestroy() {
        if (mMarker != null) {
            LogUtil2.info("MarkerLayer", "do destroy! markData=" + mMarkerData);
            mMarker.remove();
        } else {
            LogUtil2.warn("MarkerLayer", "do destroy failed! markData=" + mMarkerData);
        }
    }

    /**
     * For a 40x60 icon with anchor (0.5, 1.0) at screen point (100, 200), left = 100 - 20 = 80 and
     * top = 200 - 60 = 140, giving the rect (80, 140, 120, 200). Returns null when there is no
     * icon or no projected point.
     */
    public static RectF getMarkerScreenRect(AMap map, MarkerOptions options) {
        BitmapDescriptor descriptor = options.getIcon();
        if (descriptor == null) {
            return null;
        }
        Point point = map.getProjection().toScreenLocation(options.getPosition());
        if (point == null) {
            return null;
        }
        int width = descriptor.getWidth();
        int height = descriptor.getHeight();
        float left = point.x - options.getAnchorU() * width;
        float top = point.y - options.getAnchorV() * height;

        return new RectF(left, top, left + width, top + height);
    }

    /**
     * With now set and a marker present it is removed at once; otherwise the item is flagged and
     * the next update removes it. If the marker was never created, that later removal only logs a
     * warning.
     */
    public void destroy(boolean now) {
        if (now && mMarker != null) {
            doDestroy();
            return;
        }
        mIsDestroy = true;
        mNeedUpdate = true;
    }

    public MarkerData getMarkerData() {
        return mMarkerData;
    }

    public UAvpPoint getPosition() {
        return mPosition;
    }

    public boolean isDestroy() {
        return mIsDestroy;
    }

    /**
     * Always false before the first update, since there is no marker to measure.
     */
    public boolean isInRegion(AMap map, Point point) {
        if (mMarker == null) {
            return false;
        }
        RectF rect = getMarkerScreenRect(map, mMarker.getOptions());
        if (rect == null) {
            return false;
        }
        return rect.contains(point.x, point.y);
    }

    /**
     * Objects.equals treats two nulls as equal; an equal position does not mark the item dirty.
     */
    public void setPosition(UAvpPoint position) {
        if (Objects.equals(mPosition, position)) {
            return;
        }
        mPosition = position;
        mNeedUpdate = true;
    }

    public void setVisible(boolean visible) {
        if (mVisible == visible) {
            return;
        }
        mVisible = visible;
        mNeedUpdate = true;
    }

    public void update(AMap map) {
        if (!mNeedUpdate) {
            return;
        }
        // Cleared before acting, so a deferred destroy runs only once and later update calls do
        // nothing.
        mNeedUpdate = false;
        if (mIsDestroy) {
            doDestroy();
            return;
        }
        // Created with z-index 250 and the anchor from MarkerData.
        if (mMarker == null) {
            // 层级
            mMarker = map.addMarker(new MarkerOptions().zIndex(250.0F)
                    .icon(BitmapDescriptorFactory.fromBitmap(mMarkerData.getBitmap()))
                    .anchor(mMarkerData.getAnchor()[0], mMarkerData.getAnchor()[1]));
        }

        mMarker.setVisible(mVisible);
        // Position must be non-null by now, since it is dereferenced to get the GCJ-02 point.
        mMarker.setPosition(mPosition.getGCJ02Point());
    }
}
