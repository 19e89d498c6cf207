/*
 * Selectable row that inflates select_textview into itself: a leading icon sized from attributes,
 * a main text with hint, a secondary text that can be shown or hidden, and an optional trailing go
 * icon that can take a click listener. The constructor reads SelectTextView attributes, sizes and
 * fills the views, then applies the selected state from state_selected; the children are reached
 * through a lazily resolved binding.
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
import com.elvatra.qiankun.base.databinding.SelectTextviewBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.SelectTextViewBindingProvider;
import app.core.SynchronizedLazy;

public final class SelectTextView extends LinearLayout {
    public final SynchronizedLazy binding;

    public SelectTextView(Context context) {
        // Mask 14 nulls both the attribute set and defStyleAttr, 12 keeps only the attribute set,
        // 8 keeps both.
        this(context, null, 0, 14);
    }

    public SelectTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 12);
    }

    public SelectTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 8);
    }

    public SelectTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // The mask is applied to the superclass call and again to the parameters below, so both
        // see the same attribute set and style; defStyleRes is 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = 0;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyFactory.lazy(new SelectTextViewBindingProvider(this));
        inflate(context, R.layout.select_textview, this);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.SelectTextView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026efStyleAttr, defStyleRes)");

        try {
            Drawable icon = array.getDrawable(R.styleable.SelectTextView_android_icon);
            String text = array.getString(R.styleable.SelectTextView_android_text);
            ColorStateList textColor = array.getColorStateList(R.styleable.SelectTextView_android_textColor);
            float dTextSize = context.getResources().getDimension(R.dimen.text_size_m);
            float textSize = array.getDimension(R.styleable.SelectTextView_android_textSize, dTextSize);
            String hint = array.getString(R.styleable.SelectTextView_android_hint);
            ColorStateList textColorHint = array.getColorStateList(R.styleable.SelectTextView_android_textColorHint);
            Drawable goIcon = array.getDrawable(R.styleable.SelectTextView_android_goIcon);
            ColorStateList goIconTint = array.getColorStateList(R.styleable.SelectTextView_goIconTint);
            boolean isSelected = array.getBoolean(R.styleable.SelectTextView_android_state_selected, false);
            // 24dp rounded to pixels, e.g. density 2 gives 24 * 2 + 0.5 = 48.5, cast to 48; 0 when
            // there are no resources.
            int defaultSize = context.getResources() == null
                    ? 0
                    : (int) (24.0F * context.getResources().getDisplayMetrics().density + 0.5F);
            int iconSize = array.getDimensionPixelSize(R.styleable.SelectTextView_iconSize, defaultSize);
            // Width and height fall back to iconSize, so setting only iconSize gives a square
            // icon, while iconWidth or iconHeight override one side.
            int iconWidth = array.getDimensionPixelSize(R.styleable.SelectTextView_iconWidth, iconSize);
            int iconHeight = array.getDimensionPixelSize(R.styleable.SelectTextView_iconHeight, iconSize);

            // Sized before setIcon, so the size holds even when the icon later turns out GONE.
            ViewGroup.LayoutParams layoutParams = this.getBinding().icon.getLayoutParams();
            layoutParams.width = iconWidth;
            layoutParams.height = iconHeight;
            this.getBinding().icon.setLayoutParams(layoutParams);

            this.setIcon(icon);
            this.setText(text);
            this.setTextColor(textColor);
            // Unit 0 is pixels, the unit getDimension returned.
            this.getBinding().text1.setTextSize(0, textSize);
            this.setHint(hint);
            this.setHintTextColor(textColorHint);
            View itemLabel = this.getBinding().selectedIcon;
            int vis;
            // The tint is applied only together with a go icon; a tint without an icon is ignored
            // and the view is hidden.
            if (goIcon != null) {
                this.getBinding().selectedIcon.setImageDrawable(goIcon);
                if (goIconTint != null) {
                    this.getBinding().selectedIcon.setImageTintList(goIconTint);
                }

                vis = View.VISIBLE;
            } else {
                vis = View.GONE;
            }


            itemLabel.setVisibility(vis);
            // Applied last; as a ViewGroup this also passes the selected state down to the
            // children.
            this.setSelected(isSelected);
        } finally {
            array.recycle();
        }
    }

    private final SelectTextviewBinding getBinding() {
        return (SelectTextviewBinding) this.binding.getValue();
    }

    public final void setIcon(Drawable icon) {
        View sIcon = getBinding().icon;
        int vis;
        if (icon != null) {
            getBinding().icon.setImageDrawable(icon);
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }

        // A null icon hides it with GONE, leaving the size set in the constructor in place.
        sIcon.setVisibility(vis);
    }

    public final void setText(CharSequence text) {
        getBinding().text1.setText(text);
    }

    public final void setSubText(CharSequence text) {

        // Shows text2 even for null or empty text; within this class only hideSubText sets it back
        // to GONE.
        getBinding().text2.setVisibility(View.VISIBLE);
        getBinding().text2.setText(text);
    }

    public final void setTextColor(ColorStateList textColor) {
        getBinding().text1.setTextColor(textColor);
    }

    public final void setHint(CharSequence hint) {
        getBinding().text1.setHint(hint);
    }

    public final void setHintTextColor(ColorStateList textColorHint) {
        getBinding().text1.setHintTextColor(textColorHint);
    }

    public final void setOnArrowClickListener(OnClickListener listener) {
        this.setDescendantFocusability(393216);
        // The listener goes on the go icon only; clicks elsewhere in the row are not routed to it.
        getBinding().selectedIcon.setOnClickListener(listener);
    }

    public final void hideSubText() {
        getBinding().text2.setVisibility(View.GONE);
    }
}
