package com.huawei.ads.embed;

import androidx.annotation.ColorInt;

/**
 * 连接此库的所有视图都必须具有PathDrawable助手。
 */
public interface RadiusSettable {
    /**
     * Every default method below forwards to this helper, so it must never return null.
     */
    PathDrawable getHelperImpl();

    /**
     * 设置四个角的半径
     *
     * @param radius 半径
     */
    default void setRadius(float radius) {
        // Applies the same radius to all four corners.
        getHelperImpl().setRadius(radius);
    }

    /**
     * 设置视图角的半径。
     * 顺时针顺序：左上、右上、右下、左下
     *
     * @param tl 左上角半径
     * @param tr 右上角半径
     * @param br 右下角半径
     * @param bl 左下角半径
     */
    default void setRadius(float tl, float tr, float br, float bl) {
        // Argument order is clockwise from top-left; swapping br and bl mirrors the bottom
        // corners.
        getHelperImpl().setRadius(tl, tr, br, bl);
    }

    /**
     * 设置左上和右上的半径
     *
     * @param top 半径
     */
    default void setRadiusTop(float top) {
        // Sets only the two top corners; the bottom corners keep their current radii.
        getHelperImpl().setRadiusTop(top);
    }

    /**
     * 设置右下和左下的半径
     *
     * @param bottom 半径
     */
    default void setRadiusBottom(float bottom) {
        getHelperImpl().setRadiusBottom(bottom);
    }

    /**
     * 设置左上和左下角的半径
     *
     * @param left 半径
     */
    default void setRadiusLeft(float left) {
        getHelperImpl().setRadiusLeft(left);
    }

    /**
     * 设置右上角和右下角的半径
     *
     * @param right 半径
     */
    default void setRadiusRight(float right) {
        getHelperImpl().setRadiusRight(right);
    }

    /**
     * 设置左上角半径
     *
     * @param tl 半径
     */
    default void setRadiusTopLeft(float tl) {
        getHelperImpl().setRadiusTopLeft(tl);
    }

    /**
     * 设置右上角半径
     *
     * @param tr 半径
     */
    default void setRadiusTopRight(float tr) {
        getHelperImpl().setRadiusTopRight(tr);
    }

    /**
     * 设置右下角半径。
     *
     * @param br 半径
     */
    default void setRadiusBottomRight(float br) {
        getHelperImpl().setRadiusBottomRight(br);
    }

    /**
     * 设置左下角半径。
     *
     * @param bl 半径
     */
    default void setRadiusBottomLeft(float bl) {
        getHelperImpl().setRadiusBottomLeft(bl);
    }

    /**
     * 设置笔划宽度
     *
     * @param strokeWidth 宽度
     */
    default void setStrokeWidth(float strokeWidth) {
        // Width and color can also be set together with setStrokeWidthColor.
        getHelperImpl().setStrokeWidth(strokeWidth);
    }

    /**
     * 设置笔画颜色.
     *
     * @param color 颜色
     */
    default void setStrokeColor(@ColorInt int color) {
        getHelperImpl().setStrokeColor(color);
    }

    /**
     * 设置笔划宽度和颜色
     *
     * @param strokeWidth 宽度
     * @param color       颜色
     */
    default void setStrokeWidthColor(float strokeWidth, @ColorInt int color) {
        getHelperImpl().setStrokeWidthColor(strokeWidth, color);
    }
}
