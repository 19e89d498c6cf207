/*
 * Drives a drop shadow from five keyframe animations: color, opacity, direction, distance and
 * radius. Each animation is added to the layer, and this object listens to all of them. Any change
 * marks the shadow dirty and forwards the change to the wrapped listener. applyTo recomputes the
 * shadow only while it is dirty, turning direction and distance into an offset and merging opacity
 * with the color's RGB.
 */
package app.core;

import android.graphics.Color;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShadowLayerSync implements ShadowListener {
    public final ShadowListener listener;
    public final KeyframeAnimation color;
    public final FloatKeyframeAnimation opacity;
    public final FloatKeyframeAnimation direction;
    public final FloatKeyframeAnimation distance;
    public final FloatKeyframeAnimation radius;
    /**
     * Starts true, so the first applyTo always pushes a shadow to the canvas.
     */
    public boolean dirty = true;

    public ShadowLayerSync(ShadowListener listener, BaseLayer layer, ShadowSources sources) {
        this.listener = listener;
        KeyframeAnimation colorAnimation = ((InterpolatorFactory) sources.color).createAnimation();
        this.color = colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        KeyframeAnimation opacityAnimation = ((ShadowSource) sources.opacity).createAnimation();
        this.opacity = (FloatKeyframeAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        KeyframeAnimation directionAnimation = ((ShadowSource) sources.direction).createAnimation();
        this.direction = (FloatKeyframeAnimation) directionAnimation;
        directionAnimation.addUpdateListener(this);
        layer.addAnimation(directionAnimation);
        KeyframeAnimation distanceAnimation = ((ShadowSource) sources.distance).createAnimation();
        this.distance = (FloatKeyframeAnimation) distanceAnimation;
        distanceAnimation.addUpdateListener(this);
        layer.addAnimation(distanceAnimation);
        KeyframeAnimation radiusAnimation = ((ShadowSource) sources.radius).createAnimation();
        this.radius = (FloatKeyframeAnimation) radiusAnimation;
        radiusAnimation.addUpdateListener(this);
        layer.addAnimation(radiusAnimation);
    }

    public final void applyTo(ShadowCanvas canvas) {
        if (this.dirty) {
            this.dirty = false;
            // Direction is given in degrees and turned into an x/y offset scaled by the distance
            double radians = ((Float) this.direction.getValue()).floatValue() * 0.017453292519943295;
            float distanceValue = (Float) this.distance.getValue();
            float dx = (float) Math.sin(radians) * distanceValue;
            // cos(r + π) equals -cos(r), so 0 degrees points up. Direction 90 with distance 10
            // gives dx 10 and dy about 0; direction 0 gives dx 0 and dy -10.
            float dy = (float) Math.cos(radians + 3.141592653589793) * distanceValue;
            int intValue = ((Integer) this.color.getValue()).intValue();
            // The rounded opacity becomes the alpha directly and replaces the color's own alpha,
            // so opacity is expected in 0..255.
            int argb = Color.argb(Math.round(((Float) this.opacity.getValue()).floatValue()), Color.red(intValue),
                    Color.green(intValue), Color.blue(intValue));
            canvas.setShadowLayer(((Float) this.radius.getValue()).floatValue(), dx, dy, argb);
        }
    }

    @Override
    public final void onChanged() {
        // The flag is set before forwarding, so a redraw caused by the listener recomputes with
        // the new values.
        this.dirty = true;
        this.listener.onChanged();
    }

    public final void setShadowPaint(ValueCallback2 callback) {
        // Null removes any custom opacity value callback; a non-null callback is wrapped before it
        // is installed.
        if (callback == null) {
            this.opacity.setValueCallback(null);
        } else {
            this.opacity.setValueCallback(new BrushWrapper(callback));
        }
    }
}
