package com.huawei.hmsauto.feeler.utils.BlurUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * 高斯模糊算法
 *
 */
public interface BlurAlgorithm {
    /**
     * blur algorithm blur function
     *
     * @param bitmap     bitmap
     * @param blurRadius blurRadius
     * @return bitmap
     */
    Bitmap blur(@NonNull Bitmap bitmap, @NonNull float blurRadius);

    /**
     * blur algorithm destory function
     */
    void destroy();

    /**
     * blur algorithm render function
     *
     * @param bitmap bitmap
     * @param input  input
     */
    void render(@NonNull Canvas bitmap, @NonNull Bitmap input);

    /**
     * blur algorithm scaleFactorValue function
     *
     * @return float
     */
    float scaleFactorValue();
}
