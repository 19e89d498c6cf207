/*
 * Draws a row of thin bars, one per page, with the selected bar painted over its slot and sliding
 * toward the next slot as positionOffset grows. Banner writes barCount through setBarCount and
 * sets currentIndex and positionOffset directly before invalidating. onMeasure sizes the view to
 * fit every bar, and onDraw draws nothing for one bar or none. Sizes are fixed in dp by the
 * constructor. Colours come from attributes, or else from black_a90 with the unselected alpha cut
 * to a fifth.
 */
package com.elvatra.qiankun.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;

import app.core.AppHelper;

public final class Indicator extends View {
    public final Paint defaultPaint;
    public int barWidth;
    public int barHeight;
    public int barSpacing;
    public int currentIndex;
    public float positionOffset;
    public int barCount;
    public final Paint selectedPaint;
    public int selectedWidth;
    public int selectedHeight;

    public final int getBarCount() {
        return this.barCount;
    }

    public final void setBarCount(int barCount) {
        // The measured width depends on the count, so a layout is requested along with the redraw.
        this.barCount = barCount;
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 bars with width 8, spacing 4 and selected width 8 give 2 × 12 + 8 = 32
        // px. A count of 0 gives −4, which is clamped to 0.
        int expectedWidth = Math.max(0, (this.barCount - 1) * (this.barWidth + this.barSpacing) + this.selectedWidth);
        // The smaller of the two heights is used, and the measure specs are ignored.
        int expectedHeight = this.barHeight > this.selectedHeight ? this.selectedHeight : this.barHeight;
        this.setMeasuredDimension(expectedWidth, expectedHeight);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With one page or none, nothing is drawn even though space is still measured.
        if (this.barCount <= 1) {
            return;
        }

        for (int index = 0; index < this.barCount; ++index) {
            int left = index * (this.barWidth + this.barSpacing);
            int right = left + this.barWidth;
            Paint paint;

            // 位于选中项之后的条需要让出选中条多出的宽度
            if (index > this.currentIndex) {
                // Bars after the current one shift right by selectedWidth − barWidth. With the
                // constructor's sizes both widths are 8 dp, so the shift is 0.
                left = (int) ((float) left + (float) this.selectedWidth - (float) this.barWidth);
                right = (int) ((float) right + (float) this.selectedWidth - (float) this.barWidth);
                paint = this.defaultPaint;
                canvas.drawRect((float) left, 0.0F, (float) right, (float) this.barHeight, paint);
            } else {
                // Both branches use defaultPaint; the current bar's slot is then painted over by
                // the selected bar.
                paint = this.defaultPaint;
                canvas.drawRect((float) left, 0.0F, (float) right, (float) this.barHeight, paint);
            }
            if (index == this.currentIndex) {
                // The highlight moves by one slot times the offset. With width 8, spacing 4,
                // offset 0.5 and left 0, it spans 6 to 14.
                float selectedLeft = (float) left + (float) (this.barWidth + this.barSpacing) * this.positionOffset;
                float selectedRight = (float) right + (float) (this.selectedWidth - this.barWidth) + (float) (this.barWidth + this.barSpacing) * this.positionOffset;
                canvas.drawRect(selectedLeft, 0.0F, selectedRight, (float) this.barHeight, this.selectedPaint);
            }
        }

    }

    public Indicator(Context context) {
        // These masks follow the same bit rules as EmptyView's constructors: bit 2 drops attrs and
        // bit 4 forces defStyleAttr to 0.
        this(context, (AttributeSet) null, 0, 14);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 12);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 8);
    }

    // mask 的第 2 位表示不使用 attrs，第 4 位表示 defStyleAttr 取 0
    public Indicator(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, 0);
        if ((mask & 2) != 0) {
            attrs = null;
        }
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        this.defaultPaint = new Paint();
        this.barWidth = 8;
        this.barHeight = 2;
        this.barSpacing = 4;
        this.selectedPaint = new Paint();
        this.selectedWidth = 8;
        this.selectedHeight = 2;
        int selectedColor = ContextCompat.getColor(context, R.color.black_a90);
        // This keeps the RGB and takes 2/10 of the alpha with integer division; for example, an
        // alpha of 200 becomes 40.
        int defaultColor = Color.argb(Color.alpha(selectedColor) * 2 / 10, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        // Attributes are read only when an attribute set is present; otherwise the computed
        // colours stand.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator, defStyleAttr, 0);
            try {
                if (a.hasValue(R.styleable.Indicator_selectedColor)) {
                    selectedColor = a.getColor(R.styleable.Indicator_selectedColor, selectedColor);
                }
                if (a.hasValue(R.styleable.Indicator_defaultColor)) {
                    defaultColor = a.getColor(R.styleable.Indicator_defaultColor, defaultColor);
                }
            } finally {
                a.recycle();
            }
        }
        // These overwrite the raw pixel values set earlier with the same sizes converted from dp.
        this.barWidth = AppHelper.dpToPx(context, 8.0F);
        this.barHeight = AppHelper.dpToPx(context, 2.0F);
        this.barSpacing = AppHelper.dpToPx(context, 4.0F);
        this.selectedWidth = AppHelper.dpToPx(context, 8.0F);
        // The selected height always follows the bar height, so the measured height equals
        // barHeight.
        this.selectedHeight = this.barHeight;
        this.selectedPaint.setColor(selectedColor);
        this.selectedPaint.setAntiAlias(true);
        this.defaultPaint.setColor(defaultColor);
        this.defaultPaint.setAntiAlias(true);
    }

}
