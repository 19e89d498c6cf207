/*
 * Custom on/off switch drawn as a rounded track with a rounded thumb. The thumb's centre x,
 * mThumbPositionX, is kept between mMinThumbPositionX and mMaxThumbPositionX. The constructor
 * reads colours and sizes from resources, lets XML attributes override them, and derives the
 * overflow and the thumb range that onMeasure and onDraw use. Touch handling moves the thumb
 * during a drag and settles the state on release, while setChecked either animates the thumb or
 * places it directly.
 */
package com.huawei.it.wmruntime.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.it.wmruntime.R;

public class WmSwitch extends View
{
    /**
     * States of a gesture: IDLE initially and after a press that missed the thumb, DOWN while a
     * press on the thumb has not moved far enough, and DRAGGING once it has.
     */
    private static final int TOUCH_MODE_IDLE = 0;
    private static final int TOUCH_MODE_DOWN = 1;
    private static final int TOUCH_MODE_DRAGGING = 2;


    /**
     * How far the thumb and its shadow extend beyond the track's height, never below zero. Half of
     * it offsets the track and thumb when drawing, and all of it is added to the measured size.
     */
    private float mOverflowDimen;
    private int mThumbColor;
    private int mThumbColorOn;
    private int mThumbColorOff;
    private float mThumbSize;
    private int mThumbRadius;
    private float mThumbWidth;
    private float mThumbHeight;
    private int mThumbShadowColor;
    private int mThumbShadowColorOn;
    private int mThumbShadowColorOff;
    private float mThumbShadowX;
    private float mThumbShadowY;
    private float mThumbShadowSpread;
    private float mMinThumbPositionX;
    private float mMaxThumbPositionX;
    private float mThumbPositionX;
    private RectF mThumbRect;
    private Paint mThumbPaint;
    private int mTrackColorOn;
    private int mTrackColorOff;
    private float mTrackWidth;
    private float mTrackHeight;
    private int mTrackRadius;
    private Paint mTrackPaint;
    private int mTouchMode;
    private float mTouchOffset;
    private float mTouchPositionX;
    private ValueAnimator mPositionAnimator;

    private boolean mChecked = false;

    /**
     * Field initializers run right after super() in the three-argument constructor, which every
     * other constructor delegates to. So getContext() already returns the passed context, and
     * mResources is ready when the constructor body reads it.
     */
    private Context mContext = getContext();
    private Resources mResources = mContext.getResources();

    public WmSwitch(Context context)
    {
        this(context, null);
    }

