/*
 * Draws a three-dot loading indicator in two chained animation phases. startAnimator runs animSet,
 * which plays once: the first and third dots fade in and slide from the center out to one distance
 * left and right, shrinking from maxRadius to the middle radius. Its end listener then starts
 * animatorSet, which loops forever, moving each dot along the horizontal line while its radius
 * pulses between minRadius and maxRadius. Update listeners write positions into the three Dot
 * objects and alpha into the Paints; onDraw reads them and picks what to draw by which set is
 * running. init builds every animator once, and onMeasure and onSizeChanged supply the center.
 */
package com.huawei.hh.filepicker.ui.refresh.layout.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.ui.refresh.layout.util.DensityUtil;

public class HHThreeDotView extends AppCompatImageView {
    /**
     * radius
     */
    private static final String PROPERTY_NAME = "radius";

    /**
     * 默认颜色为R.color.colorPrimary
     */
    private int defaultColor;

    /**
     * Color.WHITE here means "not chosen": init still sees WHITE in all three fields, so every dot
     * starts with defaultColor. The getters return these fields, not the Paint colors.
     */
    private int oneDotColor = Color.WHITE;
    private int twoDotColor = Color.WHITE;
    private int threeDotColor = Color.WHITE;

    /**
     * Replaced in init; each dot is drawn with its own Paint, which the color setters and alpha
     * listeners change in place.
     */
    private Paint mOnePaint = new Paint();
    private Paint mTwoPaint = new Paint();
    private Paint mThreePaint = new Paint();

    /**
     * View center in pixels, 0 until the first measure; every translation listener reads it per
     * frame as x = mCentenX + value * distance, so positions follow a resize.
     */
    private float mCentenX;
    private float mCentenY;
    //dp
    private float maxRadius = DensityUtil.dp2px(6);
    /**
     * Pixel values, taken as-is by setMaxRadius and setMinRadius, unlike setDistance which
     * converts dp.
     */
    private float minRadius = DensityUtil.dp2px(3);

    //dp 两点之间的距离
    private int distance = DensityUtil.dp2px(18);

    //毫秒
    private long duration = 640;
    /**
     * Cycle length of the looping phase in milliseconds; the 640 above is the opening phase.
     */
    private long duration2 = 1400;

    private AnimatorSet animSet = new AnimatorSet();

    /**
     * Looping phase; every child repeats forever, so it runs until ended, as stopAnimator does.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Size used for any dimension whose measure mode is not EXACTLY.
     */
    private int deviseWidth = DensityUtil.dp2px(85);
    private int deviseHeight = DensityUtil.dp2px(55);

    private Dot oneDot;
    private Dot twoDot;
    private Dot threeDot;

    public HHThreeDotView(Context context) {
        super(context);
        init(context);
    }

    public HHThreeDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HHThreeDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getOneDotColor() {
        return oneDotColor;
    }

    public int getThreeDotColor() {
        return threeDotColor;
    }

    public int getTwoDotColor() {
        return twoDotColor;
    }

