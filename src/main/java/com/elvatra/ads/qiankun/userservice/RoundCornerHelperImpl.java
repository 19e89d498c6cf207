/*
 * Gives a host View rounded corners, an optional circle shape and an optional border. init reads
 * the corner radii and border settings from XML attributes. onSizeChanged turns the four corner
 * radii into two 8-value radius arrays and three rectangles. preDraw opens an offscreen layer
 * before the view draws its content. drawPath then erases everything outside the rounded rectangle
 * from that layer, restores it, and strokes the border on top. The radius and stroke setters store
 * new values and, once a view is attached, rebuild the geometry and invalidate the view.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.IRoundCornerHelper;

public final class RoundCornerHelperImpl implements IRoundCornerHelper {
    public Context context;
    public View view;
    /**
     * Scratch path reused in drawPath, first for the rounded content shape and then for the border
     * outline.
     */
    public Path clipPath;
    /**
     * The full bounds minus the rounded shape. It is painted with DST_OUT so that everything
     * outside the rounded shape is cleared.
     */
    public Path maskPath;
    /**
     * Content rectangle used for the fill shape. It is also the bounds of the layer saved in
     * preDraw.
     */
    public RectF boundsRect;
    public Paint paint;
    /**
     * Rectangle the border is stroked along. A stroke is centred on its path, so its offset of
     * half the stroke width decides how far the border reaches toward the view edge.
     */
    public RectF strokeRect;
    public RectF fullRect;
    public PorterDuffXfermode xfermode;
    /**
     * When true, onSizeChanged overwrites all four radii with half of the shorter side.
     */
    public boolean circle;
    public int width;
    public int height;
    public int strokeColor;
    public float topRightRadius;
    public float topLeftRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public float strokeWidth;
    /**
     * Radius arrays follow Path.addRoundRect: x,y pairs for top-left, top-right, bottom-right and
     * bottom-left, in that order.
     */
    public float[] outerRadii;
    public float[] strokeRadii;

    /**
     * For example, a 200 by 80 view gives 40 for every corner, so the short ends become full
     * semicircles.
     */
    public final void applyCircleRadius(int first, int second) {
        float min = Math.min(first, second) * 1.0f / 2.0f;
        this.bottomLeftRadius = min;
        this.bottomRightRadius = min;
        this.topRightRadius = min;
        this.topLeftRadius = min;
    }

    /**
     * Rebuilds geometry from the last size seen by onSizeChanged and redraws. Before init, view is
     * null and nothing happens.
     */
    public final void refreshView() {
        if (this.view != null) {
            onSizeChanged(this.width, this.height);
            this.view.invalidate();
        }
    }

    /**
     * Left and top are the stroke width itself, so a 4 px border puts the content's top-left
     * corner at 4,4. Right and bottom come from subtract2 of the size and the stroke.
     */
    public final void setContentRect(float stroke, int rectWidth, int rectHeight) {
        RectF rectF = this.boundsRect;
        float right = FloatMath.subtract2(rectWidth, stroke);
        rectF.set(stroke, stroke, right, FloatMath.subtract2(rectHeight, stroke));
    }

    public final void setStrokeRect(float stroke, int rectWidth, int rectHeight) {
        RectF rectF = this.strokeRect;
        float halfStroke = FloatMath.halve(stroke);
        rectF.set(halfStroke, halfStroke, FloatMath.subtract2(rectWidth, FloatMath.halve(stroke)), FloatMath.subtract2(rectHeight, FloatMath.halve(stroke)));
    }

    @Override
    public final void drawPath(Canvas canvas) {
        // The paint and paths are reset on every draw, so the STROKE style and colour from the
        // previous border pass do not carry into the mask fill.
        this.paint.reset();
        this.clipPath.reset();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setXfermode(this.xfermode);
        this.clipPath.addRoundRect(this.boundsRect, this.outerRadii, Path.Direction.CCW);
        this.maskPath.reset();
        this.maskPath.addRect(this.fullRect, Path.Direction.CCW);
        // What remains is the region outside the rounded content rectangle: the corners and the
        // band reserved for the border.
        this.maskPath.op(this.clipPath, Path.Op.DIFFERENCE);
        canvas.drawPath(this.maskPath, this.paint);
        this.paint.setXfermode(null);
        // Pops the layer opened by preDraw and composites the clipped content. preDraw must
        // therefore run before every drawPath, or this restore pops an unrelated save.
        canvas.restore();
        // The border is drawn after restore, straight onto the view's canvas, so the DST_OUT mask
        // cannot clear it. A width of zero or less draws no border.
        if (this.strokeWidth > 0.0f) {
            this.paint.setColor(this.strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.strokeRect, this.strokeRadii, Path.Direction.CCW);
            canvas.drawPath(this.clipPath, this.paint);
        }
    }

    @Override
    public final IRoundCornerHelper getHelperImpl() {
        return null;
    }

    @Override
    public final void init(Context context, AttributeSet attributeSet, View view) {
        if (view.getBackground() == null) {
            view.setBackgroundColor(0);
        }
        // 0 is LAYER_TYPE_NONE, so the only offscreen layer is the one preDraw opens.
        view.setLayerType(0, null);
        this.view = view;
        this.context = context;
        this.paint = new Paint();
        this.outerRadii = new float[8];
        this.strokeRadii = new float[8];
        this.clipPath = new Path();
        this.maskPath = new Path();
        this.boundsRect = new RectF();
        this.strokeRect = new RectF();
        this.fullRect = new RectF();
        // DST_OUT keeps the destination only where the source is not drawn, so painting the mask
        // erases those pixels.
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // -1 is opaque white as an ARGB int. It is the border colour when the attribute is absent.
        this.strokeColor = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.common_round_corner);
        // Radius fallback: each side defaults to common_radius. Each corner defaults to its top or
        // bottom value when that value is positive, and otherwise to its left or right value. For
        // example, with common 0, right 10 and top unset, top is 0, so top-right falls back to 10.
        // If common is positive, top and bottom inherit it, so left and right reach the corners
        // only when top or bottom is set to 0.
        float dimension = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_radius, 0.0f);
        float dimension2 = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_left_radius, dimension);
        float dimension3 = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_right_radius, dimension);
        float dimension4 = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_top_radius, dimension);
        float dimension5 = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_bottom_radius, dimension);
        this.topRightRadius = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_right_top_radius, dimension4 > 0.0f ? dimension4 : dimension3);
        float dimension6 = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_left_top_radius, dimension4 > 0.0f ? dimension4 : dimension2);
        this.topLeftRadius = dimension6;
        this.bottomRightRadius = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_right_bottom_radius, dimension5 > 0.0f ? dimension5 : dimension3);
        this.bottomLeftRadius = obtainStyledAttributes.getDimension(R.styleable.common_round_corner_common_left_bottom_radius, dimension5 > 0.0f ? dimension5 : dimension2);
        this.strokeWidth = obtainStyledAttributes.getDimension(R.styleable.common_round_button_common_stroke_width, 0.0f);
        this.strokeColor = obtainStyledAttributes.getColor(R.styleable.common_round_button_common_stroke_color, this.strokeColor);
        // The TypedArray is recycled only after every value has been read from it.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight) {
        // The size is kept so that the setters can rebuild geometry later through refreshView.
        this.width = newWidth;
        this.height = newHeight;
        float stroke = this.strokeWidth;
        if (this.circle) {
            // Runs before the radius arrays are filled, so the circle radii take effect in this
            // same pass.
            applyCircleRadius(newHeight, newWidth);
        }
        // Fill radii are inset by the full stroke, stroke radii by half of it.
        float[] outer = this.outerRadii;
        float outerTopLeft = FloatMath.subtract2(this.topLeftRadius, this.strokeWidth);
        outer[1] = outerTopLeft;
        outer[0] = outerTopLeft;
        float outerTopRight = FloatMath.subtract2(this.topRightRadius, this.strokeWidth);
        outer[3] = outerTopRight;
        outer[2] = outerTopRight;
        float outerBottomRight = FloatMath.subtract2(this.bottomRightRadius, this.strokeWidth);
        outer[5] = outerBottomRight;
        outer[4] = outerBottomRight;
        float outerBottomLeft = FloatMath.subtract2(this.bottomLeftRadius, this.strokeWidth);
        outer[7] = outerBottomLeft;
        outer[6] = outerBottomLeft;
        float[] inner = this.strokeRadii;
        float innerTopLeft = FloatMath.subtract2(this.topLeftRadius, FloatMath.halve(this.strokeWidth));
        inner[1] = innerTopLeft;
        inner[0] = innerTopLeft;
        float innerTopRight = FloatMath.subtract2(this.topRightRadius, FloatMath.halve(this.strokeWidth));
        inner[3] = innerTopRight;
        inner[2] = innerTopRight;
        float innerBottomRight = FloatMath.subtract2(this.bottomRightRadius, FloatMath.halve(this.strokeWidth));
        inner[5] = innerBottomRight;
        inner[4] = innerBottomRight;
        float innerBottomLeft = FloatMath.subtract2(this.bottomLeftRadius, FloatMath.halve(this.strokeWidth));
        inner[7] = innerBottomLeft;
        inner[6] = innerBottomLeft;
        // The rectangles are updated only once init has allocated them.
        if (this.boundsRect != null) {
            setContentRect(stroke, newWidth, newHeight);
        }
        if (this.strokeRect != null) {
            setStrokeRect(stroke, newWidth, newHeight);
        }
        RectF rectF = this.fullRect;
        if (rectF != null) {
            // Full view bounds, the outer edge of the mask path.
            rectF.set(0.0f, 0.0f, newWidth, newHeight);
        }
    }

    @Override
    public final void preDraw(Canvas canvas) {
        // Opens an offscreen layer bounded by the content rectangle. The view's own drawing lands
        // in this layer, so drawPath can erase its corners.
        canvas.saveLayer(this.boundsRect, null);
    }

    @Override
    public final void setCircle(boolean circle) {
        this.circle = circle;
    }

    @Override
    public final void setRadius(float radius) {
        // Arguments pass through DensityUtils.dpToPx before they are stored. Before init, context
        // is null, so this call and the other radius and stroke-width setters are ignored.
        if (this.context == null) {
            return;
        }
        float dpToPx = DensityUtils.dpToPx(radius);
        this.bottomLeftRadius = dpToPx;
        this.bottomRightRadius = dpToPx;
        this.topLeftRadius = dpToPx;
        this.topRightRadius = dpToPx;
        refreshView();
    }

    @Override
    public final void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (this.context == null) {
            return;
        }
        this.bottomLeftRadius = DensityUtils.dpToPx(bottomLeft);
        this.bottomRightRadius = DensityUtils.dpToPx(bottomRight);
        this.topLeftRadius = DensityUtils.dpToPx(topLeft);
        this.topRightRadius = DensityUtils.dpToPx(topRight);
        refreshView();
    }

    @Override
    public final void setRadiusBottom(float radius) {
        if (this.context == null) {
            return;
        }
        float dpToPx = DensityUtils.dpToPx(radius);
        this.bottomLeftRadius = dpToPx;
        this.bottomRightRadius = dpToPx;
        refreshView();
    }

    @Override
    public final void setRadiusBottomLeft(float radius) {
        if (this.context == null) {
            return;
        }
        this.bottomLeftRadius = DensityUtils.dpToPx(radius);
        refreshView();
    }

    @Override
    public final void setRadiusBottomRight(float radius) {
        if (this.context == null) {
            return;
        }
        this.bottomRightRadius = DensityUtils.dpToPx(radius);
        refreshView();
    }

    @Override
    public final void setRadiusLeft(float radius) {
        if (this.context == null) {
            return;
        }
        float dpToPx = DensityUtils.dpToPx(radius);
        this.bottomLeftRadius = dpToPx;
        this.topLeftRadius = dpToPx;
        refreshView();
    }

    @Override
    public final void setRadiusRight(float radius) {
        if (this.context == null) {
            return;
        }
        float dpToPx = DensityUtils.dpToPx(radius);
        this.bottomRightRadius = dpToPx;
        this.topRightRadius = dpToPx;
        View view = this.view;
        if (view != null) {
            onSizeChanged(this.width, this.height);
            this.view.invalidate();
        }
    }

    @Override
    public final void setRadiusTop(float radius) {
        if (this.context == null) {
            return;
        }
        float dpToPx = DensityUtils.dpToPx(radius);
        this.topRightRadius = dpToPx;
        this.topLeftRadius = dpToPx;
        refreshView();
    }

    @Override
    public final void setRadiusTopLeft(float radius) {
        if (this.context == null) {
            return;
        }
        this.topLeftRadius = DensityUtils.dpToPx(radius);
        refreshView();
    }

    @Override
    public final void setRadiusTopRight(float radius) {
        if (this.context == null) {
            return;
        }
        this.topRightRadius = DensityUtils.dpToPx(radius);
        refreshView();
    }

    @Override
    public final void setStrokeColor(int color) {
        // Unlike the other setters, this one has no context check, so a colour set before init is
        // stored. init then overwrites it with -1 or the XML colour.
        this.strokeColor = color;
        refreshView();
    }

    @Override
    public final void setStrokeWidth(float width) {
        if (this.context == null) {
            return;
        }
        // Stroke width affects the content inset, the border rectangle and both radius arrays, so
        // refreshView rebuilds all of the geometry.
        this.strokeWidth = DensityUtils.dpToPx(width);
        refreshView();
    }

    @Override
    public final void setStrokeWidthColor(float width, int color) {
        if (this.context == null) {
            return;
        }
        this.strokeWidth = DensityUtils.dpToPx(width);
        this.strokeColor = color;
        refreshView();
    }
}
