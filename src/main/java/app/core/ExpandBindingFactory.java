/*
 * Each invoke binds the child views the ExpandTextView already holds; nothing is inflated.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.databinding.ExpandTextviewBinding;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;

/**
 * Lazily binds the expand_textview layout already merged into the view.
 */
public final class ExpandBindingFactory extends Lambda implements ValueSupplier3 {
    final ExpandTextView view;

    public ExpandBindingFactory(ExpandTextView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final ExpandTextviewBinding invoke() {
        // bind finds the layout's child views by id under view and throws if one it needs is
        // missing.
        return ExpandTextviewBinding.bind(view);
    }
}
