/*
 * Two-line row that inflates multi_line_text_view into itself and fills it from MultiLineTextView
 * attributes: a title with an optional right icon, a subtitle and an optional trailing arrow. The
 * constructor resolves each attribute with a fallback (dimension resources for sizes, black_a90
 * and black_a60 for colors, one subtitle line), then hands the values to the public setters, which
 * reach the children through a lazily resolved binding. setSubTitle also sets the title's bottom
 * margin, so title spacing depends on whether a subtitle is shown.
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
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.MultiLineTextViewBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.BindingInitializer;
import app.core.SynchronizedLazy;

public final class MultiLineTextView extends LinearLayout {
    public final SynchronizedLazy binding;

    public MultiLineTextView(Context context) {
        // Mask 14 nulls both the attribute set and defStyleAttr, 12 keeps only the attribute set,
        // 8 keeps both; the bits are read in the four-argument constructor.
        this(context, null, 0, 14);
    }

    public MultiLineTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 12);
    }

    public MultiLineTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 8);
    }

    public MultiLineTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
        // Repeats the mask on the parameters so obtainStyledAttributes uses the same defaults as
        // the superclass call.
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = 0;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        BindingInitializer provider = new BindingInitializer(this);
        this.binding = LazyFactory.lazy(provider);
        inflate(context, R.layout.multi_line_text_view, this);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.MultiLineTextView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026tr, defStyleRes\n        )");
        try {
            String title = array.getString(R.styleable.MultiLineTextView_title);
            float titleTextSize = array.getDimension(R.styleable.MultiLineTextView_titleTextSize, context.getResources().getDimension(R.dimen.text_size_l_regular));
            ColorStateList titleTextColor = array.getColorStateList(R.styleable.MultiLineTextView_titleTextColor);
            // getColorStateList returns null when the attribute is absent; the fallback keeps
            // setTitleTextColor's non-null check from failing.
            if (titleTextColor == null) {
                titleTextColor = context.getResources().getColorStateList(R.color.black_a90, null);
                Intrinsics.checkNotNullExpressionValue(titleTextColor, "context.resources.getCol\u2026(R.color.black_a90, null)");
            }


            Drawable titleRightIcon = array.getDrawable(R.styleable.MultiLineTextView_titleRightIcon);
            String subTitle = array.getString(R.styleable.MultiLineTextView_subTitle);
            float subTitleTextSize = array.getDimension(R.styleable.MultiLineTextView_subTitleTextSize, context.getResources().getDimension(R.dimen.text_size_s_regular));
            ColorStateList subTitleTextColor = array.getColorStateList(R.styleable.MultiLineTextView_subTitleTextColor);
            if (subTitleTextColor == null) {
                subTitleTextColor = context.getResources().getColorStateList(R.color.black_a60, null);
                Intrinsics.checkNotNullExpressionValue(subTitleTextColor, "context.resources.getCol\u2026(R.color.black_a60, null)");
            }


            // One line unless subTitleMaxLines is set.
            int subTitleMaxLines = array.getInt(R.styleable.MultiLineTextView_subTitleMaxLines, 1);
            Drawable arrowDrawable = array.getDrawable(R.styleable.MultiLineTextView_arrow);
            this.setTitle(title);
            this.setTitleTextSize(titleTextSize);
            this.setTitleTextColor(titleTextColor);
            this.setTitleRightIcon(titleRightIcon);
            // A missing subTitle attribute gives null here, which hides the subtitle view.
            this.setSubTitle(subTitle);
            this.setSubTitleTextSize(subTitleTextSize);
            this.setSubTitleTextColor(subTitleTextColor);
            this.setSubTitleMaxLines(subTitleMaxLines);
            this.setArrow(arrowDrawable);
        } finally {
            array.recycle();
        }
    }

    private final MultiLineTextViewBinding getBinding() {
        return (MultiLineTextViewBinding) this.binding.getValue();
    }

    public final void setTitle(CharSequence title) {
        getBinding().titleTextView.setText(title);
    }

    public final void setTitleTextSize(float titleTextSize) {
        // Unit 0 means pixels, matching the pixel values getDimension returns.
        getBinding().titleTextView.setTextSize(0, titleTextSize);
    }

    public final void setTitleTextColor(ColorStateList textColor) {
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        getBinding().titleTextView.setTextColor(textColor);
    }

    public final void setTitleRightIcon(Drawable icon) {
        View titleRightImageView = getBinding().titleRightImageView;
        int vis;
        // A null icon hides the view with GONE, so the title row reserves no space for it.
        if (icon != null) {
            getBinding().titleRightImageView.setImageDrawable(icon);
            vis = VISIBLE;
        } else {
            vis = GONE;
        }

        titleRightImageView.setVisibility(vis);
    }

    public final void setSubTitle(CharSequence subTitle) {
        TextView subTitleTextView = this.getBinding().subTitleTextView;
        subTitleTextView.setText(subTitle);
        int bottomDp = 0;
        // Only null hides the subtitle; an empty string still shows it at its minimum height.
        if (subTitle == null) {
            subTitleTextView.setVisibility(View.GONE);
            subTitleTextView.setMinHeight(0);
        } else {
            // A non-null subtitle is always shown.
            subTitleTextView.setVisibility(View.VISIBLE);
            // 16dp rounded to whole pixels, e.g. density 2.75 gives 16 * 2.75 + 0.5 = 44.5, cast
            // to 44 px.
            subTitleTextView.setMinHeight((int) (16 * this.getResources().getDisplayMetrics().density + 0.5F));
        }

        TextView titleTextView = this.getBinding().titleTextView;
        // Reads the visibility just set above: a hidden subtitle gives the title a 12dp bottom
        // margin, a shown one gives 0.
        if (this.getBinding().subTitleTextView.getVisibility() == View.GONE) {
            bottomDp = 12;
        }

        LayoutParams params;
        ViewGroup.LayoutParams layoutParams = titleTextView.getLayoutParams();
        // LayoutParams here is LinearLayout.LayoutParams, reached as the nested class of this
        // LinearLayout.
        if (layoutParams instanceof LayoutParams) {
            params = (LayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params != null) {
            // Same dp-to-pixel rounding, e.g. 12dp at density 3 gives 36.5, cast to 36 px.
            params.bottomMargin = (int) (bottomDp * titleTextView.getResources().getDisplayMetrics().density + 0.5F);
        }
        // Reassigning the params makes the changed margin take effect on the next layout.
        titleTextView.setLayoutParams(params);
    }

    public final void setSubTitleTextSize(float subTitleTextSize) {
        getBinding().subTitleTextView.setTextSize(0, subTitleTextSize);
    }

    public final void setSubTitleTextColor(ColorStateList textColor) {
        // Rejects null; callers must pass a real color list, as the constructor's fallback does.
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        getBinding().subTitleTextView.setTextColor(textColor);
    }

    public final void setArrow(Drawable drawable) {
        View arrowImageView = getBinding().arrowImageView;
        int vis;
        if (drawable != null) {
            getBinding().arrowImageView.setImageDrawable(drawable);
            vis = VISIBLE;
        } else {
            vis = GONE;
        }


        arrowImageView.setVisibility(vis);
    }

    public final void setSubTitleMaxLines(int maxLines) {
        // Limits how many lines the subtitle may grow to; the constructor passes 1 unless the
        // attribute is set.
        getBinding().subTitleTextView.setMaxLines(maxLines);
    }
}
