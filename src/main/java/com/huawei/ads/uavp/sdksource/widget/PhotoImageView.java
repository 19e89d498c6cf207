/*
 * Displays a bitmap that can be pinch-zoomed between a fit-inside scale and a fill scale and
 * dragged while zoomed, drawing it itself unless the scale type is CENTER_CROP. onTouchEvent feeds
 * events first to a ScaleGestureDetector, whose listener sets mCurrentScale and the enlarge flag.
 * Otherwise it feeds them to a GestureDetector, whose scroll handler moves the offsets within the
 * limits set by fixOffsets. onDraw takes the bitmap from the drawable, works out scale limits for
 * a new bitmap, and draws with the current scale and offsets. dispatchTouchEvent counts pointers
 * and lets the parent intercept a horizontal swipe once the image cannot pan further.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.ads.embed.FloatUtils;

public class PhotoImageView extends AppCompatImageView {
    private static final int SINGLE_TOUCH = 1;
    private static final int DOUBLE_TOUCH = 2;
    // 按下时的X坐标
    private float mTouchDownX;
    /**
     * Limits set from the bitmap and view size; fixCurrentScale keeps mCurrentScale between them.
     */
    private float mMinScale = 1;
    private float mCurrentScale = 1;
    private float mMaxScale = 1;
    /**
     * Pan offsets; onDraw multiplies them by how far the zoom sits between the two limits, so they
     * have no effect at the minimum scale.
     */
    private float mOffsetX;
    /**
     * Translation that centers the unscaled bitmap in the view; it is negative when the bitmap is
     * larger than the view.
     */
    private float mOriginalOffsetX;
    private float mOffsetY;
    private float mOriginalOffsetY;
    private Bitmap mBitmap;
    private float mBitmapWidth;
    private float mBitmapHeight;
    private Paint mPaint;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    /**
     * True while zoomed past the minimum; only then does a drag move the image.
     */
    private boolean mIsEnlarge;
    /**
     * Number of fingers down: set to 1 on the first touch, raised and lowered by extra pointers,
     * and reset to 0 on up or cancel.
     */
    private int mTouchMode;
    /**
     * X of the previous event, so a move is measured against the last event rather than the first
     * touch.
     */
    private int mLastX;

    public PhotoImageView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void fixCurrentScale() {
        mCurrentScale = Math.max(mCurrentScale, mMinScale);
        mCurrentScale = Math.min(mCurrentScale, mMaxScale);
    }

    private void fixOffsets() {
        // Once the offset reaches either edge while zoomed, the parent may intercept again, so a
        // further drag can scroll the parent.
        float maxFitOffsetX = Math.abs(((mBitmapWidth * mCurrentScale) - getWidth()) / 2);

        if (mOffsetX >= maxFitOffsetX || mOffsetX <= -maxFitOffsetX) {
            if (FloatUtils.compareToInt(mCurrentScale, mMinScale) != 0) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // Clamps each offset to half the overflow of the scaled bitmap. A 500 px wide bitmap at
        // scale 2 in an 800 px view overflows by 200, so mOffsetX stays between -100 and 100.
        mOffsetX = Math.min(mOffsetX, ((mBitmapWidth * mCurrentScale) - getWidth()) / 2);
        mOffsetX = Math.max(mOffsetX, -((mBitmapWidth * mCurrentScale) - getWidth()) / 2);
        mOffsetY = Math.min(mOffsetY, ((mBitmapHeight * mCurrentScale) - getHeight()) / 2);
        mOffsetY = Math.max(mOffsetY, -((mBitmapHeight * mCurrentScale) - getHeight()) / 2);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.RED);
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    private void initBitmap(@NonNull BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        // Skips the work while the same bitmap stays set, so the zoom state is not reset on every
        // draw.
        if (bitmap == null || bitmap.equals(mBitmap)) {
            return;
        }
        mBitmap = bitmap;
        mBitmapWidth = bitmap.getWidth();
        mBitmapHeight = mBitmap.getHeight();
        mOriginalOffsetX = (getWidth() - mBitmap.getWidth()) / (float) 2;
        mOriginalOffsetY = (getHeight() - mBitmap.getHeight()) / (float) 2;

        // Compares the bitmap-to-view ratios. For a 500×500 bitmap in a 1000×500 view, the height
        // ratio 1 beats the width ratio 0.5, so the minimum is 1 (fits the height) and the maximum
        // is 2 (fills the width).
        if (mBitmapHeight / getHeight() > mBitmapWidth / getWidth()) {
            mMinScale = getHeight() / mBitmapHeight;
            mMaxScale = getWidth() / mBitmapWidth;
        } else {
            mMinScale = getWidth() / mBitmapWidth;
            mMaxScale = getHeight() / mBitmapHeight;
        }
        // A new bitmap starts fully zoomed out.
        mCurrentScale = mMinScale;
        mIsEnlarge = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getActionMasked()) {
            // down的时候表示用户开始触摸屏幕，由一个或多个手指进行初次触摸
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchMode = SINGLE_TOUCH;
                // 禁止父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = 0;
                // 恢复对事件的拦截权
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode--;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                mTouchMode++;
                break;

            case MotionEvent.ACTION_MOVE:
                // With one finger, a horizontal step between two events lets the parent take the
                // gesture when it is at least the pannable half-width and over 50 px.
                if (mTouchMode == SINGLE_TOUCH) {
                    int distance = x - mLastX;
                    float maxFitOffsetX = Math.abs(((mBitmapWidth * mCurrentScale) - getWidth()) / 2);
                    if (Math.abs(distance) >= maxFitOffsetX) {
                        if (Math.abs(distance) > 50) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;

            default:
                break;
        }

        // Updated for every event, including down, so the first move is measured from the
        // touch-down point.
        mLastX = x;
        return super.dispatchTouchEvent(event);
    }

    public float getTouchDownX() {
        return mTouchDownX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // CENTER_CROP uses the standard drawing, so zoom and pan only apply with other scale
        // types.
        if (getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            super.onDraw(canvas);
            return;
        }

        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            initBitmap(bitmapDrawable);
        }
        if (mBitmap == null) {
            return;
        }

        // 最小与最大缩放相同时不平移，避免除以0
        float fraction = mMaxScale == mMinScale ? 0F
                : ((mCurrentScale - mMinScale) / (mMaxScale - mMinScale));
        // The translation is applied before scaling about the view center, and the bitmap is drawn
        // at its centering offset. With min 1, max 2 and scale 1.5 the fraction is 0.5, so an
        // offset of 100 moves the image 50 px.
        canvas.save();
        canvas.translate(mOffsetX * fraction, mOffsetY * fraction);
        canvas.scale(mCurrentScale, mCurrentScale, getWidth() / 2F, getHeight() / 2F);
        canvas.drawBitmap(mBitmap, mOriginalOffsetX, mOriginalOffsetY, mPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When a bitmap exists, recomputes the centering offsets and scale limits for the new
        // size; the current scale returns to the minimum even without a bitmap.
        if (mBitmap != null) {
            mOriginalOffsetX = (getWidth() - mBitmap.getWidth()) / (float) 2;
            mOriginalOffsetY = (getHeight() - mBitmap.getHeight()) / (float) 2;

            mOffsetX = mOriginalOffsetX;
            mOffsetY = mOriginalOffsetY;
            if (mBitmapHeight / getHeight() > mBitmapWidth / getWidth()) {
                mMinScale = getHeight() / mBitmapHeight;
                mMaxScale = getWidth() / mBitmapWidth;
            } else {
                mMinScale = getWidth() / mBitmapWidth;
                mMaxScale = getHeight() / mBitmapHeight;
            }
        }
        mCurrentScale = mMinScale;
        mIsEnlarge = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pinch handling comes first; the gesture detector sees events only while no scale is in
        // progress, so a pinch does not also pan.
        boolean result = mScaleGestureDetector.onTouchEvent(event);
        if (!mScaleGestureDetector.isInProgress()) {
            result = mGestureDetector.onTouchEvent(event);
        }
        return result;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Resets to the current minimum, which still belongs to the previous bitmap until onDraw
        // calls initBitmap for the new one.
        mCurrentScale = mMinScale;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Returning true on down makes onTouchEvent report the down as handled, so the later
            // events of the gesture keep arriving.
            return true;
        }

        @Override
        public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2,
                float distanceX, float distanceY) {
            // distanceX and distanceY are the old position minus the new one, so subtracting them
            // moves the image with the finger.
            if (mIsEnlarge) {
                mOffsetX -= distanceX;
                mOffsetY -= distanceY;
                fixOffsets();
                invalidate();
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private float mOriginalScale;

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Uses the scale from before this step: the flag turns on once the scale is above the
            // minimum and off once it is back at it.
            if ((mCurrentScale > mMinScale && !mIsEnlarge) || (mCurrentScale == mMinScale && mIsEnlarge)) {
                mIsEnlarge = !mIsEnlarge;
            }

            // Each scale step recenters the image by clearing the pan.
            mOffsetX = 0;
            mOffsetY = 0;

            // Because onScale returns false, the detector keeps accumulating, so getScaleFactor is
            // relative to the gesture start. Multiplying it by the scale saved in onScaleBegin
            // gives the new scale.
            mCurrentScale = mOriginalScale * detector.getScaleFactor();
            fixCurrentScale();
            invalidate();
            return false;
        }

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            mOriginalScale = mCurrentScale;
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
        }
    }
}
