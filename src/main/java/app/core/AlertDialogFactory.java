/*
 * Kotlin zero-argument function that builds an AlertDialog showing the permission dialog binding's
 * root view, optionally with a given theme.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AlertDialogFactory extends Lambda implements Function0 {
    final Integer themeResId;
    final Context context;
    final PermissionDialog permissionDialog;

    @Override
    public final AlertDialog invoke() {
        // A null themeResId uses the builder's default theme; otherwise the boxed id is unboxed
        // and passed as the theme resource.
        AlertDialog.Builder builder = this.themeResId == null ? new AlertDialog.Builder(this.context) : new AlertDialog.Builder(this.context, (int)this.themeResId);
        AlertDialog dialog = builder.setView(permissionDialog.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.setView(binding.root).create()");
        return dialog;
    }

    public AlertDialogFactory(Integer themeResId, Context context, PermissionDialog permissionDialog) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.themeResId = themeResId;
        this.context = context;
        this.permissionDialog = permissionDialog;
    }
}
