/*
 * A no-argument Kotlin function that binds the captured SelectTextView with
 * SelectTextviewBinding.bind and returns the binding. Each invoke calls bind again instead of
 * reusing an earlier result, and the null check throws if bind yields null.
 */
package app.core;

import com.elvatra.qiankun.base.databinding.SelectTextviewBinding;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTextViewBindingProvider extends Lambda implements ValueSupplier3 {
    final /* synthetic */ SelectTextView $this_viewBinding;

    public SelectTextViewBindingProvider(SelectTextView selectTextView) {
        super(0);
        this.$this_viewBinding = selectTextView;
    }

    @Override
    public final SelectTextviewBinding invoke() {
        SelectTextviewBinding bind = SelectTextviewBinding.bind(this.$this_viewBinding);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
