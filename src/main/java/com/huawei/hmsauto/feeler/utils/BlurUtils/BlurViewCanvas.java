/*
 * A Canvas subclass that adds nothing of its own; it draws straight into the Bitmap given to its
 * constructor.
 */
package com.huawei.hmsauto.feeler.utils.BlurUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * 高斯模糊工具类
 *
 */
public class BlurViewCanvas extends Canvas {
    public BlurViewCanvas(@NonNull Bitmap bitmap) {
        super(bitmap);
    }
}
