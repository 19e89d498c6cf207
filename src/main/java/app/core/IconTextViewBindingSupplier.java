/*
 * Supplies the view binding for a captured IconTextView: invoke() binds the view on each call and
 * null-checks the result before returning it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.databinding.IconTextViewBinding;
import com.elvatra.qiankun.base.widget.textview.IconTextView;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextViewBindingSupplier extends Lambda implements ValueSupplier3 {
    final IconTextView textView;

    public IconTextViewBindingSupplier(IconTextView iconTextView) {
        super(0);
        this.textView = iconTextView;
    }

    @Override
    public final IconTextViewBinding invoke() {
        IconTextViewBinding bind = IconTextViewBinding.bind(textView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
