/*
 * A text view that shifts its whole drawing right so the left compound drawable and the text
 * appear centered together as one block inside the padded width. The drawable setters give a
 * drawable its intrinsic bounds before installing it, because setCompoundDrawables uses the bounds
 * a drawable already has.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context) {
        this(context, null);
    }

    private void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: a content width of 300, a 24px icon, 8px padding and text whose widest line
        // ends at 100 give an offset of (300 - 132) / 2 = 84. The text width is the largest line
        // right edge in the layout. The padding counts only when both text and icon are present.
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        Drawable[] compoundDrawables = getCompoundDrawables();
        Drawable leftDrawable = compoundDrawables[0];
        float textWidth = 0;
        Layout layout = getLayout();
        if (layout != null) {
            for (int i = 0; i < layout.getLineCount(); ++i) {
                textWidth = Math.max(textWidth, layout.getLineRight(i));
            }
        }
        float leftDrawableWidth = leftDrawable != null ? leftDrawable.getIntrinsicWidth() : 0;
        float drawablePadding = textWidth > 0 && leftDrawable != null ? getCompoundDrawablePadding() : 0;

        // 使左侧图标与文字整体水平居中
        float leftOffset = contentWidth - (leftDrawableWidth + drawablePadding + textWidth);
        leftOffset = leftOffset / 2;
        canvas.translate(leftOffset, 0);
        super.onDraw(canvas);
    }

    /**
     * Replaces only the start slot, using relative drawables, while keeping the other three slots;
     * setDrawableLeft does the same for the absolute left slot.
     */
    public void setDefaultDrawable(Drawable defaultDrawable) {
        setIntrinsicBounds(defaultDrawable);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(defaultDrawable, drawables[1], drawables[2], drawables[3]);
    }

    public void setDrawableLeft(Drawable left) {
        setIntrinsicBounds(left);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
    }
}
