/*
 * Supplies a ViewBinding on demand through a zero-argument invoke, choosing inflation or binding
 * by which constructor filled the fields. Each instance sets exactly one of view and context and
 * leaves the other null, and invoke tests context first.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.databinding.DialogLayout2Binding;
import com.elvatra.qiankun.base.databinding.MultiLineTextViewBinding;
import com.elvatra.qiankun.base.widget.textview.MultiLineTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily makes a view binding: binds the view-binding class to a MultiLineTextView, or, given a
 * context, inflates the common dialog's layout (CommonDialog2).
 */
public final class BindingInitializer extends Lambda implements ValueSupplier3 {
    final MultiLineTextView view;
    final Context context;

    public BindingInitializer(MultiLineTextView multiLineTextView) {
        super(0);
        this.view = multiLineTextView;
        this.context = null;
    }

    public BindingInitializer(Context context) {
        super(0);
        this.view = null;
        this.context = context;
    }

    @Override
    public final ViewBinding invoke() {
        // A non-null context means the context constructor was used; inflation is done with no
        // parent view.
        if (this.context != null) {
            DialogLayout2Binding inflate = DialogLayout2Binding.inflate(LayoutInflater.from(this.context));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
            return inflate;
        }
        // Reached only through the view constructor, so the stored view is the one passed in
        // there.
        MultiLineTextViewBinding bind = MultiLineTextViewBinding.bind(this.view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
