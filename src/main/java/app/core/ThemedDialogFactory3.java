/*
 * Zero-argument factory that builds an AlertDialog around the builder's binding root view, each
 * call creating a new dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class ThemedDialogFactory3 extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final AlertDialogBuilder builder;

    public ThemedDialogFactory3(Integer num, AlertDialogBuilder alertDialogBuilder) {
        super(0);
        this.themeResId = num;
        this.builder = alertDialogBuilder;
    }

    @Override
    public final AlertDialog invoke() {
        Integer num = this.themeResId;
        // A null theme id uses the builder's default dialog theme; otherwise that theme resource
        // is passed to AlertDialog.Builder.
        AlertDialog alertDialogCreate = (num == null ? new AlertDialog.Builder(this.builder.context) : new AlertDialog.Builder(this.builder.context, num.intValue())).setView(this.builder.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "builder.setView(binding.root).create()");
        return alertDialogCreate;
    }
}
