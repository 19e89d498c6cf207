/*
 * Builds and caches an Android Path for an animated ellipse in a Lottie layer. The constructor
 * creates size and position keyframe animations from the shape data, registers them with the layer
 * and adds this object as their update listener. getPath() rebuilds the path from four cubic
 * curves only while it is marked stale, then applies any simultaneous trim paths collected by
 * setContents(). release() marks the path stale and invalidates the drawable, so the next
 * getPath() rebuilds it.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.KeyPath;

public final class EllipseContent implements PathProvider, ShadowListener, CacheBridge {
    public final LottieDrawable drawable;
    public final KeyframeAnimation position;
    public final ShapeData shapeData;
    public final KeyframeAnimation size;
    public final String name;
    public final Path path = new Path();
    public final PathSegmentList trimPaths = new PathSegmentList(0);
    public boolean pathValid;

    public EllipseContent(LottieDrawable drawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.name = shapeData.name;
        this.drawable = drawable;
        this.size = shapeData.size.createAnimation();
        this.position = shapeData.position.createAnimation();
        this.shapeData = shapeData;
        baseLayer.addAnimation(this.size);
        baseLayer.addAnimation(this.position);
        this.size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public final void addValueCallback(ValueFrame valueFrame, Object obj) {
        // The key is compared by identity. pointC routes the callback to the size animation and
        // pointE to the position animation; any other key is ignored.
        if (obj == TextStyleConstants.pointC) {
            this.size.setValueCallback(valueFrame);
        } else if (obj == TextStyleConstants.pointE) {
            this.position.setValueCallback(valueFrame);
        }
    }

    @Override
    public final Path getPath() {
        // The cached path is returned untouched while pathValid holds; release() is what clears
        // the flag.
        boolean pathValid = this.pathValid;
        Path path = this.path;
        if (pathValid) {
            return path;
        }
        path.reset();
        ShapeData shapeData = this.shapeData;
        // A hidden shape gives an empty path but is still marked valid, so it is not reset on
        // every call.
        if (shapeData.hidden) {
            this.pathValid = true;
            return path;
        }
        PointF size = (PointF) this.size.getValue();
        // Example: size 100x60 gives half extents 50 and 30 and control offsets of about 27.6 and
        // 16.6. The ellipse is built around the origin, starting at the top point (0,-30).
        float halfWidth = size.x / 2.0F;
        float halfHeight = size.y / 2.0F;
        // Bezier control-point factor for approximating a quarter ellipse
        float controlWidth = halfWidth * 0.55228F;
        float controlHeight = halfHeight * 0.55228F;
        path.reset();
        // Both branches start at the top point. The reversed branch goes through the left side,
        // the bottom and the right side back to the top; the other branch goes to the right side
        // first.
        if (shapeData.reversed) {
            float top = -halfHeight;
            path.moveTo(0.0F, top);
            float leftControl = 0.0F - controlWidth;
            float left = -halfWidth;
            float upperControl = 0.0F - controlHeight;
            path.cubicTo(leftControl, top, left, upperControl, left, 0.0F);
            float lowerControl = controlHeight + 0.0F;
            path.cubicTo(left, lowerControl, leftControl, halfHeight, 0.0F, halfHeight);
            float rightControl = controlWidth + 0.0F;
            path.cubicTo(rightControl, halfHeight, halfWidth, lowerControl, halfWidth, 0.0F);
            path.cubicTo(halfWidth, upperControl, rightControl, top, 0.0F, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0F, top);
            float rightControl = controlWidth + 0.0F;
            float upperControl = 0.0F - controlHeight;
            path.cubicTo(rightControl, top, halfWidth, upperControl, halfWidth, 0.0F);
            float lowerControl = controlHeight + 0.0F;
            path.cubicTo(halfWidth, lowerControl, rightControl, halfHeight, 0.0F, halfHeight);
            float leftControl = 0.0F - controlWidth;
            float left = -halfWidth;
            path.cubicTo(leftControl, halfHeight, left, lowerControl, left, 0.0F);
            path.cubicTo(left, upperControl, leftControl, top, 0.0F, top);
        }
        PointF position = (PointF) this.position.getValue();
        // The offset moves the origin-centred ellipse to the animated position. For example,
        // position (200,120) with half height 30 puts the top point at (200,90).
        path.offset(position.x, position.y);
        path.close();
        // Trim paths are applied last, to the path that is already positioned and closed.
        this.trimPaths.appendToPath(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, list, currentKeyPath, this);
    }

    @Override
    public final void release() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only TrimPathContent of type SIMULTANEOUSLY is kept. Each one is added to trimPaths and
        // registers this object as a listener, so trim changes also reach it.
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            Content content = (Content) ((ArrayList) list).get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.items.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }
}
