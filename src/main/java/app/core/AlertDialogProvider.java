/*
 * Supplier that builds a new AlertDialog on each invoke, using the WifiConnectDialog's context and
 * its binding's root view as the dialog content, with an optional theme.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class AlertDialogProvider extends BaseLambda implements ValueSupplier3 {

    final Integer themeResId;
    final WifiConnectDialog wifiConnectDialog;

    @Override
    public final AlertDialog invoke() {
        Integer themeId = themeResId;
        // A null themeResId uses the builder without a theme argument, so the default dialog theme
        // applies; otherwise that resource id is passed as the theme.
        AlertDialog alertDialog = (themeId == null ? new AlertDialog.Builder(wifiConnectDialog.context) : new AlertDialog.Builder(wifiConnectDialog.context, themeId.intValue()))
                .setView(wifiConnectDialog.getBinding().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.setView(binding.root).create()");
        return alertDialog;
    }

    public AlertDialogProvider(Integer themeResId, WifiConnectDialog wifiConnectDialog) {
        super(0);
        this.themeResId = themeResId;
        this.wifiConnectDialog = wifiConnectDialog;
    }
}
