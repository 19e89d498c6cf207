/*
 * Hooks a repeater's transform animation into the layer and registers as its update listener.
 * release() then invalidates the drawable each time the animation reports a change. It adds
 * nothing through setContents.
 */
package app.core;

import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import kotlin.Result;

public final class InvalidatingContent implements ShadowListener, Content {
    public ShapeData trimPath;
    public final com.airbnb.lottie.LottieDrawable drawable;
    public final KeyframeAnimation animation;

    public InvalidatingContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeModifierModel repeater) {
        this.drawable = lottieDrawable;
        AnimatableTransform transform = repeater.animatable;
        this.animation = transform.createAnimation();
        baseLayer.addAnimation(this.animation);
        this.animation.addUpdateListener(this);
    }

    public static int floorMod(int a, int b) {
        int quotient = a / b;
        // When the signs differ and the division is not exact, the quotient is moved toward
        // negative infinity. For example, floorMod(-7, 3) turns -2 into -3 and gives -7 + 9 = 2.
        return a - ((a ^ b) < 0 && quotient * b != a ? quotient - 1 : quotient) * b;
    }

    @Override
    public final void release() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
