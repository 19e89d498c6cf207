package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds the dialog of a WlanConfirmDialog around its view, in the given theme when there is one.
 */
public final class WlanDialogProvider extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final WlanConfirmDialog owner;

    public WlanDialogProvider(Integer themeResId, WlanConfirmDialog owner) {
        super(0);
        this.themeResId = themeResId;
        this.owner = owner;
    }

    @Override
    public final AlertDialog invoke() {
        Integer num = this.themeResId;
        AlertDialog.Builder builder = num == null ? new AlertDialog.Builder(this.owner.context) : new AlertDialog.Builder(this.owner.context, num.intValue());
        return builder.setView(this.owner.getBinding().getRoot()).create();
    }
}
