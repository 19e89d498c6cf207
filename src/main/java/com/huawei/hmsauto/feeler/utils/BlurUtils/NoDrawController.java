/*
 * A BlurController that blurs nothing: every setter and lifecycle call is ignored, draw reports
 * true without touching the canvas, and setWindowBackground returns the same object so chained
 * calls still work.
 */
package com.huawei.hmsauto.feeler.utils.BlurUtils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class NoDrawController implements BlurController {

    @Override
    public void autoBlur(boolean autoBlur) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void setBlurRadius(float blurRadius) {
    }

    @Override
    public BlurController setWindowBackground(@Nullable Drawable windowsBackground) {
        return this;
    }

    @Override
    public void updateBlurViewSize() {
    }
}
