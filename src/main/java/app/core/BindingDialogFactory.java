/*
 * Zero-argument function that builds an AlertDialog for an AuthorizeTimePickerDialog. It uses that
 * dialog's activity as the context and the root of its binding as the content view. A null theme
 * resource ID uses the builder's default theme, and a non-null ID is passed to the two-argument
 * builder.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BindingDialogFactory extends Lambda implements Function0 {
    final Integer themeResId;
    final AuthorizeTimePickerDialog owner;

    @Override
    public final AlertDialog invoke() {
        AlertDialog create;
        Integer num = themeResId;
        AuthorizeTimePickerDialog authorizeTimePickerDialog = owner;
        if (num == null) {
            create = new AlertDialog.Builder(authorizeTimePickerDialog.activity).setView(authorizeTimePickerDialog.getBinding().getRoot()).create();
        } else {
            create = new AlertDialog.Builder(authorizeTimePickerDialog.activity, num.intValue()).setView(authorizeTimePickerDialog.getBinding().getRoot()).create();
        }
        Intrinsics.checkNotNullExpressionValue(create, "builder.setView(binding.root).create()");
        return create;
    }

    public BindingDialogFactory(Integer num, AuthorizeTimePickerDialog authorizeTimePickerDialog) {
        super(0);
        this.themeResId = num;
        this.owner = authorizeTimePickerDialog;
    }
}
