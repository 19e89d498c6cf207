/*
 * A compound list row for one setting, made of an optional icon, a title, a subtitle, a content
 * text, an optional content image and a "to set"/"already set" button. The constructor inflates
 * the row layout into this LinearLayout, reads initial values from XML attributes and applies them
 * through the same public setters that callers use later. The inflated children are reached
 * through a lazily created view binding.
 */
package com.elvatra.qiankun.digitalkey.activity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeySettingCellViewBinding;

import kotlin.LazyKt;
import app.core.SettingCellBindingInitializer;
import kotlin.Lazy;

public final class DKSettingCellView extends LinearLayout {
    /**
     * The binding is created on first access, through getBinding, by
     * SettingCellBindingInitializer.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new SettingCellBindingInitializer(this));

    public DKSettingCellView(final Context context) {
        // The flag value 14 sets bits 2 and 4, so both attrs and defStyleAttr are dropped. Calling
        // the full constructor with 12 keeps attrs but drops defStyleAttr, and calling it with 8
        // keeps both.
        this(context, null, 0, 14);
    }

    public DKSettingCellView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 12);
    }

    public DKSettingCellView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 8);
    }

    // bit 2 of defStyleRes drops attrs, bit 4 drops defStyleAttr
    public DKSettingCellView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // defStyleRes is used only as a flag set here. The superclass and obtainStyledAttributes
        // always receive 0 as the style resource.
        super(context, (defStyleRes & 2) != 0 ? null : attrs, (defStyleRes & 4) != 0 ? 0 : defStyleAttr, 0);

        var theAttrs = (defStyleRes & 2) != 0 ? null : attrs;
        var theDefStyleAttr = (defStyleRes & 4) != 0 ? 0 : defStyleAttr;

        // Passing this as the root attaches the layout's views as children of this cell. The
        // binding can only find them after this call.
        inflate(context, R.layout.digitalkey_setting_cell_view, this);

        var attrArray = context.obtainStyledAttributes(
            theAttrs,
            R.styleable.DKSettingCellView,
            theDefStyleAttr,
            0
        );

        try {
            var icon = attrArray.getDrawable(R.styleable.DKSettingCellView_icon);
            var title = attrArray.getString(R.styleable.DKSettingCellView_title);
            var subTitle = attrArray.getString(R.styleable.DKSettingCellView_subTitle);
            var contentText = attrArray.getString(R.styleable.DKSettingCellView_contentText);
            var contentImage = attrArray.getDrawable(R.styleable.DKSettingCellView_contentImageSrc);
            var selected = attrArray.getBoolean(R.styleable.DKSettingCellView_selected, false);

            setIcon(icon);
            setTitle(title);
            setSubTitle(subTitle);
            setContentText(contentText);
            setContentImage(contentImage);
            // XML can set only the selected state. No listener is attached until a caller passes
            // one to setButtonState.
            setButtonState(selected, null);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            attrArray.recycle();
        }
    }

    private DigitalkeySettingCellViewBinding getBinding() {
        return (DigitalkeySettingCellViewBinding) bindingLazy.getValue();
    }

    public void setIcon(final Drawable drawable) {
        int visibility;
        var iconImageView = getBinding().iconImageView;
        // A null drawable hides the view with GONE, so it takes up no space. The earlier drawable
        // stays on the hidden view.
        if (drawable != null) {
            getBinding().iconImageView.setImageDrawable(drawable);
            visibility = VISIBLE;
        } else {
            visibility = GONE;
        }

        iconImageView.setVisibility(visibility);
    }

    public void setTitle(CharSequence title) {
        getBinding().titleTextView.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        getBinding().descriptionTextView.setText(subTitle);
    }

    public void setContentText(CharSequence contentText) {
        getBinding().contentTextView.setText(contentText);
    }

    public void setContentImage(Drawable contentImage) {
        int visibility;
        var contentImageView = getBinding().contentImageView;
        if (contentImage != null) {
            getBinding().contentImageView.setImageDrawable(contentImage);
            visibility = VISIBLE;
        } else {
            visibility = GONE;

        }

        contentImageView.setVisibility(visibility);
    }

    public void setButtonState(boolean isSelected, View.OnClickListener listener) {
        var buttonTextView = getBinding().buttonTextView;
        buttonTextView.setSelected(isSelected);

        // The selected state is read back from the view after setting it. Unselected clears the
        // start drawable and shows "to set". Selected puts the dk_check image at the start and
        // shows "already set".
        if (!buttonTextView.isSelected()) {
            buttonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            var toSet = buttonTextView.getContext().getString(R.string.digitalkey_to_set);
            buttonTextView.setText(toSet);
        } else {
            buttonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    buttonTextView.getContext(),
                    R.mipmap.dk_check
                ),
                null,
                null,
                null
            );
            var alreadySet = buttonTextView.getContext().getString(R.string.digitalkey_already_set);
            buttonTextView.setText(alreadySet);
        }

        // Replaces any earlier listener. Passing null, as the constructor does, leaves the button
        // with no click listener.
        buttonTextView.setOnClickListener(listener);
    }
}
