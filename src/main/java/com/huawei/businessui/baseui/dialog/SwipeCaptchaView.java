package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.security.SecureRandom;

/**
 * Slide captcha: a square gap is drawn at a random position and a piece of the same size moves
 * with the swipe value; releasing matches when the piece covers the gap within a tolerance.
 */
public class SwipeCaptchaView extends AppCompatImageView {
    private static final int PIECE_SIZE_DP = 48;
    private static final int TOLERANCE_DP = 6;

    private final SecureRandom random = new SecureRandom();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pieceSize;
    private final int tolerance;
    private OnCaptchaMatchCallback onCaptchaMatchCallback;
    private int gapLeft = -1;
    private int gapTop;
    private int swipeValue;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        pieceSize = (int) (PIECE_SIZE_DP * density);
        tolerance = (int) (TOLERANCE_DP * density);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        piecePaint.setColor(Color.argb(220, 255, 255, 255));
    }

    public interface OnCaptchaMatchCallback {
        void matchFailed(SwipeCaptchaView swipeCaptchaView);

        void matchSuccess(SwipeCaptchaView swipeCaptchaView);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        onCaptchaMatchCallback = callback;
    }

    /**
     * @return the largest swipe value, the piece then touches the right edge
     */
    public int getMaxSwipeValue() {
        return Math.max(getWidth() - pieceSize, 0);
    }

    public void setCurrentSwipeValue(int value) {
        swipeValue = Math.min(Math.max(value, 0), getMaxSwipeValue());
        invalidate();
    }

    /**
     * Puts the piece back at the start and the gap at a new random place.
     */
    public void resetCaptcha() {
        gapLeft = -1;
        swipeValue = 0;
        invalidate();
    }

    /**
     * Tells the callback whether the piece now covers the gap.
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null) {
            return;
        }
        if (gapLeft >= 0 && Math.abs(swipeValue - gapLeft) <= tolerance) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= pieceSize * 2 || getHeight() <= pieceSize) {
            return;
        }
        if (gapLeft < 0) {
            // The gap is kept out of the first piece width, so the start position never matches.
            gapLeft = pieceSize + random.nextInt(getWidth() - pieceSize * 2);
            gapTop = random.nextInt(getHeight() - pieceSize + 1);
        }
        canvas.drawRect(gapLeft, gapTop, gapLeft + pieceSize, gapTop + pieceSize, gapPaint);
        canvas.drawRect(swipeValue, gapTop, swipeValue + pieceSize, gapTop + pieceSize, piecePaint);
    }
}
