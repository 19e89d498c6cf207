/*
 * Draws a row of rounded rectangles, one per page, with the selected one filled in a different
 * colour. indicator_style 0 gives a line style and 1 gives a dot style. initData sets the widths,
 * gap, height and corner radius from dimension resources, and initPaint prepares the two fill
 * paints. num stays 0 until setIndicatorCount runs, so nothing is drawn before it. That method
 * allocates the rights array that onDraw fills and casts the layout params to
 * RelativeLayout.LayoutParams, so the view needs a RelativeLayout parent. setCurrentPosition
 * changes the highlighted index and triggers a redraw.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

/**
 * IndicatorView is a customize view.It is used to indicate the page scrolling position.
 */
public class IndicatorView extends View {

    /**
     * For any value other than 0 or 1, initData sets nothing, and all sizes stay 0.
     */
    private final int indicatorStyle;

    private Paint normalPaint;

    private Paint selectedPaint;

    private int num = 0;

    private int selection;

    /**
     * Corner radius used for both axes. In dot style it is also each dot's width and height.
     */
    private float roundRect;

    /**
     * Pixel value from the dot_corner attribute, or -1 when the attribute is absent, in which case
     * the dimension resource is used.
     */
    private int dotCorner;

    private int selectedLineW;

    private int unSelectedLineW;

    private int gapWidth;

    private RectF mRectF;

    private float mLineH;

    private int left;

    private int right;

    /**
     * Right edge of each rectangle drawn in the current pass; each item starts gapWidth past the
     * previous item's entry.
     */
    private int[] rights;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        indicatorStyle = attributes.getInt(R.styleable.IndicatorView_indicator_style, 0);
        dotCorner = attributes.getDimensionPixelOffset(R.styleable.IndicatorView_dot_corner, -1);
        attributes.recycle();
        initData();
        initPaint();
    }

    private void initData() {
        if (indicatorStyle == 0) {
            // line indicator
            roundRect = getResources().getDimension(R.dimen.baseui_rect_corner);
            selectedLineW = (int) getResources().getDimension(R.dimen.baseui_delected_line_width);
            unSelectedLineW = (int) getResources().getDimension(R.dimen.baseui_undelected_line_width);
            gapWidth = (int) getResources().getDimension(R.dimen.baseui_gap_width);
            mLineH = getResources().getDimension(R.dimen.baseui_line_height);
        } else if (indicatorStyle == 1) {
            // dot indicator
            if (dotCorner != -1) {
                roundRect = dotCorner;
            } else {
                roundRect = getResources().getDimension(R.dimen.baseui_dot_corner);
            }
            // In dot style, selected and unselected dots are the same width, so only the paint
            // colour marks the selection.
            selectedLineW = unSelectedLineW = (int) roundRect;
            gapWidth = (int) getResources().getDimension(R.dimen.baseui_dot_gap_width);
            mLineH = roundRect;
        }
    }

    private void initPaint() {
        normalPaint = new Paint();
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(ResUtils.getColor(R.color.baseui_disable_color));
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(ResUtils.getColor(R.color.baseui_main_text_color));
        mRectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y0 = 0;
        float y1 = mLineH;
        // Example: with 3 items, selection 1, selected width 20, unselected width 10 and gap 5,
        // the rectangles span 0–10, 15–35 and 40–50.
        for (int i = 0; i < num; i++) {
            int linW = i == selection ? selectedLineW : unSelectedLineW;
            if (i == 0) {
                left = 0;
                right = linW;
                rights[0] = linW;
            } else {
                left = rights[i - 1] + gapWidth;
                right = left + linW;
                rights[i] = right;
            }
            // mRectF is created in initPaint, so normally the one object is reused and onDraw does
            // not allocate on each frame.
            if (mRectF == null) {
                mRectF = new RectF(left, y0, right, y1);
            } else {
                mRectF.set(left, y0, right, y1);
            }
            canvas.drawRoundRect(mRectF, roundRect, roundRect, i == selection ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only defers to the default measurement; the intended size comes from the layout params
        // set in setIndicatorCount.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set the current page position
     *
     * @param selection position
     */
    public void setCurrentPosition(int selection) {
        // There is no range check. An index outside 0 to num-1 leaves every item in the normal
        // paint.
        this.selection = selection;
        invalidate();
    }

    /**
     * Set the total number of indicator pages
     *
     * @param num IndicatorCount
     */
    public void setIndicatorCount(int num) {
        this.num = num;
        // A new array is created on every call, sized to the new count.
        rights = new int[this.num];
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.height = (int) mLineH;
        // Width is one selected item plus (num-1) unselected items, each with a gap. With the
        // example sizes and 3 items, 20 + (10+5)*2 = 50, which matches the last right edge drawn.
        layoutParams.width = selectedLineW + (unSelectedLineW + gapWidth) * (this.num - 1);
        this.setLayoutParams(layoutParams);
    }
}
