/*
 * Lazily creates the dialog_layout view binding for an AlertDialogBuilder. The layout is inflated
 * with the builder's context and no parent, then bound.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// 布局绑定提供者：绑定 dialog_layout
public final class DialogBindingProvider extends Lambda implements Function0 {
    final AlertDialogBuilder builder;

    @Override
    public final DialogLayoutBinding invoke() {
        // With a null parent, the root's layout parameters are not applied until the view is
        // attached.
        View inflatedView = LayoutInflater.from(this.builder.context).inflate(R.layout.dialog_layout, null);
        DialogLayoutBinding binding = DialogLayoutBinding.bind(inflatedView);
        // Fails fast if bind returned null instead of passing null to the dialog.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    public DialogBindingProvider(AlertDialogBuilder enclosing) {
        super(0);
        this.builder = enclosing;
    }
}
