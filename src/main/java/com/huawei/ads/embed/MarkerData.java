/*
 * Describes how one map marker looks: an optional bitmap, a type code that selects the anchor
 * point, and an optional touch listener. MarkerItem reads it when it creates the marker.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class MarkerData {
    /**
     * Anchors are (u, v) fractions of the icon size; (0.5, 1.0) puts the position at the bottom
     * centre.
     */
    private static final float[] DEFAULT_ANCHOR = new float[]{0.5F, 1.0F};
    /**
     * v = 1.5 places the position half an icon height below the icon's bottom edge.
     */
    private static final float[] CAR_STATE_ANCHOR = new float[]{0.5F, 1.5F};

    private final Bitmap mBitmap;
    private int mMarkType = 0;
    private TouchListener mTouchListener;

    public MarkerData(@Nullable Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Returns the shared static arrays, so writing into the result changes the anchor for every
     * marker.
     */
    public float[] getAnchor() {
        // 这几类标记的锚点在图标下方
        return mMarkType == 1
                || mMarkType == 2
                || mMarkType == 5
                || mMarkType == 10
                ? CAR_STATE_ANCHOR
                : DEFAULT_ANCHOR;
    }

    @Nullable
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getMarkType() {
        return mMarkType;
    }

    @Nullable
    public TouchListener getTouchListener() {
        return mTouchListener;
    }

    public void setMarkerType(int markType) {
        mMarkType = markType;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    public String toString() {
        // Width and height print as "null" when no bitmap was given.
        return "MarkerData{" +
                "w=" + (mBitmap != null ? mBitmap.getWidth() : "null") +
                ", h=" + (mBitmap != null ? mBitmap.getHeight() : "null") +
                ", markType=" + mMarkType +
                ", touchListener=" + mTouchListener +
                ", hashCode=" + hashCode() +
                '}';
    }
}
