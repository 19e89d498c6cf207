/*
 * Title bar layout whose views come from a lazily created binding built from the context and this
 * layout. When created with an attribute set, the constructor reads the title from the XML
 * attribute, shows it and attaches a click handler to the back button. Without attributes, neither
 * happens, and only the setters fill the bar. The setters reveal the action image or the action
 * text and wire their click listeners, and change the title from a string or a resource.
 */
package com.elvatra.qiankun.base.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.CommonTitleActionBarBinding;

import app.core.CheckBoxClickAction;
import app.core.BackClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.core.TitleBindingFactory;

public final class CommonTitleLayout extends RelativeLayout {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Null until setOnBackClickListener stores a listener; that setter attaches it to no view
     * itself.
     */
    public BackClickListener backListener;
    /**
     * getBinding() creates it on the first call, and every later call returns that same binding.
     */
    public final Lazy binding;

    public CommonTitleLayout(Context context) {
        this(context, (AttributeSet) null, 6, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left at its default.
    public CommonTitleLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is lazy, but the attrs branch below calls getBinding(), which creates it
        // during construction.
        this.binding = LazyKt.lazy(new TitleBindingFactory(context, this));
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.CommonTitleLayout);
            Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr…leable.CommonTitleLayout)");
            String title = ta.getString(R.styleable.CommonTitleLayout_common_title_text);
            // The title string has already been read, so the array can be recycled before the
            // views are updated.
            ta.recycle();
            getBinding().tvTitle.setText(title);
            getBinding().ivBtnBack.setOnClickListener(new CheckBoxClickAction(this, 2));
        }
    }

    private final CommonTitleActionBarBinding getBinding() {
        return (CommonTitleActionBarBinding) this.binding.getValue();
    }

    /**
     * The image is shown even for a null resId, and then keeps whatever drawable it already had.
     */
    public final void setActionImgSrc(Integer resId) {
        getBinding().imgAction.setVisibility(0);
        if (resId != null) {
            getBinding().imgAction.setImageResource(resId.intValue());
        }
    }

    /**
     * Shows the action text; resId must name an existing string resource, because setText(int)
     * looks it up.
     */
    public final void setActionText(int resId) {
        getBinding().textAction.setVisibility(0);
        getBinding().textAction.setText(resId);
    }

    public final void setOnBackClickListener(BackClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.backListener = listener;
    }

    public final void setOnClickActionListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().imgAction.setOnClickListener(listener);
    }

    public final void setOnClickActionTextListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().textAction.setOnClickListener(listener);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    /**
     * 0 is never a valid resource id, so it is ignored and the current title stays.
     */
    public final void setTitle(@StringRes int resId) {
        if (resId != 0) {
            getBinding().tvTitle.setText(resId);
        }
    }
}
