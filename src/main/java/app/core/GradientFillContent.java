/*
 * Strokes a Lottie path with a linear or radial gradient that changes over time. The constructor
 * turns the spec's colors, start point and end point into keyframe animations, registers this
 * object as their update listener and adds them to the layer. On each draw, the three animation
 * progresses are rounded into a cache key. A shader already built for that key is reused;
 * otherwise a new one is built from the current values and stored. The shader is then set on the
 * paint, and the base class strokes the path. A gradient-color value callback, when set, replaces
 * the keyframe colors.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.GradientColor;

public final class GradientFillContent extends StrokeContentBase {
    /**
     * Number of rounding steps per animation; computeCacheKey buckets each progress value into one
     * of cacheSteps + 1 integer steps.
     */
    public final int cacheSteps;
    public final KeyframeAnimation colorKeyframes;
    public final KeyframeAnimation endPoint;
    public final boolean hidden;
    public final KeyframeAnimation startPoint;
    /**
     * Shaders built so far, keyed by computeCacheKey; this class only adds entries, so one shader
     * stays cached per distinct key that has been drawn.
     */
    public final LongSparseArray linearCache = new LongSparseArray();
    public final LongSparseArray radialCache = new LongSparseArray();
    public final RectF rect = new RectF();
    public final String name;
    public final GradientType gradientType;
    public ValueCallbackAnimation colorCallback;

    public GradientFillContent(LottieDrawable drawable, BaseLayer baseLayer, GradientStrokeSpec strokeSpec) {
        super(drawable, baseLayer, strokeSpec.capType.toPaintCap(), strokeSpec.joinType.toPaintJoin(), strokeSpec.miterLimit, strokeSpec.opacity, strokeSpec.width, strokeSpec.lineDashPattern, strokeSpec.dashOffset);
        this.name = strokeSpec.name;
        this.gradientType = strokeSpec.gradientType;
        this.hidden = strokeSpec.hidden;
        // Duration divided by 32, truncated: a 2000 ms composition gives 62 steps, while one
        // shorter than 32 gives 0, which turns every key into 17 so one shader serves the whole
        // animation.
        this.cacheSteps = (int) (drawable.getComposition().getDuration() / 32.0f);
        KeyframeAnimation keyframesAnimation = strokeSpec.gradientColor.createAnimation();
        this.colorKeyframes = keyframesAnimation;
        keyframesAnimation.addUpdateListener(this);
        baseLayer.addAnimation(keyframesAnimation);
        KeyframeAnimation keyframesAnimation2 = strokeSpec.startPoint.createAnimation();
        this.startPoint = keyframesAnimation2;
        keyframesAnimation2.addUpdateListener(this);
        baseLayer.addAnimation(keyframesAnimation2);
        KeyframeAnimation keyframesAnimation3 = strokeSpec.endPoint.createAnimation();
        this.endPoint = keyframesAnimation3;
        keyframesAnimation3.addUpdateListener(this);
        baseLayer.addAnimation(keyframesAnimation3);
    }

    /**
     * 527 is 17 * 31, so each non-zero bucket multiplies the running value by 31 and by itself,
     * and zero buckets are skipped. Example with 62 steps, start 0.5, end 0 and color 1.0: buckets
     * 31, 0 and 62 give 527 * 31 = 16337, end is skipped, then 16337 * 31 * 62 = 31399714.
     */
    public final int computeCacheKey() {
        int i = 17;
        int iRound = Math.round(this.startPoint.progress * this.cacheSteps);
        int iRound2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int iRound3 = Math.round(this.colorKeyframes.progress * this.cacheSteps);
        if (iRound != 0) {
            i = 527 * iRound;
        }
        if (iRound2 != 0) {
            i = i * 31 * iRound2;
        }
        return iRound3 != 0 ? i * 31 * iRound3 : i;
    }

    /**
     * Beyond the base handling, a GRADIENT_COLOR callback replaces any earlier color callback
     * animation on the layer. A null callback only removes the old one, after which resolveColors
     * falls back to the keyframe colors.
     */
    @Override
    public final void addValueCallback(ValueFrame valueCallback, Object property) {
        super.addValueCallback(valueCallback, property);
        if (property == PropertyKeys.GRADIENT_COLOR) {
            ValueCallbackAnimation lottieValueCallbackAnimation = this.colorCallback;
            BaseLayer lottieDrawable = this.layer;
            // The old animation is removed first, so the layer stops driving a callback this
            // object no longer reads.
            if (lottieValueCallbackAnimation != null) {
                lottieDrawable.removeAnimation(lottieValueCallbackAnimation);
            }
            if (valueCallback == null) {
                this.colorCallback = null;
                return;
            }
            ValueCallbackAnimation lottieValueCallbackAnimation2 = new ValueCallbackAnimation(valueCallback, null);
            this.colorCallback = lottieValueCallbackAnimation2;
            lottieValueCallbackAnimation2.addUpdateListener(this);
            lottieDrawable.addAnimation(this.colorCallback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Shader linearGradientAnim;
        // A hidden gradient stroke returns before anything is drawn, including the base stroke.
        if (this.hidden) {
            return;
        }
        getBounds(this.rect, parentMatrix, false);
        GradientType type = GradientType.LINEAR;
        KeyframeAnimation keyframesAnimation = this.endPoint;
        KeyframeAnimation keyframesAnimation2 = this.startPoint;
        KeyframeAnimation keyframesAnimation3 = this.colorKeyframes;
        GradientType gradientType = this.gradientType;
        // gradientType is final, so each instance only ever uses one of the two caches.
        if (gradientType == type) {
            long jComputeCacheKey = computeCacheKey();
            LongSparseArray longSparseArray = this.linearCache;
            linearGradientAnim = (LinearGradient) longSparseArray.get(jComputeCacheKey);
            // On a cache miss the current points and colors are read to build a new shader; a hit
            // reads none of the animated values.
            if (linearGradientAnim == null) {
                PointF pointF = (PointF) keyframesAnimation2.getValue();
                PointF pointF2 = (PointF) keyframesAnimation.getValue();
                GradientColor gradientColor = (GradientColor) keyframesAnimation3.getValue();
                int[] iArrResolveColors = resolveColors(gradientColor.getColors());
                float[] fArr = gradientColor.getPositions();
                linearGradientAnim = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, iArrResolveColors, fArr, Shader.TileMode.CLAMP);
                longSparseArray.put(jComputeCacheKey, linearGradientAnim);
            }
        } else {
            long jComputeCacheKey2 = computeCacheKey();
            LongSparseArray longSparseArray2 = this.radialCache;
            linearGradientAnim = (RadialGradient) longSparseArray2.get(jComputeCacheKey2);
            if (linearGradientAnim == null) {
                PointF pointF3 = (PointF) keyframesAnimation2.getValue();
                PointF pointF4 = (PointF) keyframesAnimation.getValue();
                GradientColor gradientColor2 = (GradientColor) keyframesAnimation3.getValue();
                int[] iArrResolveColors2 = resolveColors(gradientColor2.getColors());
                float[] fArr2 = gradientColor2.getPositions();
                float f = pointF3.x;
                float f2 = pointF3.y;
                // The radial gradient is centred on the start point, with its radius equal to the
                // distance to the end point: start (0,0) and end (30,40) give radius 50.
                linearGradientAnim = new RadialGradient(f, f2, (float) Math.hypot(pointF4.x - f, pointF4.y - f2), iArrResolveColors2, fArr2, Shader.TileMode.CLAMP);
                longSparseArray2.put(jComputeCacheKey2, linearGradientAnim);
            }
        }
        // The local matrix is reset on every draw, including for a cached shader, so a reused
        // shader follows the current parent matrix.
        linearGradientAnim.setLocalMatrix(parentMatrix);
        this.paint.setShader(linearGradientAnim);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the keyframe colors unless a color callback is set. With a callback and equal
     * lengths, the passed array is overwritten in place. With different lengths, a new array the
     * size of the callback's result is returned, and the passed array is left unchanged.
     */
    public final int[] resolveColors(int[] colors) {
        ValueCallbackAnimation lottieValueCallbackAnimation = this.colorCallback;
        if (lottieValueCallbackAnimation != null) {
            Integer[] numArr = (Integer[]) lottieValueCallbackAnimation.getValue();
            if (colors.length == numArr.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = numArr[i].intValue();
                }
            } else {
                colors = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    colors[i2] = numArr[i2].intValue();
                }
            }
        }
        return colors;
    }
}