    /**
     * Radii are captured here, so later calls to setMaxRadius or setMinRadius do not change the
     * animated radii. The opening phase ends with dot one at -distance and dot three at +distance,
     * both at midRadius, and dot two at the center with maxRadius; these are the first keyframes
     * of the looping animators, so the handover has no jump.
     */
    private void configAnimation() {
        // With the default 6 dp and 3 dp this is 4.5 dp.
        float midRadius = (maxRadius + minRadius) * 0.5f;

        oneDot.setCenterX(mCentenX);
        twoDot.setCenterX(mCentenX);
        threeDot.setCenterX(mCentenX);
        // ObjectAnimator writes the value through Dot.setRadius, the setter PROPERTY_NAME names;
        // renaming either one breaks the animation.
        ValueAnimator oneChangeR = ObjectAnimator.ofFloat(
                oneDot, PROPERTY_NAME, maxRadius, midRadius);
        oneChangeR.setRepeatCount(0);

        ValueAnimator oneTransAnim = creatOneTranslationAnim();
        ValueAnimator oneAlphaAnim = creatOneAlphaAnimator();

        ValueAnimator threeChangeR = ObjectAnimator.ofFloat(
                threeDot, PROPERTY_NAME, maxRadius, midRadius);
        threeChangeR.setRepeatCount(0);

        ValueAnimator threeTransAnim = creatThreeTranslationAnim();
        ValueAnimator threeAlphaAnim = creatThreeAlphaAnimator();

        // Chains the phases; this also runs when stopAnimator ends animSet early.
        MyAnimatorListener listener = new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HHThreeDotView.this.animatorSet.start();
            }
        };

        // All six children share 640 ms and a linear interpolator, so the outer dots move, shrink
        // and fade in lockstep; dot two is not animated here.
        animSet.playTogether(oneChangeR, oneTransAnim, oneAlphaAnim, threeChangeR, threeTransAnim, threeAlphaAnim);
        animSet.setDuration(duration);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.addListener(listener);

        // Five evenly spaced keyframes make one step every 350 ms at 1400 ms. Trace at 350 ms: dot
        // one is at the center with maxRadius, dot two at +distance with midRadius, dot three at
        // the center with minRadius; at 1050 ms the roles swap, dot three large and dot one small
        // at the center.
        ValueAnimator oneChange = ObjectAnimator.ofFloat(
                oneDot, PROPERTY_NAME, midRadius, maxRadius, midRadius, minRadius, midRadius);
        oneChange.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator oneTranslationAnimator = creatOneTranslationAnimator();

        ValueAnimator twoChange = ObjectAnimator.ofFloat(
                twoDot, PROPERTY_NAME, maxRadius, midRadius, minRadius, midRadius, maxRadius);
        twoChange.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator twoTranslationAnim = creatTwoTranslationAnimator();

        ValueAnimator threeChange = ObjectAnimator.ofFloat(
                threeDot, PROPERTY_NAME, midRadius, minRadius, midRadius, maxRadius, midRadius);
        threeChange.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator threeTranslationAnim = creatThreeTranslationAnimator();

        // AnimatorSet.setDuration sets each child's single-cycle length, and since each child
        // repeats on its own the set never ends by itself.
        animatorSet.playTogether(oneTranslationAnimator, oneChange,
                twoTranslationAnim, twoChange, threeTranslationAnim, threeChange);
        animatorSet.setDuration(duration2);
        animatorSet.setInterpolator(new LinearInterpolator());
    }

    /**
     * Keyframe 0.5 sits at the midpoint, so alpha rises linearly from 0 to 1.
     */
    private ValueAnimator creatOneAlphaAnimator() {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 0.5f, 1f);
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(this::applyOneAlpha);
        return alphaAnimator;
    }

    /**
     * Dot one goes from the center to one distance left.
     */
    private ValueAnimator creatOneTranslationAnim() {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0f, -0.5f, -1f);
        translationAnimator.setRepeatCount(0);
        translationAnimator.setDuration(duration);
        translationAnimator.addUpdateListener(this::applyOneTranslationAnim);
        return translationAnimator;
    }

    /**
     * Dot one's loop path: left, center, right, center, left. Dot two follows the same path one
     * keyframe ahead and dot three two keyframes ahead.
     */
    private ValueAnimator creatOneTranslationAnimator() {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(-1f, 0f, 1f, 0f, -1f);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.addUpdateListener(this::applyOneTranslation);
        return translationAnimator;
    }

    private ValueAnimator creatThreeAlphaAnimator() {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 0.5f, 1f);
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(this::applyThreeAlpha);
        return alphaAnimator;
    }

    /**
     * Mirror of dot one's opening move, to the right.
     */
    private ValueAnimator creatThreeTranslationAnim() {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0f, 0.5f, 1f);
        translationAnimator.setRepeatCount(0);
        translationAnimator.setDuration(duration);
        translationAnimator.addUpdateListener(this::applyThreeTranslationAnim);
        return translationAnimator;
    }

    private ValueAnimator creatThreeTranslationAnimator() {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(1f, 0f, -1f, 0f, 1f);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.addUpdateListener(this::applyThreeTranslation);
        return translationAnimator;
    }

    private ValueAnimator creatTwoTranslationAnimator() {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0f, 1f, 0f, -1f, 0f);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.addUpdateListener(this::applyTwoTranslation);

        return translationAnimator;
    }

    /**
     * Maps 0..1 to 0..255 by truncation, e.g. 0.5 gives 127. No redraw is requested here;
     * applyOneTranslationAnim, in the same set, posts it for the frame.
     */
    private void applyOneAlpha(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();
        int alpha1 = (int) (alpha * 255f);
        mOnePaint.setAlpha(alpha1);
    }

    /**
     * Among each set's listeners only dot one's call postInvalidate; the others update state in
     * the same frame and rely on this redraw.
     */
    private void applyOneTranslationAnim(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        float centerX = mCentenX + value * distance;
        oneDot.setCenterX(centerX);
        postInvalidate();
    }

    /**
     * In the looping phase this postInvalidate redraws all three dots.
     */
    private void applyOneTranslation(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        float centerX = mCentenX + value * distance;
        oneDot.setCenterX(centerX);
        postInvalidate();
    }

    private void applyThreeAlpha(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();
        int alpha1 = (int) (alpha * 255f);
        mThreePaint.setAlpha(alpha1);
    }

    /**
     * No redraw request here; dot one's listener posts it.
     */
    private void applyThreeTranslationAnim(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        float centerX = mCentenX + value * distance;
        threeDot.setCenterX(centerX);
    }

    private void applyThreeTranslation(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        float centerX = mCentenX + value * distance;
        threeDot.setCenterX(centerX);
    }

    private void applyTwoTranslation(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        float centerX = mCentenX + value * distance;
        twoDot.setCenterX(centerX);
    }

    /**
     * In the layout editor all setup is skipped, so onDraw uses the field-initialized Paints and
     * both sets stay empty and idle.
     */
    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        defaultColor = ContextCompat.getColor(context, R.color.colorPrimary);

        oneDot = new Dot();
        twoDot = new Dot();
        threeDot = new Dot();

        mOnePaint = new Paint();
        mOnePaint.setAntiAlias(true);
        // A caller cannot choose pure white this way, since WHITE selects defaultColor.
        if (Color.WHITE != oneDotColor) {
            mOnePaint.setColor(oneDotColor);
            oneDot.setColor(oneDotColor);
        } else {
            oneDot.setColor(defaultColor);
            mOnePaint.setColor(defaultColor);
        }

        mTwoPaint = new Paint();
        mTwoPaint.setAntiAlias(true);
        if (Color.WHITE != twoDotColor) {
            mTwoPaint.setColor(twoDotColor);
            twoDot.setColor(twoDotColor);
        } else {
            twoDot.setColor(defaultColor);
            mTwoPaint.setColor(defaultColor);
        }

        mThreePaint = new Paint();
        mThreePaint.setAntiAlias(true);
        if (Color.WHITE != threeDotColor) {
            mThreePaint.setColor(threeDotColor);
            threeDot.setColor(threeDotColor);
        } else {
            threeDot.setColor(defaultColor);
            mThreePaint.setColor(defaultColor);
        }

        configAnimation();
    }

    /**
     * Used when dot one's radius is at least dot two's; each branch draws from smallest to largest
     * radius so the biggest dot lands on top. Example: radii one 6, two 4.5, three 3 take the last
     * branch: three, two, one.
     */
    private void radiusOneBigTwo(Canvas canvas) {
        if (threeDot.getRadius() >= oneDot.getRadius()) {
            // 按半径从小到大依次绘制
            canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
            canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
            canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
        } else {
            if (twoDot.getRadius() <= threeDot.getRadius()) {
                canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
                canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
                canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
            } else {
                canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
                canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
                canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
            }
        }
    }

    /**
     * Same smallest-first ordering when dot one is smaller than dot two. Example: one 4.5, two 6,
     * three 4.5 fails the first test and passes the inner one: one, three, two.
     */
    private void radiusOneLessTwo(Canvas canvas) {
        if (threeDot.getRadius() >= twoDot.getRadius()) {
            canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
            canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
            canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
        } else {
            if (oneDot.getRadius() <= threeDot.getRadius()) {
                canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
                canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
                canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
            } else {
                canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
                canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
                canvas.drawCircle(twoDot.getCenterX(), mCentenY, twoDot.getRadius(), mTwoPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Idle: all three circles overlap at the center with maxRadius, and mThreePaint is drawn
        // last, so its color shows.
        if (!animSet.isRunning() && !animatorSet.isRunning()) {
            canvas.drawCircle(mCentenX, mCentenY, maxRadius, mOnePaint);
            canvas.drawCircle(mCentenX, mCentenY, maxRadius, mTwoPaint);
            canvas.drawCircle(mCentenX, mCentenY, maxRadius, mThreePaint);
            return;
        }

        // Checked before animatorSet, which animSet's end listener starts; dot two stays at the
        // center with maxRadius between the moving outer dots.
        if (animSet.isRunning()) {
            canvas.drawCircle(oneDot.getCenterX(), mCentenY, oneDot.getRadius(), mOnePaint);
            canvas.drawCircle(mCentenX, mCentenY, maxRadius, mTwoPaint);
            canvas.drawCircle(threeDot.getCenterX(), mCentenY, threeDot.getRadius(), mThreePaint);
            return;
        }

        // Splits on dot one against dot two; each helper then orders all three by radius.
        if (animatorSet.isRunning()) {
            if (oneDot.getRadius() >= twoDot.getRadius()) {
                radiusOneBigTwo(canvas);
            } else {
                radiusOneLessTwo(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);

        // Any mode but EXACTLY, AT_MOST included, takes the fixed 85 x 55 dp size, so wrap_content
        // gives 85 dp width whatever the parent offers.
        if (measureWidthMode != MeasureSpec.EXACTLY) {
            width = deviseWidth;
        }
        if (measureHeightMode != MeasureSpec.EXACTLY) {
            height = deviseHeight;
        }

        // Set here too so a draw before onSizeChanged has a center.
        mCentenX = width / 2f;
        mCentenY = height / 2f;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCentenX = w / 2f;
        mCentenY = h / 2f;
    }

    /**
     * 将三个点的颜色都设为该值
     *
     * @param color 数值
     */
    public void setColor(int color) {
        setOneDotColor(color);
        setTwoDotColor(color);
        setThreeDotColor(color);
    }

    /**
     * Only init reads this field, so a later call does not recolor the paints.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    /**
     * 设置距离
     *
     * @param distance 距离
     */
    public void setDistance(int distance) {
        // Takes dp; the listeners read this per frame, so a change shows on the next frame even
        // mid-animation.
        this.distance = DensityUtil.dp2px(distance);
    }

    /**
     * 设置时长
     *
     * @param duration 时长
     */
    public void setDuration(long duration) {
        // Only the opening phase follows this; the looping set keeps duration2.
        this.duration = duration;
        animSet.setDuration(duration);
    }

    public void setMaxRadius(float maxRadius) {
        // onDraw reads this for the idle dots and the fixed center dot of the opening phase; the
        // animated radii keep the values configAnimation captured.
        this.maxRadius = maxRadius;
    }

    public void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
    }

    public void setOneDotColor(int oneDotColor) {
        // Paint.setColor also replaces the paint's alpha with the color's own alpha.
        this.oneDotColor = oneDotColor;
        mOnePaint.setColor(this.oneDotColor);
    }

    public void setThreeDotColor(int threeDotColor) {
        this.threeDotColor = threeDotColor;
        mThreePaint.setColor(this.threeDotColor);
    }

    public void setTwoDotColor(int twoDotColor) {
        this.twoDotColor = twoDotColor;
        mTwoPaint.setColor(this.twoDotColor);
    }

    public void startAnimator() {
        // Returns without effect while the view is not VISIBLE or either phase runs, so repeated
        // calls do not restart. Only the opening set starts here; the loop follows from its end
        // listener.
        if (View.VISIBLE != getVisibility()) {
            return;
        }

        if (null == animSet) {
            return;
        }

        if (animSet.isRunning() || animatorSet.isRunning()) {
            return;
        }

        animSet.start();
    }

    public void stopAnimator() {
        if (null != animSet) {
            // animSet is ended first because ending it fires its end listener, which starts
            // animatorSet; the next call then ends that loop. In the reverse order the loop would
            // be left running.
            animSet.end();
        }
        if (null != animatorSet) {
            animatorSet.end();
        }
    }

    /**
     * Mutable state for one dot: ObjectAnimator writes radius through setRadius, the translation
     * listeners write centerX, and init sets color.
     */
    public static class Dot {
        private float centerX;

        private int color;

        private float radius;

        public float getCenterX() {
            return centerX;
        }

        public int getColor() {
            return color;
        }

        public float getRadius() {
            return radius;
        }

        public void setCenterX(float centerX) {
            this.centerX = centerX;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }
    }

    /**
     * Empty bodies for every callback, so the subclass in configAnimation overrides only
     * onAnimationEnd.
     */
    public static class MyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }
    }
}
