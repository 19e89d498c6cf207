package com.huawei.hmsauto.feeler.utils.BlurUtils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 高斯模糊控制类
 *
 */
public interface BlurController {
    /**
     * default scale value
     */
    float DEFAULT_SCALE_VALUE = 6.0f;

    /**
     * default blur radius
     */
    float DEFAULT_BLUR_RADIUS = 25.0F;

    /**
     * autoBlur
     *
     * @param autoBlur autoBlur
     */
    void autoBlur(boolean autoBlur);

    /**
     * blurView destory function
     */
    void destroy();

    /**
     * @param canvas canvas
     * @return boolean
     */
    boolean draw(Canvas canvas);

    /**
     * set blur radius
     *
     * @param blurRadius blurRadius
     */
    void setBlurRadius(float blurRadius);

    /**
     * set windows background
     *
     * @param windowsBackground windowsBackground
     * @return BlurController
     */
    BlurController setWindowBackground(@Nullable Drawable windowsBackground);

    /**
     * updateBlurViewSize updateBlurViewSize
     */
    void updateBlurViewSize();
}
