/*
 * A no-argument supplier that binds the toolbar layout's views onto the stored AppToolbar and
 * returns that binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.databinding.ToolbarLayoutBinding;
import com.elvatra.qiankun.base.widget.AppToolbar;

public final class ToolbarBindingProvider extends Lambda implements ValueSupplier3 {
    final AppToolbar toolbar;

    public ToolbarBindingProvider(AppToolbar appToolbar) {
        super(0);
        this.toolbar = appToolbar;
    }

    @Override
    public final ToolbarLayoutBinding invoke() {
        // bind looks up the layout's child views by id inside the toolbar, so they must already be
        // present in it; each call builds a new binding object.
        ToolbarLayoutBinding bind = ToolbarLayoutBinding.bind(this.toolbar);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }
}
