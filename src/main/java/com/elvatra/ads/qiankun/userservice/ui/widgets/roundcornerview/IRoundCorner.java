/*
 * Lets a view take rounded-corner and border setters by forwarding each default method to the
 * helper returned by getHelperImpl, so an implementing view only has to supply that one method.
 * The defaults keep no state of their own. What each value does, and whether the view redraws, is
 * up to the helper.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

@SuppressWarnings("unused")
public interface IRoundCorner {

    /**
     * Each setter calls this on every use instead of keeping the result, so the helper returned
     * must stay valid for the view's whole life.
     */
    IRoundCornerHelper getHelperImpl();


    default void setStrokeWidth(float width) {
        getHelperImpl().setStrokeWidth(width);
    }

    /**
     * 给四个角设置相同的圆角半径
     */
    default void setRadius(float radius) {
        getHelperImpl().setRadius(radius);
    }

    default void setRadiusLeft(float radius) {
        getHelperImpl().setRadiusLeft(radius);
    }

    default void setRadiusRight(float radius) {
        getHelperImpl().setRadiusRight(radius);
    }

    default void setRadiusTop(float radius) {
        getHelperImpl().setRadiusTop(radius);
    }

    default void setRadiusBottom(float radius) {
        getHelperImpl().setRadiusBottom(radius);
    }


    /**
     * The arguments run clockwise from the top-left corner, and this order must match the helper's
     * four-value setRadius.
     */
    default void setRadius(float topLeft, float topRight, float bottomRight,
                           float bottomLeft) {
        getHelperImpl().setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }


    default void setRadiusTopLeft(float radius) {
        getHelperImpl().setRadiusTopLeft(radius);
    }

    /**
     * 设置右上角圆角半径大小
     */
    default void setRadiusTopRight(float radius) {
        getHelperImpl().setRadiusTopRight(radius);
    }

    /**
     * 设置左下角圆角半径大小
     */
    default void setRadiusBottomLeft(float radius) {
        getHelperImpl().setRadiusBottomLeft(radius);
    }

    /**
     * 设置右下角圆角半径大小
     */
    default void setRadiusBottomRight(float radius) {
        getHelperImpl().setRadiusBottomRight(radius);
    }



    /**
     * 设置颜色
     */
    default void setStrokeColor(int color) {
        getHelperImpl().setStrokeColor(color);

    }

    /**
     * 设置边框宽度和颜色
     */
    default void setStrokeWidthColor(float width, int color) {
        getHelperImpl().setStrokeWidthColor(width, color);
    }
}
