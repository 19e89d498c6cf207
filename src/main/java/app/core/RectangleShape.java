/*
 * Holds an animatable shape description in one of two layouts chosen by constructor, and turns it
 * into drawable content for a layer. kind records which constructor ran: 1 for the transform-based
 * one and 0 for the point-size rectangle. createHolder and toString switch on kind.
 */
package app.core;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

// RectangleShape 与另一种形状共用的内容模型，由 kind 区分
public final class RectangleShape implements ViewHolderFactory {
    /**
     * 0 means rectangle with point size, 1 means the transform form; no other value is set.
     */
    public final int kind;
    public final String name;
    public final AnimatableFloatValue alignment;
    public final AnimatableValue position;
    public final Object size;
    public final boolean hidden;

    /**
     * Here st becomes alignment, ft becomes position and the transform becomes size.
     */
    public RectangleShape(String eventName, AnimatableFloatValue st, AnimatableFloatValue ft, AnimatableTransform width, boolean enabled) {
        this.kind = 1;
        this.name = eventName;
        this.alignment = st;
        this.position = ft;
        this.size = width;
        // The boolean argument is stored unchanged in hidden.
        this.hidden = enabled;
    }

    public RectangleShape(String eventName, AnimatableValue position, AnimatablePointValue size, AnimatableFloatValue alignment, boolean enabled) {
        this.kind = 0;
        this.name = eventName;
        this.position = position;
        this.size = size;
        this.alignment = alignment;
        this.hidden = enabled;
    }

    @Override
    public final Content createHolder(com.airbnb.lottie.LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        switch (this.kind) {
            // kind 1 and any unexpected value produce ShapeContent; only 0 yields
            // RectangleContent.
            case 1:
            default:
                return new ShapeContent(drawable, layer, this);
            case 0:
                return new RectangleContent(drawable, layer, this);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
            default:
                // Only the rectangle form gets a custom description; the other form uses Object's
                // default.
                return super.toString();
            case 0:
                // The cast holds because kind 0 stores an AnimatablePointValue in size.
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatableValue) this.size) + '}';
        }
    }
}