    public WmSwitch(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WmSwitch(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mThumbColor = ContextCompat.getColor(mContext, R.color.wm_runtime_switch_thumb_color);
        mThumbSize = mResources.getDimension(R.dimen.wm_runtime_switch_thumb_size);
        mThumbRadius = mResources.getDimensionPixelSize(R.dimen.wm_runtime_switch_thumb_size);

        mThumbShadowX = 0.f;
        mThumbShadowY = 0.f;
        mThumbShadowSpread = mResources.getDimension(R.dimen.wm_runtime_switch_thumb_shadow_spread);
        mThumbShadowColor = ContextCompat.getColor(mContext, R.color.wm_runtime_switch_thumb_shadow_color);

        mTrackColorOn = ContextCompat.getColor(mContext, R.color.wm_runtime_switch_track_on_color);
        mTrackColorOff = ContextCompat.getColor(mContext, R.color.wm_runtime_switch_track_off_color);
        mTrackWidth = mResources.getDimension(R.dimen.wm_runtime_switch_track_width);
        mTrackHeight = mResources.getDimension(R.dimen.wm_runtime_switch_track_height);
        mTrackRadius = mResources.getDimensionPixelSize(com.huawei.it.wmcore.R.dimen.wm_radius_5x);

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchOffset = 0.f;
        mTouchMode = TOUCH_MODE_IDLE;
        // Defaults used when attrs is null, so a switch created in code still draws its thumb.
        mThumbColorOn = mThumbColor;
        mThumbColorOff = mThumbColor;
        mThumbWidth = mThumbSize;
        mThumbHeight = mThumbSize;
        mThumbShadowColorOn = mThumbShadowColor;
        mThumbShadowColorOff = mThumbShadowColor;
        if (null != attrs)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WmSwitch);
            mChecked = typedArray.getBoolean(R.styleable.WmSwitch_checked, mChecked);

            int thumbColor = typedArray.getColor(R.styleable.WmSwitch_thumbColor, mThumbColor);
            mThumbColorOn = typedArray.getColor(R.styleable.WmSwitch_thumbColorOn, thumbColor);
            mThumbColorOff = typedArray.getColor(R.styleable.WmSwitch_thumbColorOff, thumbColor);
            float thumbSize = typedArray.getDimension(R.styleable.WmSwitch_thumbSize, mThumbSize);
            mThumbWidth = typedArray.getDimension(R.styleable.WmSwitch_thumbWidth, thumbSize);
            mThumbHeight = typedArray.getDimension(R.styleable.WmSwitch_thumbHeight, thumbSize);

            mThumbShadowX = typedArray.getDimension(R.styleable.WmSwitch_thumbShadowX, mThumbShadowX);
            mThumbShadowY = typedArray.getDimension(R.styleable.WmSwitch_thumbShadowY, mThumbShadowY);
            mThumbShadowSpread = typedArray.getDimension(R.styleable.WmSwitch_thumbShadowSpread, mThumbShadowSpread);
            mThumbShadowColor = typedArray.getColor(R.styleable.WmSwitch_thumbShadowColor, mThumbShadowColor);
            mThumbShadowColorOn = typedArray.getColor(R.styleable.WmSwitch_thumbShadowColor, mThumbShadowColor);
            mThumbShadowColorOff = typedArray.getColor(R.styleable.WmSwitch_thumbShadowColor, mThumbShadowColor);

            mTrackColorOn = typedArray.getColor(R.styleable.WmSwitch_trackColorOn, mTrackColorOn);
            mTrackColorOff = typedArray.getColor(R.styleable.WmSwitch_trackColorOff, mTrackColorOff);
            mTrackWidth = typedArray.getDimension(R.styleable.WmSwitch_trackWidth, mTrackWidth);
            mTrackHeight = typedArray.getDimension(R.styleable.WmSwitch_trackHeight, mTrackHeight);
            mTrackRadius = typedArray.getDimensionPixelSize(R.styleable.WmSwitch_trackRadius, mTrackRadius);

            typedArray.recycle();
        }
        // Example: a thumb height of 20, a shadow spread of 2 and a track height of 22 give 20 + 4
        // - 22 = 2. The track is then drawn 1px in from the padding, and each measured dimension
        // grows by 2px.
        mOverflowDimen = (mThumbHeight + mThumbShadowSpread * 2.f) - mTrackHeight;
        if (mOverflowDimen < 0.f)
        {
            mOverflowDimen = 0.f;
        }

