/*
 * Builds a search field as a LinearLayout whose children come from the search_edittex layout,
 * inflated in onFinishInflate. The constructor only reads the hint and cleanable attributes;
 * onFinishInflate inflates the layout and then applies them, wiring the clear button and a default
 * editor action handler. Every other method reaches the inner edit and close views through a
 * lazily created binding, and those views exist only once onFinishInflate has run.
 */
package com.elvatra.qiankun.base.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.SearchEdittexBinding;

import app.core.ClickListenerWrapper2;
import app.core.EditorActionHandler;
import app.core.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import app.core.SearchBindingInitializer;
import app.core.SearchClearListener;
import app.core.SynchronizedLazy;
import kotlin.jvm.functions.Function1;
import app.core.MultiTextWatcher;
import app.core.TextChangeWatcher;

public final class SearchEditText extends LinearLayout {
    public static final int DEFAULT_STYLE = 0;
    public final SynchronizedLazy binding$delegate;
    public boolean cleanable;
    public final String hint;

    public SearchEditText(Context context) {
        // Mask 14 has bits 2 and 4 set, so neither the attribute set nor a style is used.
        this(context, null, 0, 14);
    }

    public SearchEditText(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps the attribute set but forces the style to 0.
        this(context, attributeSet, 0, 12);
    }

    public SearchEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 keeps both the attribute set and defStyleAttr.
        this(context, attributeSet, defStyleAttr, 8);
    }

    public SearchEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // The mask is applied inline because super must come first; the locals are then reset the
        // same way for obtainStyledAttributes below.
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, 0);
        if ((mask & 2) != 0) {
            attributeSet = null;
        }
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        binding$delegate = LazyFactory.lazy(new SearchBindingInitializer(this));
        // 16 is Gravity.CENTER_VERTICAL.
        setGravity(16);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchEditText, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026    defStyleRes\n        )");
        try {
            // hint is null when the attribute is absent, and cleanable defaults to false; the
            // catch recycles the TypedArray even when reading fails.
            hint = typedArray.getString(R.styleable.SearchEditText_android_hint);
            cleanable = typedArray.getBoolean(R.styleable.SearchEditText_cleanable, false);
            typedArray.recycle();
        } catch (Throwable th) {
            typedArray.recycle();
            throw th;
        }
    }

    /**
     * Static accessor that gives code outside the class the private binding.
     */
    public static final SearchEdittexBinding bindingOf(SearchEditText text) {
        return text.getBinding();
    }

    /**
     * Called from onFinishInflate. When true, the close button gets a SearchClearListener and a
     * TextChangeWatcher is added to the edit view, one more for each such call; when false the
     * button is hidden.
     */
    private final void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
        if (cleanable) {
            View closeButton = getBinding().closeButton;
            Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeButton");
            SearchClearListener clearAction = new SearchClearListener(this);
            closeButton.setOnClickListener(new ClickListenerWrapper2(clearAction, 1));
            TextView edit = getBinding().edit;
            Intrinsics.checkNotNullExpressionValue(edit, "binding.edit");
            edit.addTextChangedListener(new TextChangeWatcher(this, 2));
        } else {
            getBinding().closeButton.setVisibility(View.GONE);
        }
    }

    public final void setEditTextFocus(boolean focus) {
        if (focus) {
            getBinding().edit.requestFocus();
        } else {
            getBinding().edit.clearFocus();
        }
    }

    public final void setEditTextOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        getBinding().edit.setOnFocusChangeListener(onFocusChangeListener);
    }

    public final void setHintAndFocus(String hint, boolean focused) {
        getBinding().edit.setHint(hint);
        if (focused) {
            getBinding().edit.requestFocus();
        }
    }

    public final void setOnEditorActionListener(final TextView.OnEditorActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().edit.setOnEditorActionListener(listener);
    }

    public final void setText(CharSequence text) {
        getBinding().edit.setText(text);
        // The cursor moves to the end of the new text, and null text puts it at 0.
        getBinding().edit.setSelection(text != null ? text.length() : 0);
    }

    public final void setTextChangeListener(final Function1 listener) {
        TextView edit = getBinding().edit;
        Intrinsics.checkNotNullExpressionValue(edit, "binding.edit");
        // Listeners accumulate: each call adds another watcher and none is removed.
        edit.addTextChangedListener(new MultiTextWatcher(0, this, listener));
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated into this view, so its children exist before the hint, clear
        // button and action handler below are applied.
        View.inflate(getContext(), R.layout.search_edittex, this);
        setHintAndFocus(hint, false);
        setCleanable(cleanable);
        // Installs a default handler; a later setOnEditorActionListener replaces it because a
        // TextView holds a single editor action listener.
        setOnEditorActionListener(new EditorActionHandler(1));
    }

    public final CharSequence getText() {
        return getBinding().edit.getText();
    }

    private final SearchEdittexBinding getBinding() {
        return (SearchEdittexBinding) binding$delegate.getValue();
    }
}
