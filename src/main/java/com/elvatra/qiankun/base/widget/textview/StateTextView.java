/*
 * Text view that switches color, size and typeface style between a normal and a selected look. The
 * constructor reads both sets from StateTextView attributes, keeps the inflated typeface as the
 * base and applies the look once; after that, setSelected and every drawable-state change call
 * updateStyle, which picks the set matching isSelected().
 */
package com.elvatra.qiankun.base.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;

public final class StateTextView extends AppCompatTextView {
    public final int normalTextColor;
    public final int selectedTextColor;

    public final float normalTextSize;
    public final float selectedTextSize;
    public final int normalTypefaceStyle;
    public final int selectedTypefaceStyle;
    public final Typeface normalTypeface;

    public StateTextView(Context context) {
        // Mask 6 sets bit 2, so the attribute set becomes null; mask 4 keeps it. defStyleAttr is
        // always 0 here.
        this(context, null, 6, 0);
    }

    public StateTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public StateTextView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public StateTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.StateTextView);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026.styleable.StateTextView)");
        // Fallbacks chain: selected color defaults to normal color, which defaults to the color
        // the superclass already applied; sizes follow the same chain.
        this.normalTextColor = array.getColor(R.styleable.StateTextView_normalTextColor, this.getCurrentTextColor());

        this.selectedTextColor = array.getColor(R.styleable.StateTextView_selectedTextColor, this.normalTextColor);
        this.normalTextSize = array.getDimension(R.styleable.StateTextView_normalTextSize, this.getTextSize());
        this.selectedTextSize = array.getDimension(R.styleable.StateTextView_selectedTextSize, this.normalTextSize);
        this.normalTypefaceStyle = array.getInt(R.styleable.StateTextView_normalTypefaceStyle, 0);
        // Style defaults are 0 for normal and 1 for selected, which are Typeface.NORMAL and
        // Typeface.BOLD.
        this.selectedTypefaceStyle = array.getInt(R.styleable.StateTextView_selectedTypefaceStyle, 1);
        array.recycle();
        // Captured once after super, so later setTypeface calls in updateStyle do not replace the
        // base used to derive variants.
        this.normalTypeface = this.getTypeface();
        this.updateStyle();
    }

    public final void updateStyle() {
        boolean isSelected = this.isSelected();
        this.setTextColor(isSelected ? this.selectedTextColor : this.normalTextColor);
        this.setTextSize(0, isSelected ? this.selectedTextSize : this.normalTextSize);
        int style = isSelected ? this.selectedTypefaceStyle : this.normalTypefaceStyle;
        Typeface baseTypeface = this.normalTypeface;
        Typeface typeface;
        if (baseTypeface != null) {
            // Derives the style variant from the original family, e.g. a custom font made bold;
            // without a base the default family is used.
            typeface = Typeface.create(baseTypeface, style);
        } else {
            typeface = Typeface.defaultFromStyle(style);
        }
        this.setTypeface(typeface);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        this.updateStyle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.updateStyle();
    }
}
