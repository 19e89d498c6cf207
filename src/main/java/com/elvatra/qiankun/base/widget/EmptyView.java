/*
 * A centred placeholder that inflates empty_layout with an icon and one text line, and hides each
 * part when it is given nothing to show. The constructor reads icon, text colour, size, text and
 * style attributes and passes them through the same public setters callers use later, so both
 * paths share the show-or-hide rules.
 */
package com.elvatra.qiankun.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.EmptyLayoutBinding;

import app.core.EmptyViewBindingProvider;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class EmptyView extends LinearLayout {
    public final SynchronizedLazy binding;

    private final EmptyLayoutBinding getBinding() {
        return (EmptyLayoutBinding) this.binding.getValue();
    }

    public final void setIcon(Drawable drawable) {
        View icon = this.getBinding().icon;
        int nextVisibility;
        if (drawable != null) {
            nextVisibility = 0;
            this.getBinding().icon.setImageDrawable(drawable);
        } else {
            nextVisibility = 8;
        }

        // A null drawable hides the icon (8 is GONE) and leaves the old drawable in the view.
        icon.setVisibility(nextVisibility);
    }

    public final void setText(CharSequence charSequence) {
        View text1 = this.getBinding().text1;
        int nextVisibility;
        if (charSequence != null && charSequence.length() != 0) {
            nextVisibility = 0;
            this.getBinding().text1.setText(charSequence);
        } else {
            nextVisibility = 8;
        }

        // Null or empty text hides the line, and the previous text stays in the view.
        text1.setVisibility(nextVisibility);
    }


    public final void setText(@StringRes int resId) {
        // The string is resolved first, so an empty string resource hides the text too.
        this.setText((CharSequence) this.getResources().getString(resId));
    }

    public final void setTextColor(ColorStateList colorStateList) {
        this.getBinding().text1.setTextColor(colorStateList);
    }

    public final void setTextStyle(int style) {
        // A null typeface makes TextView fall back to the default family in the requested style.
        this.getBinding().text1.setTypeface(null, style);
    }

    public EmptyView(Context context) {
        // Mask 14 sets bits 2 and 4, so attrs is dropped and defStyleAttr becomes 0; bit 8 is not
        // read.
        this(context, (AttributeSet) null, 0, 14);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        // Mask 12 keeps attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 12);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Mask 8 keeps both attrs and defStyleAttr.
        this(context, attrs, defStyleAttr, 8);
    }

    // mask 的第 2 位表示不使用 attrs，第 4 位表示 defStyleAttr 取 0
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, 0);
        // The locals are overwritten so obtainStyledAttributes below sees the same values the
        // superclass received.
        if ((mask & 2) != 0) {
            attrs = null;
        }

        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        this.binding = LazyFactory.lazy(new EmptyViewBindingProvider(this));
        // 17 is Gravity.CENTER.
        this.setGravity(17);
        View.inflate(context, R.layout.empty_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0);
        try {
            Drawable icon = typedArray.getDrawable(R.styleable.EmptyView_android_icon);
            // Without the attribute, a fixed ARGB colour is used.
            ColorStateList textColor = typedArray.hasValue(R.styleable.EmptyView_android_textColor) ? typedArray.getColorStateList(R.styleable.EmptyView_android_textColor) : ColorStateList.valueOf(Color.parseColor("#66070707"));
            float defaultTextSize = context.getResources().getDimension(R.dimen.text_size_s_regular);
            // The size is in pixels because it is applied with unit 0 (pixels), falling back to
            // text_size_s_regular.
            float textSize = typedArray.getDimension(R.styleable.EmptyView_android_textSize, defaultTextSize);
            String text = typedArray.getString(R.styleable.EmptyView_android_text);
            // A style of 0 means normal.
            int textStyle = typedArray.getInt(R.styleable.EmptyView_android_textStyle, 0);
            this.setIcon(icon);
            this.getBinding().text1.setTextSize(0, textSize);
            this.setTextColor(textColor);
            this.setText((CharSequence) text);
            this.setTextStyle(textStyle);
        } finally {
            typedArray.recycle();
        }
    }
}
