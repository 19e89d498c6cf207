/*
 * Supplies the selection dialog: invoke builds an AlertDialog whose content is the root view of
 * the binding the owner holds, so dialog and binding share one view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.databinding.DialogLayoutSelectBinding;

/**
 * Builds the selection dialog on first use: the themed dialog shows the dialog's bound view.
 */
public final class SelectDialogProvider extends Lambda implements ValueSupplier3 {
    final Integer theme;
    final Context context;
    final FullscreenDialog owner;

    public SelectDialogProvider(Integer theme, Context context, FullscreenDialog owner) {
        super(0);
        this.theme = theme;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final AlertDialog invoke() {
        // A null theme keeps the builder's default theme; otherwise that style resource is used.
        AlertDialog.Builder builder = this.theme == null ? new AlertDialog.Builder(this.context) : new AlertDialog.Builder(this.context, this.theme.intValue());
        // create only builds the dialog; showing it is left to the caller.
        return builder.setView(((DialogLayoutSelectBinding) this.owner.binding.getValue()).getRoot()).create();
    }
}
