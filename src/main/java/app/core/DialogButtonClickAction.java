/*
 * Kotlin one-argument function, used as a click action, that reports a positive-button click to a
 * DialogInterface listener and passes it the dialog from the WifiConnectDialog. With no listener
 * the click is ignored. The Object overload casts to View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonClickAction extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;

    final WifiConnectDialog commonDialog;

    public final void invoke(View it) {
        // The view must be non-null even when there is no listener.
        Intrinsics.checkNotNullParameter(it, "it");
        if (listener != null) {
            DialogInterface df = commonDialog.getDialog();
            // Always reports BUTTON_POSITIVE, whichever view was clicked.
            listener.onClick(df, DialogInterface.BUTTON_POSITIVE);
        }
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public DialogButtonClickAction(DialogInterface.OnClickListener listener, WifiConnectDialog commonDialog) {
        super(1);
        this.listener = listener;
        this.commonDialog = commonDialog;
    }
}
