/*
 * Builds an Android Path for a Lottie rectangle whose position, size and corner radius are
 * keyframe animations added to the owning layer, with this object listening for their updates. The
 * path is cached: release clears pathValid and invalidates the drawable, and getPath rebuilds only
 * then, capping the radius at the half-size and tracing the edges and corner arcs. setContents
 * collects simultaneous trim paths, which are applied to each rebuilt outline, and may pick up a
 * radius animation from sibling content.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.KeyPath;

/**
 * Creates a rectangle with rounded corners with the given position and size.
 */
public final class RoundedRectangleContent implements ShadowListener, CacheBridge, PathProvider {

    public final String name;
    public final boolean isHidden;

    public final LottieDrawable lottieDrawable;
    public final KeyframeAnimation positionAnim;
    public final KeyframeAnimation sizeAnim;
    public final FloatKeyframeAnimation cornerRadius;

    //自定义Content 控制路径的构建
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Set after each rebuild so getPath returns the cached path; only release clears it.
     */
    public boolean pathValid;
    /**
     * Holds the simultaneous trim paths gathered in setContents; it receives the outline at the
     * end of each rebuild.
     */
    public final PathSegmentList trimPaths = new PathSegmentList(0);
    /**
     * Radius animation taken from an InvalidatingContent sibling; it is consulted only when the
     * rectangle's own radius start value is 0.
     */
    public KeyframeAnimation cornerRadiusAnim = null;

    /**
     * 构造方法
     */
    public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.name;
        this.isHidden = rectangleShape.hidden;
        this.lottieDrawable = lottieDrawable;

        positionAnim = rectangleShape.position.createAnimation();
        sizeAnim = ((SpanSource) rectangleShape.size).getResource();
        cornerRadius = (FloatKeyframeAnimation) rectangleShape.cornerRadius.createAnimation();

        layer.addAnimation(positionAnim);
        layer.addAnimation(sizeAnim);
        layer.addAnimation(cornerRadius);


        positionAnim.addUpdateListener(this);
        sizeAnim.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }


    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        // Each property constant routes a value callback to one animation; the comparison is by
        // identity, so only those exact constant objects match and any other property is ignored.
        if (property == TextStyleConstants.pointD) {
            sizeAnim.setValueCallback(callback);
        } else if (property == TextStyleConstants.pointE) {
            positionAnim.setValueCallback(callback);
        } else if (property == TextStyleConstants.zeroValue) {
            cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void release() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List tiers, List tierContentList) {
        // Only trim paths of type SIMULTANEOUSLY are collected and subscribed to; if several
        // InvalidatingContent items appear, the last one supplies cornerRadiusAnim.
        for (int i = 0, size = tiers.size(); i < size; i++) {
            Content content = (Content) tiers.get(i);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent tpc = (TrimPathContent) content;
                this.trimPaths.contents.add(tpc);
                tpc.addListener(this);
            } else if (content instanceof InvalidatingContent) {
                InvalidatingContent hasAnimation = (InvalidatingContent) content;
                cornerRadiusAnim = hasAnimation.animation;
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }


    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden rectangle yields an empty path, which is still marked valid and cached.
        if (isHidden) {
            pathValid = true;
            return path;
        }


        PointF size = (PointF) sizeAnim.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;

        // The rectangle's own radius comes from cornerRadius.getStartValue; only when that is 0
        // does the sibling animation's current value apply, already capped at the smaller
        // half-dimension.
        float radius = cornerRadius == null ? 0f : cornerRadius.getStartValue();
        if (radius == 0f && cornerRadiusAnim != null) {
            radius = Math.min(((Float) cornerRadiusAnim.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }

        // Caps the radius so arcs on the same side can at most meet: a size of 100x40 gives halves
        // 50 and 20, so a radius of 30 becomes 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }


        PointF position = (PointF) positionAnim.getValue();

        // 从右边缘上端开始，依次绘制四条边和四个圆角
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);

        // Example with position (0,0), size 100x40 and radius 10: the path starts at (50,-10) and
        // runs down to (50,10), and the first arc uses the square (30,0)-(50,20), ending at
        // (40,20).
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);

        // Each corner arc uses a square of side 2·radius tucked into that corner; start angles 0,
        // 90, 180 and 270 with 90-degree sweeps go clockwise on screen, where y grows downward,
        // from bottom-right round to top-right, and a radius of 0 leaves sharp corners.
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius, position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0f, 90f, false);
        }

        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);

        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2f * radius, position.x - halfWidth + (radius * 2f), position.y + halfHeight);
            path.arcTo(rect, 90f, 90f, false);
        }

        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);

        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y - halfHeight, position.x - halfWidth + (radius * 2f), position.y - halfHeight + (radius * 2f));
            path.arcTo(rect, 180f, 90f, false);
        }

        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);

        if (radius > 0f) {
            rect.set(position.x + halfWidth - (radius * 2f), position.y - halfHeight, position.x + halfWidth, position.y - halfHeight + (radius * 2f));
            path.arcTo(rect, 270f, 90f, false);
        }

        path.close();
        // The closed outline is passed to the collected trim paths through appendToPath before the
        // path is marked valid and returned.
        trimPaths.appendToPath(path);
        pathValid = true;
        return path;
    }
}
