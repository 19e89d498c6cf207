/*
 * A square countdown ring with the remaining seconds printed in its center. setDuration starts a
 * linear ValueAnimator from 0 to mMaxValue. Each tick stores mCurrentValue and invalidates, and at
 * 200 it calls the finish listener. onDraw draws a full base ring in mFirstColor, then a clockwise
 * arc from twelve o'clock whose sweep grows with mCurrentValue. drawText derives the seconds left
 * from the same value and reports them to the progress listener. The animation is paused on detach
 * from the window and resumed on reattach.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.releaseadssdk.R;

import core.StringFormatter;

public class CountDownProgressBar extends View {
    private final Paint mCirclePaint;
    private final Paint mTextPaint;
    /**
     * Number of animation steps for one full turn; setDuration also hard-codes 200 as the
     * animator's end value and the finish check.
     */
    private final int mMaxValue = 200;
    private float mAlphaAngle;
    private int mFirstColor;
    private int mSecondColor;
    private int mCircleWidth;
    private int mCenterTextColor = Color.BLUE;
    private int mCenterTextSize;
    private ValueAnimator mAnimator;
    private int mCurrentValue;
    private int mDuration;
    private FinishListener mFinishListener;
    private CountDownProgressListener mCountDownProgressListener;
    private boolean mIsShowGradient = false;
    private int[] mColorArray = new int[]{Color.parseColor("#2773FF")};

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFirstColor = getContext().getResources().getColor(R.color.blue_main);
        mSecondColor = getContext().getResources().getColor(R.color.gray_c1c2c5);
        mCenterTextSize = DisplayUtils.dp2px(16.0F);
        mCircleWidth = DisplayUtils.dp2px(4.0F);
        mCenterTextColor = Color.BLACK;
        mIsShowGradient = false;
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        mCirclePaint.setStrokeWidth(mCircleWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
    }

    /**
     * 绘制圆
     */
    private void drawCircle(@NonNull Canvas canvas, int center, int radius) {
        // The shader is cleared first so the base ring is always solid mFirstColor, even after a
        // gradient was set on a previous frame.
        mCirclePaint.setShader(null);
        mCirclePaint.setColor(mFirstColor);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, mCirclePaint);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        if (mIsShowGradient) {  // 画渐变的圆环
            // While a shader is set, the paint draws the gradient's colors instead of
            // mSecondColor. The gradient runs diagonally across the measured bounds, inset by the
            // ring width.
            Shader shader = new LinearGradient(mCircleWidth, mCircleWidth, getMeasuredWidth() - mCircleWidth,
                    getMeasuredHeight() - mCircleWidth, mColorArray, null, Shader.TileMode.MIRROR);
            mCirclePaint.setShader(shader);

        }
        mCirclePaint.setColor(mSecondColor);  // 设置进度的颜色
        // Example: mCurrentValue 50 gives 50 * 360 / 200 = 90 degrees, a quarter arc starting at
        // -90, which is twelve o'clock.
        mAlphaAngle = (mCurrentValue * 360.0f / mMaxValue);
        canvas.drawArc(oval, -90, mAlphaAngle, false, mCirclePaint);  // 根据进度画圆弧
    }

    /**
     * 绘制字符
     */
    private void drawText(@NonNull Canvas canvas, int center) {
        // Steps remaining are scaled to whole seconds, with integer division throughout. Example:
        // setDuration(5000) makes mDuration 6000, so the factor is 6. At the start there are 200
        // steps left, giving 6; at step 100 there are 100 left, giving 6 * 100 / 200 = 3.
        int currentPercent = mMaxValue - mCurrentValue;
        currentPercent = (mDuration / 1000 * currentPercent) / CountDownProgressBar.this.mMaxValue;
        // The listener is called from drawing, so it fires once per frame drawn rather than once
        // per change in the value.
        if (null != mCountDownProgressListener) {
            mCountDownProgressListener.onCountDownProgress(currentPercent);
        }
        String currentPercentStr = StringFormatter.concatIntString(currentPercent, "");
        mTextPaint.setTextSize(mCenterTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mCenterTextColor);
        mTextPaint.setStrokeWidth(0);
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(currentPercentStr, 0, currentPercentStr.length(), bounds);
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // Moves the baseline so the font's top-to-bottom box is vertically centered on center.
        int baseline = center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(currentPercentStr, center, baseline, mTextPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // Ring radius: half the width, minus half the stroke so the stroke stays inside the view,
        // minus a further 8dp margin.
        int redius = centerX - mCircleWidth / 2;
        drawCircle(canvas, centerX, redius - DisplayUtils.dp2px(8.0F));
        drawText(canvas, centerX);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = getResources().getDisplayMetrics().widthPixels;
        int realHeight = getResources().getDisplayMetrics().heightPixels;
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        realWidth = Math.min(realWidth, mWidth);
        realHeight = Math.min(realHeight, mHeight);
        realWidth = Math.min(realWidth, realHeight);
        setMeasuredDimension(realWidth, realWidth);
    }

    public void setCircleWidth(int circleWidth) {
        // The argument is in dp and is converted to pixels before it is stored.
        this.mCircleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                circleWidth, getResources().getDisplayMetrics());
        mCirclePaint.setStrokeWidth(mCircleWidth);
        invalidate();
    }

    /**
     * 渐变色的颜色
     */
    public void setColorArray(int[] colorArray) {
        this.mColorArray = colorArray;
        invalidate();
    }

    /**
     * 进度变化监听
     */
    public void setCountDownProgressListener(CountDownProgressListener countDownProgressListener) {
        this.mCountDownProgressListener = countDownProgressListener;
    }

    public void setDuration(int duration, FinishListener finishListener) {
        this.mFinishListener = finishListener;
        // The extra second only affects the number drawText shows; the animator itself runs for
        // the given duration.
        this.mDuration = duration + 1000;
        // A running animator is cancelled and restarted from 0, so calling this again restarts the
        // countdown rather than extending it.
        if (mAnimator != null) {
            mAnimator.cancel();
        } else {
            mAnimator = ValueAnimator.ofInt(0, 200);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    mCurrentValue = (int) animator.getAnimatedValue();
                    invalidate();
                    // Fires only when the animated value actually reaches 200.
                    if (200 == mCurrentValue && null != mFinishListener) {
                        mFinishListener.onFinish();
                    }
                }
            });
            mAnimator.setInterpolator(new LinearInterpolator());
        }
        mAnimator.setDuration(duration);
        mAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimator != null) {
            mAnimator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.pause();
        }
        super.onDetachedFromWindow();
    }

    public void setFirstColor(int firstColor) {
        this.mFirstColor = firstColor;
        // drawCircle sets the paint color itself on every frame, so what takes effect is the
        // stored field; the same holds for setSecondColor.
        mCirclePaint.setColor(firstColor);
        invalidate();
    }

    public void setOnFinishListener(FinishListener finishListener) {
        this.mFinishListener = finishListener;
    }

    public void setSecondColor(int secondColor) {
        this.mSecondColor = secondColor;
        mCirclePaint.setColor(secondColor);
        invalidate();
    }

    public interface FinishListener {
        /**
         * 完成监听
         */
        void onFinish();
    }

    public interface CountDownProgressListener {
        /**
         * 进度返回
         */
        void onCountDownProgress(int progress);
    }
}
