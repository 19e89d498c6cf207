/*
 * Builds an AlertDialog whose content view is the host binding's root view. It uses the host's
 * context and, when one is given, a theme resource.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class DialogCreator extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final DialogHost host;

    @Override
    public final AlertDialog invoke() {
        Integer mNum = this.themeResId;
        // A null theme uses the one-argument builder, which falls back to the context's default
        // alert dialog theme.
        AlertDialog create = (mNum == null ? new AlertDialog.Builder(this.host.context) : new AlertDialog.Builder(this.host.context, mNum.intValue())).setView(this.host.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.setView(binding.root).create()");
        return create;
    }

    public DialogCreator(Integer num, DialogHost DialogFragment) {
        super(0);
        this.themeResId = num;
        this.host = DialogFragment;
    }
}
