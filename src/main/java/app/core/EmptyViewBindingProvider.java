/*
 * Supplier that binds EmptyLayoutBinding to an EmptyView. bind only looks up existing child views,
 * so the layout must already be inflated into the view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.databinding.EmptyLayoutBinding;
import com.elvatra.qiankun.base.widget.EmptyView;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewBindingProvider extends Lambda implements ValueSupplier3 {
   final EmptyView view;

   public final EmptyLayoutBinding invoke() {
      EmptyLayoutBinding binding = EmptyLayoutBinding.bind(this.view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
      return binding;
   }

   public EmptyViewBindingProvider(EmptyView view) {
      super(0);
      this.view = view;
   }
}
