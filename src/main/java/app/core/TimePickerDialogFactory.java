/*
 * Lazily builds the alert dialog for the authorization time picker. The dialog wraps the picker's
 * binding root view and applies a theme only if one was given.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class TimePickerDialogFactory extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final Context context;
    final AuthorizeTimePickerDialog owner;

    public TimePickerDialogFactory(Integer num, AuthorizeTimePickerDialog timePickerDialog) {
        super(0);
        this.themeResId = num;
        // The context is read from the owner once, at construction.
        this.context = timePickerDialog.activity;
        this.owner = timePickerDialog;
    }

    @Override
    public final AlertDialog invoke() {
        Integer num = this.themeResId;
        // A null theme id uses the builder's default theme; otherwise the given style resource is
        // applied.
        AlertDialog create = (num == null ? new AlertDialog.Builder(this.context) : new AlertDialog.Builder(this.context, num.intValue())).setView(this.owner.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.setView(binding.root).create()");
        return create;
    }
}
