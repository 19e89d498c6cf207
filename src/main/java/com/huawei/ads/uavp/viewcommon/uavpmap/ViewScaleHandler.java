/*
 * Enlarges or shrinks the map view itself when pinch zoom goes past what the map shows. As the
 * listener for MapScaleDetector, onScale reads the detector's factor, counts consecutive zoom-in
 * and zoom-out events, and changes the host's scale through setViewScale or restoreNormalScale.
 * Its return value tells the detector whether to move its baseline span.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.FloatUtils;

/**
 * 手势缩放负责具体执行缩放的业务类
 */
public class ViewScaleHandler implements MapScaleDetector.OnScaleListener {
    /**
     * 高德地图中，判定已到最大缩放等级的阈值
     */
    private static final float AMAP_MAX_ZOOM_LEVEL = 19.9f;

    /**
     * Counts of consecutive zoom-in and zoom-out events, capped at 5 by addOneIfSmallerThanFive; a
     * step in one direction resets the other count.
     */
    private int mConsecutiveUp;
    private int mConsecutiveDown;
    private final UAvpMapView mHostView;

    public ViewScaleHandler(UAvpMapView host) {
        this.mHostView = host;
    }

    private int addOneIfSmallerThanFive(int count) {
        if (count < 5) {
            count++;
        }

        return count;
    }

    @Override
    public boolean onScale(@NonNull MapScaleDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        if (scaleFactor > 1) {
            // 放大操作
            mConsecutiveUp = addOneIfSmallerThanFive(mConsecutiveUp);
            mConsecutiveDown = 0;

            // 连续放大且地图已到最大缩放等级时，放大View
            float zoom = mHostView.mAMap.getCameraPosition().zoom;
            // Grows the view only on the second or later zoom-in in a row, and only when the map
            // zoom passes the 19.9 test; e.g. scale 1.5 times factor 1.1 gives 1.65, which is
            // clamped to 1.6.
            if (mConsecutiveUp > 1 && FloatUtils.great(zoom, AMAP_MAX_ZOOM_LEVEL)) {
                float scaleX = mHostView.getScaleX();
                float currentScale = scaleX * scaleFactor;
                mHostView.setViewScale(Math.min(currentScale, 1.6f), false);
            }

            return true;
        } else if (scaleFactor < 1) {
            // 缩小动作
            mConsecutiveDown = addOneIfSmallerThanFive(mConsecutiveDown);
            mConsecutiveUp = 0;

            // 连续缩小，执行缩小动作
            float scaleX = mHostView.getScaleX();
            if (mConsecutiveDown > 1 && FloatUtils.great(scaleX, 1)) {
                float currentScale = scaleX * scaleFactor;
                // E.g. scale 1.05 times factor 0.9 gives 0.945, so the view snaps back to 1 and
                // map zoom gestures are turned back on.
                if (currentScale <= 1) {
                    mHostView.restoreNormalScale();
                } else {
                    mHostView.setViewScale(currentScale, false);
                }

                return true;
            }

            // For a view that is not enlarged this usually returns false, so the detector keeps
            // its baseline and the next factor measures from the last accepted span.
            return FloatUtils.less(scaleX, 1);
        }

        // A factor of exactly 1 changes nothing and leaves the baseline in place.
        return false;
    }

    @Override
    public boolean onScaleBegin(MapScaleDetector detector) {
        // Always accepts, so every gesture the detector lets begin reaches onScale.
        return true;
    }

    @Override
    public void onScaleEnd(MapScaleDetector detector) {
        // do nothing
    }
}
