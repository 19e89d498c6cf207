/*
 * Map marker state for one element: a fixed id, source point and description, plus a mutable icon,
 * type code, visibility and linear offset. The setters for icon and visibility raise mNeedRedraw
 * when the visible result changes, and setNeedRedraw clears it. Type codes are read through is*Tag
 * predicates, and codes 0 and 3 count both as custom POI tags and as spot tags.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import com.amap.api.maps.model.Marker;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class MarkerElement {
    private final long mElementId;
    /**
     * Lock used only by getMarker and setMarker around mMarker.
     */
    private final Object mMarkerRWLock;
    private final UAvpPoint mSourcePoint;
    /**
     * Marker描叙信息
     */
    private final String mDesc;
    /**
     * 自定义icon
     */
    private Bitmap mCustomIcon;
    private Marker mMarker;
    private MarkerMetadata mMarkerMetadata;
    private boolean mNeedRedraw;
    /**
     * 是否可见
     */
    private boolean mVisible;
    /**
     * 自定义的Tag的跨线位置
     */
    private float mLinearOffset;
    private int mType;

    /**
     * A new element starts visible, with a redraw pending and a linear offset of 0.5.
     */
    public MarkerElement(long elementId, UAvpPoint point, String desc) {
        mVisible = true;
        mNeedRedraw = true;
        mLinearOffset = 0.5F;
        mMarkerRWLock = new Object();
        mElementId = elementId;
        mSourcePoint = point;
        mDesc = desc;
    }

    public Bitmap getCustomIcon() {
        return mCustomIcon;
    }

    public String getDesc() {
        return mDesc;
    }

    public long getElementId() {
        return mElementId;
    }

    public float getLinearOffset() {
        return mLinearOffset;
    }

    public Marker getMarker() {
        synchronized (mMarkerRWLock) {
            return mMarker;
        }
    }

    public MarkerMetadata getMarkerMetadata() {
        return mMarkerMetadata;
    }

    public UAvpPoint getPoint() {
        return mSourcePoint;
    }

    public int getType() {
        return mType;
    }

    /**
     * @return 是否已经设置IC，就是带有额外图标 or 特殊样式
     */
    public boolean hasCustomIcon() {
        return mCustomIcon != null;
    }

    /**
     * 是否是自定义POI tag
     */
    public boolean isCustomPOITag() {
        // Codes 0, 2 and 3 match here; isSpotTag matches 0, 1 and 3.
        return (mType == 0 || mType == 3 || mType == 2);
    }

    public boolean isElevatorTag() {
        return mType == 2;
    }

    /**
     * 特殊元素
     */
    public boolean isRoadTag() {
        return mType == 4;
    }

    public boolean isSpotTag() {
        return (mType == 0 || mType == 3 || mType == 1);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public boolean needRedraw() {
        return mNeedRedraw;
    }

    public void removeFromMap() {
        if (mMarker != null) {
            mMarker.destroy();
        }
    }

    public void setCustomIcon(Bitmap customIcon) {
        // The old bitmap is recycled when a different one replaces it, including null, so a caller
        // must not go on using the previous icon after this call.
        if (mCustomIcon != null && customIcon != mCustomIcon && !mCustomIcon.isRecycled()) {
            mCustomIcon.recycle();
        }

        // 是否需要重绘
        boolean needRedraw = mCustomIcon != null && customIcon != mCustomIcon || mCustomIcon == null && customIcon
                != null;
        mCustomIcon = customIcon;
        if (mCustomIcon != null) {
            setVisible(true);
        }

        // A redraw that is already pending, such as one requested by setVisible just above, is
        // kept.
        mNeedRedraw = mNeedRedraw || needRedraw;
    }

    public void setLinearOffset(float offset) {
        mLinearOffset = offset;
    }

    public void setMarker(Marker marker) {
        synchronized (mMarkerRWLock) {
            mMarker = marker;
        }
    }

    public void setMarkerMetadata(MarkerMetadata markerMetadata) {
        mMarkerMetadata = markerMetadata;
    }

    public void setNeedRedraw(boolean needRedraw) {
        mNeedRedraw = needRedraw;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setVisible(boolean visible) {
        // A repeated value returns early, so it never raises a redraw that was not otherwise
        // needed.
        if (mVisible == visible) {
            return;
        }

        mVisible = visible;
        mNeedRedraw = true;
    }
}
