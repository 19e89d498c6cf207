/*
 * Wraps an Android Animator whose duration comes from the distances between consecutive path
 * points, with a flag for whether the animation has ended. The constructor sums one duration per
 * segment through computeDuration and getAnimatorDuration, then sets it on the animator, unless
 * isFast forces 1000 ms. setFast can later shorten the duration of an animator that was not built
 * as fast.
 */
package com.huawei.ads.embed;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.List;

/**
 * 动画及其时长数据，时长根据路径点之间的距离计算
 */
public class AnimatorData {
    /**
     * Milliseconds of animation per BASE_DISTANCE of path, before the 1.3 factor in
     * getAnimatorDuration.
     */
    private static final long BASE_DURATION = 88;

    private static final double BASE_DISTANCE = 0.3;

    @NonNull
    private final Animator mAnimator;

    private final UAvpPoint mPoint;

    private final boolean mIsFast;

    /**
     * Starts false and changes only through setEnd.
     */
    private boolean mIsEnd;

    public AnimatorData(@NonNull Animator animator, List<UAvpPoint> points, boolean isFast) {
        mAnimator = animator;
        // Stores the last point.
        mPoint = ValidationUtils.isNotEmpty(points) ? ListUtils.getElement(points, 1) : null;
        animator.setDuration(computeDuration(points, isFast));
        mIsFast = isFast;
    }

    /**
     * Null or empty lists give 0, and a single point also gives 0 because the loop has no segment
     * to visit.
     */
    private long computeDuration(List<UAvpPoint> points, boolean isFast) {

        if (ValidationUtils.isEmpty(points)) {
            return 0;
        }
        long duration = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            UAvpPoint start = points.get(i);
            duration += getAnimatorDuration(start, points.get(i + 1));
        }
        // Fast mode discards the summed distance and always uses 1000 ms.
        if (isFast) {
            duration = 1000;
        }
        if (duration >= 1500) {
            LogUtil2.error("DriveAnimatorData", " computeDuration => duration = ", duration);
        }

        return duration;
    }

    private long getAnimatorDuration(@NonNull UAvpPoint start, @NonNull UAvpPoint end) {
        // Distance is divided by 0.3 with scale 5, then scaled by 88 and 1.3 and truncated, e.g. a
        // distance of 0.3 gives 1 × 88 × 1.3 = 114.4, so 114 ms.
        return (long) (DecimalMath.div(PointUtils.computeDistance(start, end), BASE_DISTANCE, 5) * BASE_DURATION * 1.3f);
    }

    @NonNull
    public Animator getAnimator() {
        return mAnimator;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    public void setEnd(boolean end) {
        mIsEnd = end;
    }

    public void setFast() {
        // Animators already built as fast keep their 1000 ms.
        if (mIsFast) {
            return;
        }
        long duration = mAnimator.getDuration();
        if (duration >= 30 * 1000) {
            mAnimator.setDuration(1000);
        } else if (duration >= 15 * 1000) {
            mAnimator.setDuration(1000);
        }

        // The branch uses the duration read before any change, so 2000 ms or more ends at 1000 ms,
        // while less is halved, e.g. 1500 becomes 750.
        if (duration >= 2 * 1000) {
            mAnimator.setDuration(1000);
        } else {
            mAnimator.setDuration(duration / 2);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "AnimatorData{" +
                ", animator = " + mAnimator +
                ", isEnd = " + mIsEnd +
                ", mPoint = " + mPoint +
                '}';
    }
}
