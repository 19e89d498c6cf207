/*
 * Fills the union of its sibling paths with an animated linear or radial gradient for a Lottie
 * layer. The constructor builds keyframe animations for start point, opacity, end point, colors
 * and an optional blur, subscribes this object to each and adds each to the layer. setContents
 * collects the path providers. draw() merges their paths under the given matrix and reuses or
 * builds a shader keyed by quantized animation progress. It then applies the color filter, blur,
 * drop shadow and alpha before drawing. addValueCallback lets callers replace these inputs by
 * property key.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillRenderer implements DrawingContent, ShadowListener, CacheBridge {
    /**
     * Both caches map the gradientHash() key to a built shader. In this class entries are never
     * removed one by one; both maps are cleared only when a gradient colors callback is installed.
     */
    public final LongSparseArray linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray radialGradientCache = new LongSparseArray<>();
    /**
     * Shared scratch path, rebuilt from pathContents by both draw() and getBounds(), so each call
     * overwrites what the other left.
     */
    public final Path path = new Path();
    public final ShadowCanvas paint;
    public final RectF bounds;
    /**
     * Number of buckets used to quantize animation progress in gradientHash(). A composition
     * bounds size below 32 gives 0, so every progress maps to step 0 and one cached shader per
     * gradient type is reused.
     */
    public final int cacheSteps;
    public final GradientType gradientType;
    public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final KeyframeAnimation colors;
    public final boolean hidden;
    public final KeyframeAnimation opacity;
    public final ArrayList pathContents;
    /**
     * Blur radius source. It comes from the layer's drop-shadow effect or from a blur value
     * callback, and stays null when neither exists, which skips blur in draw().
     */
    public KeyframeAnimation blurCallback;
    public final KeyframeAnimation startPoint;
    /**
     * When set, its value replaces the paint's color filter on every draw.
     */
    public ValueCallbackKeyframeAnimation colorFilterCallback;
    public final KeyframeAnimation endPoint;
    /**
     * Last blur radius applied, so a new BlurMaskFilter is built only when the value changes.
     */
    public float blurRadius;
    /**
     * When set, its values replace the gradient colors through applyColorStops().
     */
    public ValueCallbackKeyframeAnimation strokeColorFilterCallback;
    public ShadowLayerSync dropShadowRenderer;

    public GradientFillRenderer(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer, GradientFillModel gradientFill) {
        Path path;
        this.paint = new ShadowCanvas(1);
        this.bounds = new RectF();
        this.pathContents = new ArrayList<>();
        this.blurRadius = 0.0F;
        this.layer = layer;
        this.name = gradientFill.name;
        this.hidden = gradientFill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFill.type;
        path = this.path;
        path.setFillType(gradientFill.fillType);
        // Truncating division, e.g. a bounds size of 500 gives 15.625, stored as 15 steps.
        this.cacheSteps = (int) (composition.getBoundsSize() / 32.0F);
        KeyframeAnimation startPointAnimation = gradientFill.startPoint.createAnimation();
        this.startPoint = startPointAnimation;
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        KeyframeAnimation opacityAnimation = gradientFill.opacity.createAnimation();
        this.opacity = opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        KeyframeAnimation endPointAnimation = gradientFill.endPoint.createAnimation();
        this.endPoint = endPointAnimation;
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
        KeyframeAnimation colorsAnimation = gradientFill.colors.createAnimation();
        this.colors = colorsAnimation;
        colorsAnimation.addUpdateListener(this);
        layer.addAnimation(colorsAnimation);
        // The blur animation is created only if the layer has a drop-shadow effect. Otherwise
        // blurCallback stays null until a blur value callback arrives.
        if (layer.getDropShadowEffect() != null) {
            KeyframeAnimation blurAnimation = ((Shadow2) layer.getDropShadowEffect().value).createAnimation();
            this.blurCallback = blurAnimation;
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurCallback);
        }
        // Without shadow settings dropShadowRenderer stays null, and every shadow key in
        // addValueCallback is then ignored.
        if (layer.getShadowSettings() != null) {
            this.dropShadowRenderer = new ShadowLayerSync(this, layer, layer.getShadowSettings());
        }
    }

    /**
     * Keys are tested in order and the first match returns, so an unmatched key, or a shadow key
     * while no drop shadow renderer exists, changes nothing. The small Integer keys come from the
     * Integer cache, so identity matches only keys boxed the same way.
     */
    @Override
    public final void addValueCallback(ValueFrame callback, Object property) {
        // Property keys are compared by identity.
        if (property == Integer.valueOf(4)) {
            this.opacity.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilterKey = PropertyKeys.colorFilter;
        BaseLayer baseLayer = this.layer;
        // Any earlier color filter animation is first removed from the layer. A null callback only
        // clears the field; otherwise a new callback-driven animation replaces it and is
        // registered with the layer.
        if (property == colorFilterKey) {
            if (this.colorFilterCallback != null) {
                baseLayer.removeAnimation(this.colorFilterCallback);
            }
            if (callback == null) {
                this.colorFilterCallback = null;
                return;
            }
            ValueCallbackKeyframeAnimation colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterCallback = colorFilterAnimation;
            colorFilterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterCallback);
            return;
        }
        // Gradient color override. Both shader caches are cleared before the new callback is set,
        // so shaders built with the old colors are not reused.
        if (property == PropertyKeys.emptyIntegers) {
            if (this.strokeColorFilterCallback != null) {
                baseLayer.removeAnimation(this.strokeColorFilterCallback);
            }
            if (callback == null) {
                this.strokeColorFilterCallback = null;
                return;
            }
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            ValueCallbackKeyframeAnimation gradientColorsAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.strokeColorFilterCallback = gradientColorsAnimation;
            gradientColorsAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.strokeColorFilterCallback);
            return;
        }
        // An existing blur animation just receives the callback. Otherwise a callback-driven
        // animation becomes the blur source and is added to the layer.
        if (property == PropertyKeys.sizeLarge) {
            KeyframeAnimation blurAnimation = this.blurCallback;
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
                return;
            }
            ValueCallbackKeyframeAnimation blurValueAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.blurCallback = blurValueAnimation;
            blurValueAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurCallback);
            return;
        }
        Integer shadowColorKey = 5;
        ShadowLayerSync dropShadow = this.dropShadowRenderer;
        if (property == shadowColorKey && dropShadow != null) {
            dropShadow.colorProperty.setValueCallback(callback);
            return;
        }
        // This key goes through setShadowPaint on the renderer rather than through one of its
        // property animations.
        if (property == PropertyKeys.sizeSmallAlias && dropShadow != null) {
            dropShadow.setShadowPaint(callback);
            return;
        }
        if (property == PropertyKeys.sizeMediumAlias && dropShadow != null) {
            dropShadow.angleProperty.setValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.sizeLargeAlias && dropShadow != null) {
            dropShadow.distanceProperty.setValueCallback(callback);
            return;
        }
        if (property == PropertyKeys.valueEighteen &&
                dropShadow != null) {
            dropShadow.radiusProperty.setValueCallback(callback);
        }
    }

    /**
     * Writes into rectF the bounds of all paths under matrix, padded by one unit on each side; the
     * boolean is not read. An empty pathContents gives the bounds of an empty path, padded.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean flag) {
        Path path = this.path;
        path.reset();
        int i = 0;
        while (true) {
            ArrayList pathContentList = this.pathContents;
            if (i >= pathContentList.size()) {
                break;
            }
            path.addPath(((PathProvider) pathContentList.get(i)).getPath(), matrix);
            i++;
        }
        path.computeBounds(rectF, false);
        float padding = 1.0F;
        rectF.set(rectF.left - padding, rectF.top - padding, rectF.right + padding, rectF.bottom + padding);
    }

    /**
     * Without a callback, the input is returned unchanged. With equal lengths the callback values
     * are written into the passed array in place, and here that is the GradientColor's own colors
     * array. With a different length a new array is built, e.g. 3 stops and 2 callback values give
     * a 2-element array.
     */
    public final int[] applyColorStops(int[] colorArray) {
        ValueCallbackKeyframeAnimation colorsCallback = this.strokeColorFilterCallback;
        if (colorsCallback != null) {
            Object[] values = (Object[]) colorsCallback.getValue();
            if (colorArray.length == values.length) {
                for (int i = 0; i < colorArray.length; i++) {
                    colorArray[i] = (Integer) values[i];
                }
            } else {
                colorArray = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    colorArray[i] = (Integer) values[i];
                }
            }
        }
        return colorArray;
    }

    /**
     * Does nothing when hidden; otherwise the merged path is rebuilt on every call before the
     * shader is chosen.
     */
    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        Shader shader;
        if (!this.hidden) {
            Path path = this.path;
            path.reset();
            int index = 0;
            while (true) {
                ArrayList pathContentList = this.pathContents;
                if (index >= pathContentList.size()) {
                    break;
                }
                path.addPath(((PathProvider) pathContentList.get(index)).getPath(), matrix);
                index = index + 1;
            }
            path.computeBounds(this.bounds, false);
            GradientType type = this.gradientType;
            GradientType gradientType = GradientType.LINEAR;
            KeyframeAnimation startPointAnim = this.startPoint;
            KeyframeAnimation colorsAnim = this.colors;
            KeyframeAnimation endPointAnim = this.endPoint;
            if (type == gradientType) {
                // A cache hit means the same quantized progress, so a shader from an earlier frame
                // is reused even if the exact points or colors differ slightly within a bucket.
                long hash = gradientHash();
                shader = (LinearGradient)this.linearGradientCache.get(hash);
                if (shader == null) {
                    // The start point comes from startPoint, the end point from endPoint, and the
                    // gradient colors from colors. The casts fix the value type each animation
                    // must yield.
                    PointF startPosition = (PointF)startPointAnim.getValue();
                    PointF endPosition = (PointF)endPointAnim.getValue();
                    GradientColor gradientColor = (GradientColor)colorsAnim.getValue();
                    int[] colors = this.applyColorStops(gradientColor.colors);
                    shader = new LinearGradient(startPosition.x, startPosition.y,
                            endPosition.x, endPosition.y, colors, gradientColor.positions,
                            Shader.TileMode.CLAMP);
                    this.linearGradientCache.put(hash, shader);
                }
            } else {
                long hash = gradientHash();
                shader = (RadialGradient)this.radialGradientCache.get(hash);
                if (shader == null) {
                    // For radial gradients the start point is the center and the end point lies on
                    // the edge.
                    PointF center = (PointF)startPointAnim.getValue();
                    PointF edge = (PointF)endPointAnim.getValue();
                    GradientColor gradientColor = (GradientColor)colorsAnim.getValue();
                    int[] colors = this.applyColorStops(gradientColor.colors);
                    // The radius is the distance from center to edge, e.g. (0,0) to (3,4) gives 5.
                    // A zero distance becomes 0.001 because RadialGradient rejects a radius that
                    // is not positive.
                    float radius = (float)Math.hypot(edge.x - center.x,
                            edge.y - center.y);
                    if (radius <= 0.0F) {
                        radius = 0.001F;
                    }
                    shader = new RadialGradient(center.x, center.y,
                            radius, colors, gradientColor.positions,
                            Shader.TileMode.CLAMP);
                    this.radialGradientCache.put(hash, shader);
                }
            }
            // The shader gets the same matrix that was applied to the path, so the gradient
            // follows the transformed shape.
            shader.setLocalMatrix(matrix);
            ShadowCanvas paint = this.paint;
            paint.setShader(shader);
            ValueCallbackKeyframeAnimation colorFilter = this.colorFilterCallback;
            if (colorFilter != null) {
                paint.setColorFilter((ColorFilter)colorFilter.getValue());
            }
            // A value of 0 removes the mask filter. Any other value builds a new BlurMaskFilter
            // only when it differs from the last radius, and that radius is then remembered.
            KeyframeAnimation keyframeAnimation = this.blurCallback;
            if (keyframeAnimation != null) {
                float floatValue = (Float)keyframeAnimation.getValue();
                if (floatValue == 0.0F) {
                    paint.setMaskFilter(null);
                } else {
                    float blurRadius = this.blurRadius;
                    if (floatValue != blurRadius) {
                        BlurMaskFilter maskFilter = new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL);
                        paint.setMaskFilter(maskFilter);
                    }
                }
                this.blurRadius = floatValue;
            }
            ShadowLayerSync dropShadow = this.dropShadowRenderer;
            if (dropShadow != null) {
                dropShadow.applyShadow(paint);
            }
            // Combines the layer alpha with the opacity percentage. Alpha 128 and opacity 50 give
            // 128/255*50/100*255, about 64; the result is clamped to 0..255.
            float alphaFraction = (float)alpha / 255.0F;
            int value = (int)(alphaFraction * ((Integer)this.opacity.getValue()).intValue() / 100.0F * 255);
            paint.setAlpha(Math.max(0, Math.min(255, value)));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Delegates key-path matching to MathUtils, passing this object as the content that may match.
     */
    @Override
    public final void resolveKeyPath(KeyPathNode keyPath, int depth, ArrayList matches, KeyPathNode currentKeyPath) {
        MathUtils.addKeyPathMatches(keyPath, depth, matches, currentKeyPath, this);
    }

    /**
     * Only the second list is read, and every PathProvider in it is appended. Calling this twice
     * adds the same paths twice.
     */
    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < list2.size(); i++) {
            Object content = list2.get(i);
            if ((content instanceof PathProvider)) {
                this.pathContents.add((PathProvider)content);
            }
        }
    }

    // Cache key built from the quantized progress of the gradient animations.
    public final int gradientHash() {
        // Each progress is rounded into cacheSteps buckets and zero buckets are skipped, so 17
        // means every step is 0. Example: 15 steps, end 0.5, colors 0, start 1 give steps 8, 0 and
        // 15, and the hash is 17*31*8*31*15 = 1960440.
        KeyframeAnimation startPointAnim = this.startPoint;
        float endPointProgress = this.endPoint.progress;
        int cacheSteps = this.cacheSteps;
        int endPointStep = Math.round(endPointProgress * cacheSteps);
        int colorsStep = Math.round(this.colors.progress * cacheSteps);
        int startPointStep = Math.round(startPointAnim.progress * cacheSteps);
        int hash = 17;
        if (endPointStep != 0) {
            hash = hash * 31;
            hash = hash * endPointStep;
        }
        if (colorsStep != 0) {
            hash = hash * 31;
            hash = hash * colorsStep;
        }
        if (startPointStep != 0) {
            hash = hash * 31;
            hash = hash * startPointStep;
        }
        return hash;
    }

    /**
     * Asks the owning drawable to redraw.
     */
    @Override
    public final void release() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Returns the name taken from the gradient fill model.
     */
    @Override
    public final String getName() {
        return this.name;
    }
}
