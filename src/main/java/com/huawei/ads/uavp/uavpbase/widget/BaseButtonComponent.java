/*
 * Makes a FrameLayout behave as a button using its own touch handling. onTouchEvent records where
 * the press began and keeps the pressed state only while the finger stays inside the bounds and
 * within the system touch slop. A release while still pressed calls performClick, which picks one
 * of two listeners based on the enabled state, so taps on a disabled button can still be reported.
 * On Android Q and later, onDraw dims a disabled view and tints a pressed one, and each state
 * change calls invalidate so the view is redrawn. Child text views are read and written by id.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 全局组件
 *
 */
public class BaseButtonComponent extends FrameLayout {
    /**
     * Distance in pixels, scaled for the device, that the finger may drift from the down point
     * before the press is dropped.
     */
    private final int mTouchSlop;

    /**
     * Down coordinates in view-local pixels, recorded on ACTION_DOWN and compared on every
     * ACTION_MOVE.
     */
    private float mDownX;

    private float mDownY;

    /**
     * Called by performClick instead of mOnClickListener while the view is disabled.
     */
    private OnClickListener mOnClickListenerWhenDisable;

    private OnClickListener mOnClickListener;

    public BaseButtonComponent(Context context) {
        this(context, null);
    }

    public BaseButtonComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseButtonComponent(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseButtonComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * set button text
     *
     * @param text String
     * @param id   int
     */
    public void setBtnText(String text, int id) {
        // The search covers this view and its descendants, so the id must refer to an
        // AppCompatTextView for the assignment to hold.
        AppCompatTextView textView = findViewById(id);
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * get button text
     *
     * @param id int
     * @return String
     */
    public String getBtnText(int id) {
        AppCompatTextView textView = findViewById(id);
        if (textView == null) {
            return "";
        }

        CharSequence text = textView.getText();
        // Text stored as a spanned or other non-String CharSequence also yields "", not only a
        // missing view.
        if (text instanceof String) {
            return (String) text;
        } else {
            return "";
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The BlendMode overload of drawColor needs API 29, so older devices get neither the
        // dimming nor the pressed tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isEnabled()) {
                this.setAlpha(0.4f);
            } else {
                this.setAlpha(1f);
                if (isPressed()) {
                    // Alpha 38 of 255 is about 15 percent white drawn over the canvas before the
                    // superclass draws.
                    canvas.drawColor(Color.argb(38, 255, 255, 255), BlendMode.SRC_OVER);
                }
            }
        }
        super.onDraw(canvas);
    }

    private void clearPressState() {
        setPressed(false);
        invalidate();
    }

    private boolean isPointInside(float x, float y) {
        // The right and bottom edges are exclusive: with width 100, x = 99.9 is inside and x = 100
        // is outside.
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    @Override
    public boolean performClick() {
        // setOnClickListener below keeps the listener only in this class's field, so the
        // superclass call never reaches it.
        super.performClick();
        OnClickListener listener;
        if (isEnabled()) {
            listener = mOnClickListener;
        } else {
            listener = mOnClickListenerWhenDisable;
        }
        if (listener != null) {
            listener.onClick(BaseButtonComponent.this);
        }
        // Reports the click as handled even when no listener is set.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never steals events, so children that consume touches keep them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                setPressed(true);
                invalidate();
                // Consuming the down event is what makes the later move, up and cancel events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean pointInside = isPointInside(event.getX(), event.getY());
                // mDownX is not updated while moving. With a slop of 8 and a down at x = 10, a
                // move to x = 19 gives 9 > 8 and drops the press, and moving back to x = 15
                // restores it.
                boolean moved = Math.abs(event.getX() - mDownX) > mTouchSlop
                        || Math.abs(event.getY() - mDownY) > mTouchSlop;

                boolean pressed = pointInside && !moved;
                if (pressed != isPressed()) {
                    setPressed(pressed);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean isPointInside = isPointInside(event.getX(), event.getY());
                // A release outside the bounds, or after the press was dropped, clears the state
                // without clicking.
                if (!isPressed() || !isPointInside) {
                    clearPressState();
                    return true;
                }
                // The click fires while the view still shows as pressed, and the state is cleared
                // after.
                performClick();
                clearPressState();

                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPressState();
                return true;
            // Other actions, such as extra pointers, get the FrameLayout default handling.
            default:
                break;
        }
        return super.onTouchEvent(event);

    }

    /**
     * Stored separately from the normal listener and used only while setEnabled(false) is in
     * effect.
     */
    public void setOnClickListenerWhenDisable(@Nullable OnClickListener onClickListener) {
        mOnClickListenerWhenDisable = onClickListener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Overrides the framework storage, and performClick is the only reader.
        mOnClickListener = listener;
    }
}
