package app.core;

import com.elvatra.qiankun.base.databinding.MultiLineTextViewBinding;
import com.elvatra.qiankun.base.widget.textview.MultiLineTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily binds the view-binding class to this MultiLineTextView.
 */
public final class BindingInitializer extends Lambda implements ValueSupplier3 {
    final MultiLineTextView view;

    public BindingInitializer(MultiLineTextView multiLineTextView) {
        super(0);
        this.view = multiLineTextView;
    }

    @Override
    public final MultiLineTextViewBinding invoke() {
        MultiLineTextViewBinding bind = MultiLineTextViewBinding.bind(this.view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
