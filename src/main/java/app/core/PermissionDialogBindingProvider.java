/*
 * A no-argument supplier that inflates the permission dialog layout with the stored context and
 * returns its view binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayoutPermissionBinding;

public final class PermissionDialogBindingProvider extends Lambda implements ValueSupplier3 {
    final Context $context;

    public PermissionDialogBindingProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final DialogLayoutPermissionBinding invoke() {
        // With a null parent, the inflater ignores the root's XML layout params until the view is
        // attached. Each invoke inflates a fresh view and binding.
        DialogLayoutPermissionBinding bind = DialogLayoutPermissionBinding.bind(LayoutInflater.from(this.$context).inflate(R.layout.dialog_layout_permission, null));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
