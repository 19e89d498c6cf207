/*
 * Lets the user position a picture under a fixed crop frame by dragging with one finger and
 * pinching with two. Touch events update a shared Matrix, and keepInFrame then pulls it back so
 * the picture keeps covering the frame before the Matrix is applied to the ImageView. mode carries
 * the gesture state from ACTION_DOWN or ACTION_POINTER_DOWN to the moves that follow. The frame
 * comes from ClipView.getClipRect, so the clamping depends on the view having been laid out.
 */
package com.elvatra.qiankun.media.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvatra.qiankun.media.R;

/**
 * Picture cropper: the picture (imageView, moved and zoomed through matrix by one- and two-finger
 * touches, never below minScale) under a ClipView frame. The picture is cut from contentView.
 */
public class ClipViewLayout extends FrameLayout {
    public final ImageView imageView;
    public final ClipView clipView;
    public final ImageView contentView;
    public final Matrix matrix = new Matrix();
    /**
     * The lowest zoom a pinch may reach, measured as matrix's x scale; a pinch is clamped to it
     * rather than stopped.
     */
    public float minScale = 1.0f;
    public int videoCoverWidth;
    public int picWidth;
    public int outputWidth;
    public int outputHeight;
    /**
     * Together with lastDistance and mode, this holds the gesture state: the last touch point for
     * dragging, the last finger spacing for pinching, and the mode (0 none, 1 drag, 2 pinch).
     */
    private final PointF lastPoint = new PointF();
    private float lastDistance;
    private int mode;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        contentView = imageView;
        clipView = new ClipView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added first so that the ClipView, added next, draws its mask and border over the
        // picture.
        addView(imageView, params);
        addView(clipView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            // Without attributes the padding stays 0 and the border keeps ClipView's 2-pixel
            // default.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
            clipView.horizontalPadding = array.getDimensionPixelSize(R.styleable.ClipViewLayout_mHorizontalPadding, 0);
            clipView.setBorderWidth(array.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, 2.0f));
            array.recycle();
        }
    }

    /**
     * Sets the frame's height/width ratio; the cut picture is scaled to videoCoverWidth by
     * picWidth, the sizes the caller stored before.
     */
    public void setClipViewWidthHeightRatio(float ratio) {
        outputWidth = videoCoverWidth;
        outputHeight = picWidth;
        clipView.setHeightWidthRatio(ratio);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastPoint.set(event.getX(), event.getY());
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = spacing(event);
                // Pinching starts only if the fingers are more than 10 pixels apart. This also
                // keeps lastDistance above 10 in mode 2, so the division below never divides by
                // zero.
                mode = lastDistance > 10f ? 2 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    lastPoint.set(event.getX(), event.getY());
                } else if (mode == 2) {
                    float distance = spacing(event);
                    if (distance > 10f) {
                        // The scale is relative to the last move: a spacing change from 100 to 120
                        // gives 1.2. If the current zoom is 1.5 and minScale is 1.0, a step of 0.5
                        // would reach 0.75, so it becomes 1.0/1.5 to land exactly on minScale.
                        float scale = distance / lastDistance;
                        float current = currentScale();
                        if (current * scale < minScale) {
                            scale = minScale / current;
                        }
                        // Scaling about the midpoint of the two fingers keeps the point between
                        // them fixed on screen.
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        lastDistance = distance;
                    }
                }
                // Runs after every move, so a drag or zoom that would expose an edge of the frame
                // is undone before the matrix is shown.
                keepInFrame();
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture; the remaining finger moves nothing until a
                // new ACTION_DOWN.
                mode = 0;
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the layout receive the moves
        // and ups that follow.
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only translations and uniform scales are posted to matrix, so its x scale equals the
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    private static float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Moves the picture back so that it still covers the whole frame. */
    private void keepInFrame() {
        if (imageView.getDrawable() == null) {
            return;
        }
        // Mapping the drawable's own size through matrix gives the picture's current position on
        // screen.
        RectF bounds = new RectF(0, 0, imageView.getDrawable().getIntrinsicWidth(), imageView.getDrawable().getIntrinsicHeight());
        matrix.mapRect(bounds);
        Rect frame = clipView.getClipRect();
        float dx = 0;
        float dy = 0;
        // For example, a picture left edge at 30 and a frame left edge at 20 give dx -10, moving
        // the picture left until its edge meets the frame.
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
