/*
 * Takes over an ImageView's touch and layout events and puts the view in matrix mode. What is
 * drawn is baseMatrix (the fit of the drawable into the padded view, built by updateBaseMatrix)
 * followed by suppMatrix (the user's zoom and pan). Gesture callbacks change only suppMatrix and
 * then call applyMatrix, which clamps the image into the view and sets drawMatrix on the view.
 * Layout changes, update and setScaleType rebuild the base and clear the zoom.
 */
package com.huawei.hh.imagepreview.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom and pan for one ImageView: the image is fitted by the chosen scale type (base matrix); pinches and double taps
 * scale it between MIN_SCALE and MAX_SCALE, drags move it inside its bounds. A tap on the image reaches the photo tap
 * listener with the tap's place as fractions of the image; a long press reaches the long click listener.
 */
public class HHPhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * These bounds apply to suppMatrix only, so 1.0 means the base fit with no extra zoom.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    /** Told of a tap on the image: x and y are fractions (0..1) of the displayed image. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix for the product base then supp, reused by getDisplayRect and applyMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Reused buffer that getScale fills from suppMatrix.
     */
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnPhotoTapListener photoTapListener;
    private View.OnLongClickListener longClickListener;

    public HHPhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // setImageMatrix only takes effect in MATRIX mode. The fit the caller asked for is kept
        // separately in the scaleType field.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        float scale = getScale();
                        // Scaling continues unless it would push further past a bound: at
                        // MAX_SCALE a factor above 1 is ignored, and at MIN_SCALE a factor below 1
                        // is ignored.
                        if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                            // Clamps the target scale. For example, at scale 2.5 with factor 1.5,
                            // 2.5 × 1.5 = 3.75 clamps to 3.0, so postScale uses 3.0 / 2.5 = 1.2
                            // around the pinch focus.
                            float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                            suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(),
                                    detector.getFocusY());
                            applyMatrix();
                        }
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolls are ignored during a pinch, so two-finger movement only zooms.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // A tap outside the displayed image, for example in the margin around a fitted
                // image, returns false and reaches no listener.
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(HHPhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Double taps cycle through the levels: below 1.75 goes to 1.75, below 3.0 goes to
                // 3.0, and anything else returns to 1.0. So 1.0 → 1.75 → 3.0 → 1.0, each step
                // centred on the tap.
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(HHPhotoViewAttacher.this.imageView);
                }
            }
        });
    }

    /** Applies the attacher's fit to an image view after its drawable or size changed. */
    public static void updateImageView(HHPhotoViewAttacher attacher, ImageView imageView) {
        // Only the drawable is taken from the given view; the sizes and matrices come from the
        // view this attacher was built with.
        attacher.updateBaseMatrix(imageView.getDrawable());
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is refused because the attacher keeps the view in MATRIX mode itself. Passing the
        // current type skips the refit, so the zoom is kept.
        if (scaleType != null && scaleType != ImageView.ScaleType.MATRIX && scaleType != this.scaleType) {
            this.scaleType = scaleType;
            update();
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    /** Fits the current drawable anew and drops any zoom. */
    public void update() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        updateImageView(this, imageView);
    }

    /** Shows the current matrix again (after a drawable change that keeps the size). */
    public void forceRefresh() {
        applyMatrix();
    }

    public float getScale() {
        // Reads suppMatrix only, so the result is the user zoom relative to the base fit.
        // Combining the scale X and skew Y entries gives the scale factor even if the matrix were
        // rotated. For example, a plain 2× zoom gives sqrt(4) = 2.
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a drawable the event is not consumed.
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // If the zoom is below MIN_SCALE when the finger lifts, the user zoom and pan are both
        // cleared.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < MIN_SCALE) {
            suppMatrix.reset();
            applyMatrix();
        }
        // Consuming every event, including DOWN, makes the view deliver the rest of the gesture to
        // this listener.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // The base is refitted only when the bounds really change, so a relayout with the same
        // bounds keeps the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    private void updateBaseMatrix(Drawable drawable) {
        // Both matrices are reset, so any refit also drops the user's zoom and pan.
        baseMatrix.reset();
        suppMatrix.reset();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // With no drawable, or with no usable size on either side, both matrices stay identity.
        // applyMatrix still runs so the view receives the reset state.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        float widthScale = viewWidth / src.width();
        float heightScale = viewHeight / src.height();
        switch (scaleType) {
            case CENTER:
                // CENTER only centres the image without scaling it. For example, a 200×100 image
                // in a 400×400 view is moved by (100, 150).
                baseMatrix.postTranslate((viewWidth - src.width()) / 2f, (viewHeight - src.height()) / 2f);
                break;
            case CENTER_CROP: {
                // CENTER_CROP takes the larger ratio so the image covers the view. For example,
                // 200×100 in 400×400 gives ratios 2 and 4; scale 4 makes it 800×400, which is
                // moved by (−200, 0).
                float scale = Math.max(widthScale, heightScale);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - src.width() * scale) / 2f,
                        (viewHeight - src.height() * scale) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                // CENTER_INSIDE never enlarges the image: the ratio is capped at 1.
                float scale = Math.min(1f, Math.min(widthScale, heightScale));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - src.width() * scale) / 2f,
                        (viewHeight - src.height() * scale) / 2f);
                break;
            }
            case FIT_START:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            default:
                // Covers FIT_CENTER, the default scale type.
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
        applyMatrix();
    }

    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // The drawable's bounds are mapped through base and then supp. The returned RectF is a
        // shared field that the next call overwrites.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the image inside the view (centred when smaller), then shows base and zoom matrices together. */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float dx = fitOffset(rect.left, rect.right, viewWidth);
            float dy = fitOffset(rect.top, rect.bottom, viewHeight);
            // The correction goes into suppMatrix, so the clamped position is kept for later
            // gestures.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        } else {
            drawMatrix.set(baseMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift for one axis. An image smaller than the view is centred; a larger one is
     * moved only to close a gap at an edge. Examples with a view size of 400: length 300 starting
     * at 20 gives 100 / 2 − 20 = 30; length 800 starting at 50 gives −50; length 800 ending at 350
     * gives 50.
     */
    private static float fitOffset(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
