/*
 * Row view for the explore disk screen that fills an icon, title, optional sub-title and value
 * from XML attributes when it is built, then lets callers change the value text, value color and
 * sub-title. The layout binding is inflated lazily on first use. Every method reaches it through
 * getBinding, so the constructor's attribute handling and the later setters all work on the same
 * inflated children.
 */
package com.elvatra.qiankun.explore.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreDiskItemLayoutBinding;

import app.core.ExploreDiskInflater;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class ExploreDiskItemLayout extends ConstraintLayout {

    /**
     * Holds the binding until it is first read. getValue then inflates it through
     * ExploreDiskInflater with this view as the parent, and later reads return that same binding.
     */
    public final SynchronizedLazy bindingLazy;

    private final ExploreDiskItemLayoutBinding getBinding() {
        return (ExploreDiskItemLayoutBinding) this.bindingLazy.getValue();
    }

    public ExploreDiskItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.bindingLazy = LazyFactory.lazy(new ExploreDiskInflater(context, this));
        // All four attributes are read into locals first so the TypedArray can be recycled right
        // after; an attribute left out of the XML comes back null.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ExploreDiskItemLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "getContext().obtainStyle…le.ExploreDiskItemLayout)");
        Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.ExploreDiskItemLayout_explore_item_icon);
        String string = obtainStyledAttributes.getString(R.styleable.ExploreDiskItemLayout_explore_item_title);
        String string2 = obtainStyledAttributes.getString(R.styleable.ExploreDiskItemLayout_explore_item_sub_title);
        String string3 = obtainStyledAttributes.getString(R.styleable.ExploreDiskItemLayout_explore_item_value);
        obtainStyledAttributes.recycle();
        ExploreDiskItemLayoutBinding binding = getBinding();
        if (binding != null) {
            binding.itemIcon.setImageDrawable(drawable);
            binding.mainText.setText((CharSequence) string);
            // An empty or absent sub-title hides the sub-text view (GONE) instead of leaving a
            // blank line; a non-empty one sets the text and forces the view visible.
            if (TextUtils.isEmpty(string2)) {
                binding.subText.setVisibility(8);
            } else {
                binding.subText.setText(string2);
                binding.subText.setVisibility(0);
            }
            // Without a value attribute, the value view keeps whatever text the inflated layout
            // already shows.
            if (!TextUtils.isEmpty(string3)) {
                binding.mainValue.setText(string3);
            }
        }
    }

    public final void setValue(String value) {
        TextView textView;
        Intrinsics.checkNotNullParameter(value, "value");
        ExploreDiskItemLayoutBinding binding = getBinding();
        if (!(binding == null || (textView = binding.mainValue) == null)) {
            textView.setText(value);
        }
    }

    /**
     * Only the text changes here, so a sub-title hidden at construction because its attribute was
     * empty stays hidden.
     */
    public final void setSubTitle(String value) {
        TextView textView;
        Intrinsics.checkNotNullParameter(value, "value");
        ExploreDiskItemLayoutBinding binding = getBinding();
        if (!(binding == null || (textView = binding.subText) == null)) {
            textView.setText(value);
        }
    }

    public final void setValueColor(int color) {
        TextView textView;
        ExploreDiskItemLayoutBinding binding = getBinding();
        if (!(binding == null || (textView = binding.mainValue) == null)) {
            // ColorStateList.valueOf gives the same color in every state, which replaces any
            // state-dependent color set in the layout.
            textView.setTextColor(ColorStateList.valueOf(color));
        }
    }

    /**
     * Nothing in this class shows the value view again once it is gone.
     */
    public final void hideMainValue() {
        ExploreDiskItemLayoutBinding binding = getBinding();
        if (binding != null) {
            binding.mainValue.setVisibility(8);
        }
    }
}
