/*
 * Animation layer that draws nothing and reports empty bounds, so it adds no area to its parent.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class EmptyBoundsLayer extends BaseLayer {
    public EmptyBoundsLayer(LottieDrawable drawable, LayerModel layerModel) {
        super(drawable, layerModel);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // The base computation still runs first. Its result is then overwritten with a zero-size
        // rectangle at the origin.
        super.getBounds(rectF, matrix, applyParents);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Drawing is a no-op whatever the matrix or alpha.
     */
    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
    }
}
