package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the AlertDialog of a CommonDialog2 around its binding's root view, in the given theme
 * (the default theme when null).
 */
public final class DialogInitializer extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final Context context;
    final CommonDialog2 commonDialog;

    public DialogInitializer(Integer themeResId, Context context, CommonDialog2 commonDialog) {
        super(0);
        this.themeResId = themeResId;
        this.context = context;
        this.commonDialog = commonDialog;
    }

    @Override
    public final AlertDialog invoke() {
        AlertDialog.Builder builder = this.themeResId != null
                ? new AlertDialog.Builder(this.context, this.themeResId)
                : new AlertDialog.Builder(this.context);
        return builder.setView(this.commonDialog.getBinding().getRoot()).create();
    }
}
