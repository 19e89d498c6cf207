/*
 * Builds the AlertDialog for a departure-cycle dialog. Each invoke creates a builder, themed when
 * a theme id is given, whose content view is the dialog's binding root.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogFactory extends Lambda<AlertDialog> implements ValueSupplier3<AlertDialog> {
    final DepartureCycleDialog this$0;
    final Integer $themeResId;

    public DialogFactory(Integer num, DepartureCycleDialog departureCycleDialog) {
        super(0);
        this.$themeResId = num;
        this.this$0 = departureCycleDialog;
    }

    @Override
    public final AlertDialog invoke() {
        AlertDialog.Builder builder;
        Integer num = this.$themeResId;
        // A null theme id uses the builder's default theme; otherwise the id is passed as the
        // theme resource.
        if (num == null) {
            builder = new AlertDialog.Builder(this.this$0.binding);
        } else {
            builder = new AlertDialog.Builder(this.this$0.binding, num.intValue());
        }
        // Every call creates a new dialog instance around the same root view.
        AlertDialog alertDialogCreate = builder.setView(this.this$0.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "builder.setView(binding.root).create()");
        return alertDialogCreate;
    }
}
