/*
 * Builds the authorize dialog from the owner's context and binding root, using the theme resource
 * only when one was given.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ThemedDialogFactory extends Lambda implements Function0 {
    final Integer themeResId;
    final AuthorizeModel owner;

    @Override
    public final AlertDialog invoke() {
        Integer resId = this.themeResId;
        // A null themeResId uses the builder's default theme; each invoke creates a new dialog.
        AlertDialog dialog = (resId == null ? new AlertDialog.Builder(this.owner.context) : new AlertDialog.Builder(this.owner.context, resId.intValue())).setView(this.owner.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.setView(binding.root).create()");
        return dialog;
    }

    public ThemedDialogFactory(Integer themeResId, AuthorizeModel owner) {
        super(0);
        this.themeResId = themeResId;
        this.owner = owner;
    }
}
