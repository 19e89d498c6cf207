/*
 * Animates a point linearly from a start point to a target over a duration, reporting each
 * intermediate point and the final target through PositionUpdateListener. One ValueAnimator
 * running from 0 to 1 drives both callbacks: onAnimationUpdate turns its fraction into a point,
 * and onAnimationEnd moves the start to the target. A new target set mid-flight cancels the
 * running animation and continues from the last interpolated point, so the motion does not jump
 * back. Without a prior setStartPoint, the first move produces no intermediate points, only the
 * end callback.
 */
package com.huawei.ads.embed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Point;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 摄像头位置移动变化动态插值类
 *
 **/
public class CameraPositionInterpolator implements ValueAnimator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * 默认移动时间
     */
    public static final int DEFAULT_DURATION_MS = 500;

    private static final String TAG = "CameraPositionInterpolator";

    /**
     * 动画开始值
     */
    private static final float ANIM_START = 0f;

    /**
     * 动画结束值
     */
    private static final float ANIM_END = 1f;

    /**
     * 插值动画执行中回调
     */
    private PositionUpdateListener mPositionUpdateListener;

    /**
     * 插值中间点
     */
    private Point mInterpolationPointCenter;

    /**
     * 目标点
     */
    private Point mTargetPoint;

    /**
     * 开始点
     */
    private Point mStartPoint;

    /**
     * 移动动画
     */
    private final ValueAnimator mCameraMoveAnimator;

    /**
     * 动画是否被取消
     */
    private boolean mCanceled;

    /**
     *  CameraPositionInterpolator
     */
    public CameraPositionInterpolator() {
        mCameraMoveAnimator = ValueAnimator.ofFloat(ANIM_START, ANIM_END);
        mCameraMoveAnimator.setDuration(DEFAULT_DURATION_MS);
        mCameraMoveAnimator.addListener(this);
        mCameraMoveAnimator.addUpdateListener(this);
    }

    /**
     * 获取目标点
     *
     * @return Point
     */
    public Point getTargetPoint() {
        return mTargetPoint;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        // A cancelled animation did not reach its target, so nothing is reported.
        if (mCanceled) {
            // Android calls onAnimationEnd right after onAnimationCancel when an animation is
            // cancelled, so the flag is cleared here, ready for the next run.
            mCanceled = false;
            return;
        }
        mStartPoint = mTargetPoint;
        if (mPositionUpdateListener != null) {
            mPositionUpdateListener.onPositionUpdateEndListener(mStartPoint);
        }
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        mCanceled = true;
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        if (mStartPoint == null || mTargetPoint == null) {
            return;
        }
        float value = (float) animation.getAnimatedValue();
        // Example: start (0,0), target (100,50) and fraction 0.5 give (50,25); the int cast
        // truncates toward zero, so 0.333 of 100 gives 33.
        float x = mStartPoint.x + (mTargetPoint.x - mStartPoint.x) * value;
        float y = mStartPoint.y + (mTargetPoint.y - mStartPoint.y) * value;
        mInterpolationPointCenter = new Point((int) x, (int) y);
        if (mPositionUpdateListener != null) {
            mPositionUpdateListener.onPositionUpdatingListener(mInterpolationPointCenter);
        }
    }

    /**
     * 设置终止点以及插值开始，已有插值中间点时以其作为开始点
     *
     * @param endPoint 终止点
     * @param duration 动画时长（毫秒）
     */
    public void setEndPointAndStart(Point endPoint, int duration) {
        // Repeating the current target is a no-op, whether or not its animation is still running.
        if (Objects.equals(endPoint, mTargetPoint)) {
            return;
        }
        if (mCameraMoveAnimator.isRunning()) {
            // Cancelling before mTargetPoint changes matters: the synchronous cancel and end
            // callbacks still see the old target and, with mCanceled set, report nothing.
            mCameraMoveAnimator.cancel();
        }
        mCameraMoveAnimator.setDuration(duration);
        // After any update has run, the next move starts from the last interpolated point rather
        // than from the previous start.
        if (mInterpolationPointCenter != null) {
            mStartPoint = mInterpolationPointCenter;
        }
        mTargetPoint = endPoint;
        mCameraMoveAnimator.start();
    }

    /**
     * 插值点回调
     *
     * @param positionUpdateListener 回调接口
     */
    public void setPositionUpdateListener(PositionUpdateListener positionUpdateListener) {
        this.mPositionUpdateListener = positionUpdateListener;
    }

    public void setStartPoint(Point point) {
        this.mStartPoint = point;
    }

    /**
     * 插值监听器
     *
     */
    public interface PositionUpdateListener {
        /**
         * 插值进行中回调监听
         *
         * @param position 更新位置
         */
        void onPositionUpdatingListener(Point position);

        /**
         * 插值结束时回调监听
         *
         * @param position 更新位置
         */
        void onPositionUpdateEndListener(Point position);
    }
}
