package com.huawei.hh.imagepicker.interfaces.listener;

import androidx.annotation.Keep;

/**
 * Kept through shrinking so implementers keep matching names; receives drag, fling and scale
 * events with coordinates in view pixels.
 */
@Keep
public interface IHHOnGestureListener {
    /**
     * 拖动事件
     *
     * @param x x
     * @param y y
     */
    void onDrag(float x, float y);

    /**
     * 手势滑动方向
     *
     * @param startX 按下x坐标
     * @param startY 按下y坐标
     * @param velX 速度x
     * @param velY 速度y
     */
    void onFling(float startX, float startY, float velX, float velY);

    /**
     * 缩放事件
     *
     * @param scaleFactor 当前scale
     * @param focusX 按下x坐标
     * @param focusY 按下y坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 缩放事件
     *
     * @param scaleFactor 当前scale
     * @param focusX 按下x坐标
     * @param focusY 按下y坐标
     * @param dx x滑动距离
     * @param dy y滑动距离
     */
    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
