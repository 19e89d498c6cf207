/*
 * Supplies a Lottie shape's path and caches it until invalidated. The constructor registers a
 * shape animation on the layer and listens to it, and setContents wires in trim segments and
 * modifier contents. getPath rebuilds the path from the animation's current value only when
 * pathValid is false. release() clears that flag and invalidates the drawable whenever the
 * animation or a trim segment changes.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public final class TrimPathContent2 implements PathProvider, ShadowListener {
    public final com.airbnb.lottie.LottieDrawable drawable;
    public final ShapeKeyframeAnimation shapePath;
    public final Path path = new Path();
    public final PathSegmentList trimPaths = new PathSegmentList(0);
    public final boolean merge;
    public boolean pathValid;

    public TrimPathContent2(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapePath trimPathShapeDrawable) {
        this.merge = trimPathShapeDrawable.hidden;
        this.drawable = lottieDrawable;
        this.shapePath = new ShapeKeyframeAnimation((List) trimPathShapeDrawable.shapeData.closed);
        baseLayer.addAnimation(this.shapePath);
        this.shapePath.addUpdateListener(this);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        List arrayList = null;
        while (i < list.size()) {
            Content content = (Content) list.get(i);
            // Only simultaneous trim segments are applied here, and this object listens to each
            // one so that their changes also invalidate the path.
            if ((content instanceof TrimPathSegment) && ((TrimPathSegment) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPaths.items.add((TrimPathSegment) content);
                ((TrimPathSegment) content).addListener(this);
            } else if (content instanceof InvalidatingContent) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((InvalidatingContent) content);
            }
            i++;
        }
        // Stays null when no InvalidatingContent was found.
        this.shapePath.shapeModifiers = arrayList;
    }

    @Override
    public final void release() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // With merge set the path stays empty, but it is still marked valid so later calls skip
        // the rebuild.
        if (this.merge) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.shapePath.getValue();
        // A missing value returns the empty path without setting pathValid, so the next call tries
        // again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.appendToPath(this.path);
        this.pathValid = true;
        return this.path;
    }
}