        // 计算 thumb 的位置范围
        float trackLeftX = getPaddingLeft() + (mTrackHeight - mThumbHeight) / 2.f;
        // Positions are thumb centres, inset from each end of the track by half the gap between
        // the track and thumb heights. Example: no padding, a 40 by 24 track and a 20 by 20 thumb
        // give an inset of 2, so the range runs from 12 to 28.
        mMinThumbPositionX = trackLeftX + mThumbWidth / 2.f;
        mMaxThumbPositionX = getPaddingLeft() + mTrackWidth - (mTrackHeight - mThumbHeight) / 2.f - mThumbWidth / 2.f;
        mThumbPositionX = mChecked ? mMaxThumbPositionX : mMinThumbPositionX;
        // The shadow layer is set once here from the starting state. setChecked and onDraw change
        // only the paint colour.
        mThumbPaint.setShadowLayer(mThumbShadowSpread, mThumbShadowX, mThumbShadowY,
                mChecked ? mThumbShadowColorOn : mThumbShadowColorOff);
    }

    public boolean isChecked()
    {
        return mChecked;
    }

    /**
     * Repositions the thumb even when the state is unchanged, so a thumb left mid-track by a drag
     * still moves to its end. It animates only when the view is attached and laid out; otherwise
     * it jumps straight to the end position.
     */
    public void setChecked(boolean checked)
    {
        if (mChecked != checked)
        {
            mChecked = checked;
        }
        setThumbPosition(isAttachedToWindow() && isLaidOut());
    }

    private void setThumbPosition(boolean animation)
    {
        if (animation)
        {
            // Starts from the current position rather than the opposite end, so a partly dragged
            // thumb slides only the remaining distance in 200 ms.
            ValueAnimator positionAnimator = ValueAnimator.ofFloat(mThumbPositionX,
                    mChecked ? mMaxThumbPositionX : mMinThumbPositionX);
            positionAnimator.setDuration(200);
            positionAnimator.addUpdateListener(animation1 -> {
                mThumbPositionX = (float) animation1.getAnimatedValue();
                invalidate();
            });
            // Kept so that a press on the thumb in ACTION_DOWN can cancel a running slide before a
            // new drag starts.
            mPositionAnimator = positionAnimator;
            positionAnimator.start();
        }
        else
        {
            mThumbPositionX = mChecked ? mMaxThumbPositionX : mMinThumbPositionX;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Shifting by half the overflow leaves room for the thumb and shadow that extend past the
        // track.
        float tLeft = getPaddingLeft() + mOverflowDimen / 2;
        float tTop = getPaddingTop() + mOverflowDimen / 2;
        float tRight = tLeft + mTrackWidth;
        float tBottom = tTop + mTrackHeight;
        RectF trackRect = new RectF(tLeft, tTop, tRight, tBottom);

        mTrackPaint.setColor(mChecked ? mTrackColorOn : mTrackColorOff);
        canvas.drawRoundRect(trackRect, mTrackRadius, mTrackRadius, mTrackPaint);

        float tbLeft = mThumbPositionX - mThumbWidth / 2.f + mOverflowDimen / 2;
        float tbTop = tTop + (mTrackHeight - mThumbHeight) / 2.f;
        float tbRight = tbLeft + mThumbWidth;
        float tbBottom = tbTop + mThumbHeight;
        // Stored for hit-testing in ACTION_DOWN, so the touch area follows the thumb as it was
        // last drawn.
        mThumbRect = new RectF(tbLeft, tbTop, tbRight, tbBottom);

        mThumbPaint.setColor(mChecked ? mThumbColorOn : mThumbColorOff);
        canvas.drawRoundRect(mThumbRect, mThumbRadius, mThumbRadius, mThumbPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The desired size adds the full overflow to the padding and track. resolveSize then
        // applies the parent's exact or at-most limit.
        int desiredWidth = (int) (getPaddingLeft() + mTrackWidth + getPaddingRight() + mOverflowDimen);
        int desiredHeight = (int) (getPaddingTop() + mTrackHeight + getPaddingBottom() + mOverflowDimen);

        int finalWidth = resolveSize(desiredWidth, widthMeasureSpec);
        int finalHeight = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        switch (action)
        {
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MODE_DOWN)
                {
                    final float x = event.getX();
                    final float deltaX = Math.abs(x - mTouchPositionX);
                    // A press counts as a drag only after moving more than half the thumb width
                    // horizontally. Smaller moves end as a tap on ACTION_UP.
                    if (deltaX > mThumbWidth / 2.f)
                    {
                        mTouchMode = TOUCH_MODE_DRAGGING;
                        // The offset between thumb centre and finger keeps the thumb from jumping
                        // to the finger. Example: a thumb at 12 and a finger at 26 give -14, so a
                        // later finger x of 35 places the thumb at 21.
                        mTouchOffset = mThumbPositionX - x;
                        return true;
                    }
                }
                else if (mTouchMode == TOUCH_MODE_DRAGGING)
                {
                    final float x = event.getX();
                    // Clamped to the thumb range. With the 12 to 28 example range, a finger far
                    // past the end leaves the thumb at 28.
                    final float newPos = Math.min(mMaxThumbPositionX, Math.max(mMinThumbPositionX, x + mTouchOffset));
                    mThumbPositionX = newPos;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == TOUCH_MODE_DRAGGING)
                {
                    // Settles to whichever half of the track holds the thumb centre. With a 40px
                    // track and no padding the middle is 20, so a thumb at 21 becomes checked and
                    // one at exactly 20 becomes unchecked.
                    final float middleX = getPaddingLeft() + mTrackWidth / 2.f;
                    if (mThumbPositionX > middleX)
                    {
                        setChecked(true);
                    }
                    else
                    {
                        setChecked(false);
                    }
                    // mTouchMode stays DRAGGING here and is cleared only by the next ACTION_DOWN.
                    super.onTouchEvent(event);
                    return true;
                }
                // A tap anywhere toggles while enabled, even when ACTION_DOWN missed the thumb.
                if (isEnabled())
                {
                    setChecked(!mChecked);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mTouchMode = TOUCH_MODE_IDLE;
                float x = event.getX();
                float y = event.getY();
                // Only a press on the thumb starts tap-or-drag tracking. A press elsewhere stays
                // IDLE until ACTION_UP.
                if (isEnabled() && mThumbRect.contains(x, y))
                {
                    mTouchMode = TOUCH_MODE_DOWN;
                    mTouchOffset = 0;
                    mTouchPositionX = x;
                    clearAnimation();
                    if (null != mPositionAnimator)
                    {
                        mPositionAnimator.cancel();
                    }
                    // Stops a scrolling parent from taking over the gesture while the thumb may be
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Always returns true, so the view keeps receiving MOVE and UP events for the whole
        // gesture, whatever super does with the event.
        super.onTouchEvent(event);
        return true;
    }
}
