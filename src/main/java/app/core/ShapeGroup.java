/*
 * Describes a named group of Lottie shapes with a hidden flag. On request it builds the drawing
 * content for the group on a given drawable, layer and composition.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;

public final class ShapeGroup implements ViewHolderFactory {
    public final boolean hidden;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override // app.core.ViewHolderFactory
    public final Content createHolder(LottieDrawable bVar, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // Each call creates a new ShapeGroupContent that keeps a reference to this group.
        return new ShapeGroupContent(bVar, baseLayer, this, lottieComposition);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
