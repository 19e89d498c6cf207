/*
 * Draws three dots side by side at the centre of the view, with their opacities driven by three
 * looping animators to give a rolling pulse. init builds one paint per dot in the same colour and
 * three 500 ms ValueAnimators whose alpha sequences are offset from one another. Each animator
 * update stores an alpha, and onDraw applies it. loading and dismiss start and stop the animators,
 * while the attach and detach callbacks pause a running animation while the view is off the window
 * and resume it on reattach. onMeasure sizes the view to the screen's height-to-width ratio when
 * only one dimension is fixed.
 */
package com.huawei.businessui.baseui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.velleria.sdk.R;

/**
 * Loading widget with three pulsing dots
 *
 */
public class LoadingView extends View {
    private int mAlphaFirst = 0;
    private int mAlphaSecond = 0;
    private int mAlphaThird = 0;
    private Paint mPaintFirst;
    private Paint mPaintSecond;
    private Paint mPaintThird;
    private int mWidth;
    private int mHeight;
    private ValueAnimator mAnimatorFirst;
    private ValueAnimator mAnimatorSecond;
    private ValueAnimator mAnimatorThird;
    private Context mContext;
    /**
     * Screen height divided by screen width, taken from the real display metrics; onMeasure uses
     * it to derive the missing dimension.
     */
    private float ratio;
    private static final float EPSILON = 0.000001f;
    /**
     * Set on detach when the animation was running, so onAttachedToWindow can restart it; dismiss
     * clears it so an explicit stop stays stopped.
     */
    private boolean mResumeOnAttach = false;

    /**
     * LoadingView
     *
     * @param context Context
     */
    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * LoadingView
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * LoadingView
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr defStyleAttr
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 11)
    private void init(Context context) {
        this.mContext = context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        // For a 1080 x 2340 screen, ratio is about 2.17.
        ratio = 1.0f * outMetrics.heightPixels / outMetrics.widthPixels;

        mPaintFirst = new Paint();
        mPaintFirst.setStyle(Paint.Style.FILL);
        mPaintFirst.setAntiAlias(true);
        mPaintFirst.setColor(context.getResources().getColor(R.color.baseui_sub_text_color));
        mPaintSecond = new Paint();
        mPaintThird = new Paint();
        // The second and third paints copy the first paint's fill style, anti-aliasing and colour,
        // so the dots differ only in alpha.
        mPaintSecond.set(mPaintFirst);
        mPaintThird.set(mPaintFirst);
        // Each animator plays its three alpha values forward and then backward forever; the three
        // sequences are rotations of 255, 160, 50, so the dots peak one after another.
        mAnimatorFirst = ValueAnimator.ofInt(255, 160, 50);
        mAnimatorFirst.setDuration(500);
        mAnimatorFirst.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorFirst.setRepeatMode(ValueAnimator.REVERSE);
        mAnimatorFirst.addUpdateListener(animation -> updateFirstAlpha(animation));

        mAnimatorSecond = ValueAnimator.ofInt(160, 50, 255);
        mAnimatorSecond.setDuration(500);
        mAnimatorSecond.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorSecond.setRepeatMode(ValueAnimator.REVERSE);
        mAnimatorSecond.addUpdateListener(animation -> updateSecondAlpha(animation));

        mAnimatorThird = ValueAnimator.ofInt(50, 255, 160);
        mAnimatorThird.setDuration(500);
        mAnimatorThird.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorThird.setRepeatMode(ValueAnimator.REVERSE);
        mAnimatorThird.addUpdateListener(animation -> updateThirdAlpha(animation));
    }

    /**
     * Only this update requests a redraw; because all three animators start together with the same
     * duration and repeat mode, the second and third alphas are picked up by the redraws it
     * triggers.
     */
    public void updateFirstAlpha(ValueAnimator valueAnimator) {
        mAlphaFirst = (int) valueAnimator.getAnimatedValue();
        invalidate();
    }

    public void updateSecondAlpha(ValueAnimator valueAnimator) {
        mAlphaSecond = (int) valueAnimator.getAnimatedValue();
    }

    public void updateThirdAlpha(ValueAnimator valueAnimator) {
        mAlphaThird = (int) valueAnimator.getAnimatedValue();
    }

    /**.
     * dismiss LoadingView
     */
    public void dismiss() {
        // Hides the view and cancels any running animator; clearing mResumeOnAttach keeps a later
        // reattach from restarting the pulse.
        setVisibility(GONE);
        mResumeOnAttach = false;
        if (mAnimatorFirst.isRunning()) {
            mAnimatorFirst.cancel();
        }
        if (mAnimatorSecond.isRunning()) {
            mAnimatorSecond.cancel();
        }
        if (mAnimatorThird.isRunning()) {
            mAnimatorThird.cancel();
        }
    }

    /**.
     * check loading state of LoadingView
     */
    public boolean isLoading() {
        // Only the first animator is checked, as this class starts and cancels the three together.
        return mAnimatorFirst.isRunning() ? true : false;
    }

    /**.
     * loading  LoadingView
     */
    public void loading() {
        setVisibility(VISIBLE);
        // Each animator is started only if it is not already running, so repeated calls do not
        // restart the pulse from the beginning.
        if (!mAnimatorFirst.isRunning()) {
            mAnimatorFirst.start();
        }
        if (!mAnimatorSecond.isRunning()) {
            mAnimatorSecond.start();
        }
        if (!mAnimatorThird.isRunning()) {
            mAnimatorThird.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            loading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records the running state before cancelling, since the cancel calls below would make
        // isLoading return false.
        mResumeOnAttach = isLoading();
        mAnimatorFirst.cancel();
        mAnimatorSecond.cancel();
        mAnimatorThird.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaintFirst.setAlpha(mAlphaFirst);
        mPaintSecond.setAlpha(mAlphaSecond);
        mPaintThird.setAlpha(mAlphaThird);
        // The dot radius and the gap between dots both come from the baseui_dp_4 dimension, read
        // on every draw.
        float circleRadius = mContext.getResources().getDimension(R.dimen.baseui_dp_4);
        float padding = mContext.getResources().getDimension(R.dimen.baseui_dp_4);
        // The outer dots sit two radii plus the gap away from the centre dot, which leaves exactly
        // one gap between the edges of neighbouring dots.
        canvas.drawCircle(mWidth / 2.0f - 2 * circleRadius - padding, mHeight / 2.0f, circleRadius, mPaintFirst);
        canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, circleRadius, mPaintSecond);
        canvas.drawCircle(mWidth / 2.0f + 2 * circleRadius + padding, mHeight / 2.0f, circleRadius, mPaintThird);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heigthModel = MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Height subtracts the top and bottom padding.
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // When only the width is exact, the height becomes width times ratio, so a 300 px content
        // width with a ratio of 2.17 gives 651 px; the opposite case divides the height by ratio.
        // Both branches are skipped unless ratio is above EPSILON.
        if (widthModel == MeasureSpec.EXACTLY && heigthModel != MeasureSpec.EXACTLY && ratio > EPSILON) {
            maxHeight = (int) (maxWidth * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        } else if (widthModel != MeasureSpec.EXACTLY && heigthModel == MeasureSpec.EXACTLY && ratio > EPSILON) {
            maxWidth = (int) (maxHeight / ratio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }
        // The padding-free sizes are kept for centring the dots in onDraw; when both or neither
        // dimension is exact, they are simply the spec sizes minus padding.
        mWidth = maxWidth;
        mHeight = maxHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
