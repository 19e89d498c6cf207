/*
 * Animation layer that wraps the layer model's shapes in one ShapeGroupContent named "__container"
 * and forwards bounds, drawing and key-path lookup to it. Blur and drop-shadow effects come from
 * this layer's own model when set, and otherwise from the parent composition layer's model.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 容器层
 *
 */
public final class ContainerLayer extends AnimationLayer {
    public final ShapeGroupContent container;

    public final ParentCompositionLayer parentLayer;
    public ContainerLayer(AnimationComposition composition, LottieDrawable lottieDrawable, ParentCompositionLayer parent, LayerModel layerModel) {
        super(lottieDrawable, layerModel);

        parentLayer = parent;
        ShapeGroupModel group = new ShapeGroupModel("__container", layerModel.shapes, false);
        container = new ShapeGroupContent(lottieDrawable, this, group, composition);
        // The group starts with empty lists of preceding contents.
        this.container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void updateBounds(RectF outBounds, Matrix parentMatrix, boolean z) {
        // The base call runs first; the group then measures into the same outBounds through the
        // inherited boundsMatrix rather than parentMatrix.
        super.updateBounds(outBounds, parentMatrix, z);
        Matrix m = boundsMatrix;
        container.getBounds(outBounds, m, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
        // This layer adds no drawing of its own; matrix and alpha reach the group unchanged.
        container.draw(canvas, parentMatrix, alpha);
    }

    @Override
    public final PropertyKey getBlurEffect() {
        PropertyKey own = layerModel.blurEffect;
        if (own != null) {
            return own;
        }
        // Falling back needs a non-null parentLayer, or a layer with no blur of its own throws
        // NullPointerException.
        return parentLayer.layerModel.blurEffect;
    }

    @Override
    public final ShadowSources getShadowEffect() {
        ShadowSources own = layerModel.dropShadowEffect;
        if (own != null) {
            return own;
        }
        return parentLayer.layerModel.dropShadowEffect;
    }

    @Override
    public final void resolveKeyPath(LayerKeyPath keyPath, int depth, ArrayList accumulator, LayerKeyPath currentKeyPath) {
        // Key-path matching is done entirely by the group's contents.
        container.resolveKeyPath(keyPath, depth, accumulator, currentKeyPath);
    }
}
