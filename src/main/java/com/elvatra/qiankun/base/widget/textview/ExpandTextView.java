/*
 * Compound row that inflates expand_textview into itself and styles it from ExpandTextView
 * attributes: an optional leading icon, a text field with hint, and a trailing selectedIcon whose
 * drawable, left margin and square size can be set. Child views are reached through a lazily
 * resolved binding, and the constructor calls getBinding only after inflate has run. The
 * constructor reads the attributes, applies them through the public setters and recycles the
 * TypedArray in a finally block.
 */
package com.elvatra.qiankun.base.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.ExpandTextviewBinding;

import app.core.ExpandBindingFactory;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class ExpandTextView extends LinearLayout {
    public final SynchronizedLazy binding;

    public ExpandTextView(Context context) {
        // Mask 14 sets bits 2 and 4, so the attribute set and defStyleAttr become null and 0; mask
        // 12 in the next constructor keeps the attribute set, and mask 8 keeps both.
        this(context, null, 0, 14);
    }

    public ExpandTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 12);
    }

    public ExpandTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 8);
    }

    public ExpandTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // The mask is applied here for the superclass and repeated below on the parameters, so
        // obtainStyledAttributes sees the same defaults; defStyleRes is always 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = 0;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        ExpandBindingFactory factory = new ExpandBindingFactory(this);
        this.binding = LazyFactory.lazy(factory);
        inflate(context, R.layout.expand_textview, this);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ExpandTextView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026    defStyleRes\n        )");
        try {
            Drawable icon = array.getDrawable(R.styleable.ExpandTextView_android_icon);
            String text = array.getString(R.styleable.ExpandTextView_android_text);
            ColorStateList textColor = array.getColorStateList(R.styleable.ExpandTextView_android_textColor);
            float dTextSize = context.getResources().getDimension(R.dimen.text_size_m);
            // getDimension returns pixels, falling back to R.dimen.text_size_m, which is why
            // setTextSize below uses unit 0 (pixels).
            float textSize = array.getDimension(R.styleable.ExpandTextView_android_textSize, dTextSize);

            // Style 0 is used when textStyle is absent; the value goes straight to
            // setTypeface(null, style).
            int styleInt = array.getInt(R.styleable.ExpandTextView_android_textStyle, 0);
            ColorStateList textColorHint = array.getColorStateList(R.styleable.ExpandTextView_android_textColorHint);
            String hint = array.getString(R.styleable.ExpandTextView_android_hint);
            Drawable collapseIcon = array.getDrawable(R.styleable.ExpandTextView_android_collapseIcon);
            // Padding and icon size are applied only when the attribute is present, so otherwise
            // the layout's own margin and size stay.
            if (array.hasValue(R.styleable.ExpandTextView_android_drawablePadding)) {
                this.setExpandPadding(array.getDimensionPixelSize(R.styleable.ExpandTextView_android_drawablePadding, 0));
            }

            if (array.hasValue(R.styleable.ExpandTextView_selectIconSize)) {
                this.setSelectIconSize(array.getDimensionPixelSize(R.styleable.ExpandTextView_selectIconSize, 0));
            }

            this.setIcon(icon);
            this.setTextColor(textColor);
            this.getBinding().text1.setTextSize(0, textSize);
            this.setTypeface(styleInt);
            this.setText(text);
            this.setHintTextColor(textColorHint);
            this.setHint(hint);
            // Without collapseIcon, selectedIcon keeps the visibility given by the layout instead
            // of being hidden.
            if (collapseIcon != null) {
                this.setExpand(collapseIcon);
            }

        } finally {
            array.recycle();
        }
    }

    public final ExpandTextviewBinding getBinding() {
        return (ExpandTextviewBinding) this.binding.getValue();
    }

    public final void setIcon(Drawable icon) {
        View icons = getBinding().icon;
        int vis;
        // A null icon hides the view with GONE, so it takes no space in the row.
        if (icon != null) {
            getBinding().icon.setImageDrawable(icon);
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }

        icons.setVisibility(vis);
    }

    public final void setText(CharSequence text) {
        getBinding().text1.setText(text);
        getBinding().text1.requestLayout();
    }

    public final void setTextColor(ColorStateList textColor) {
        getBinding().text1.setTextColor(textColor);
    }

    public final void setTypeface(int typefaceStyle) {
        // With a null typeface TextView derives the face from the style alone, e.g. style 1 gives
        // the default bold face.
        getBinding().text1.setTypeface(null, typefaceStyle);
    }

    public final void setExpand(Drawable icon) {
        View selectIcon = this.getBinding().selectedIcon;
        int vis;
        if (icon != null) {
            this.getBinding().selectedIcon.setImageDrawable(icon);
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }

        selectIcon.setVisibility(vis);
    }

    public final void setExpandPadding(int padding) {
        View expandIcon = this.getBinding().selectedIcon;
        ViewGroup.LayoutParams layoutParams = getBinding().selectedIcon.getLayoutParams();
        // Only margin-capable params get leftMargin; any other params are reapplied unchanged.
        if (layoutParams instanceof MarginLayoutParams) {
            ((MarginLayoutParams) layoutParams).leftMargin = padding;
        }
        // Reassigning the params is what makes the view pick up the changed margin on the next
        // layout.
        expandIcon.setLayoutParams(layoutParams);
    }

    public final void setSelectIconSize(int iconSize) {
        View expandIcon = this.getBinding().selectedIcon;
        ViewGroup.LayoutParams layoutParams = getBinding().selectedIcon.getLayoutParams();
        // Width and height both take iconSize in pixels, so the icon is square.
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        expandIcon.setLayoutParams(layoutParams);
    }

    public final void setHint(CharSequence hint) {
        getBinding().text1.setHint(hint);
    }

    public final void setHintTextColor(ColorStateList textColorHint) {
        getBinding().text1.setHintTextColor(textColorHint);
    }
}
