/*
 * Adapts a view click into a positive-button click on a Wi-Fi dialog. It is shaped as a
 * one-argument Kotlin function, so it can be passed where a lambda taking a View is expected.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickHandler extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;
    final WifiConnectDialog wifiDialog;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        DialogInterface.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE. When no listener was supplied, the click is
            // silently ignored.
            onClickListener.onClick(this.wifiDialog.getDialog(), -1);
        }
    }

    public DialogClickHandler(DialogInterface.OnClickListener onClickListener, WifiConnectDialog wifiConnectDialog) {
        // The arity of 1 matches Function1.
        super(1);
        this.listener = onClickListener;
        this.wifiDialog = wifiConnectDialog;
    }

    @Override
    public Object invoke(Object o) {
        // This generic entry point casts its argument to View, so a non-View argument throws
        // ClassCastException.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
