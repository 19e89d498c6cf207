/*
 * Click action for a WlanConfirmDialog, written as a one-argument Kotlin function: it asks the
 * view model of the dialog's confirm target to disconnect, then closes the dialog. The dialog is
 * stored at construction and its confirmListener is read on each click, so the listener current at
 * click time is used.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView;
import com.elvatra.qiankun.explore.spacelink.widget.OperateView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisconnectAndDismissAction extends Lambda implements Function1 {
    final WlanConfirmDialog this$0;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewHolderData listener = this.this$0.confirmListener;
        if (listener != null) {
            // The listener must be a ViewHolderItem; type 0 treats its layout as a ConnectingView
            // and any other value as an OperateView.
            ViewHolderItem item = (ViewHolderItem) listener;
            int type = item.type;
            ConstraintLayout layout = item.view;
            switch (type) {
                case 0:
                    ConnectingView.viewModelOf((ConnectingView) layout).disconnect(true);
                    break;
                default:
                    OperateView.viewModelOf((OperateView) layout).disconnect(true);
                    break;
            }
        }
        // This runs even when no listener is set.
        this.this$0.getDialog().dismiss();
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point called through Function1; it delegates and returns Unit.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public DisconnectAndDismissAction(WlanConfirmDialog wlanConfirmDialog) {
        super(1);
        this.this$0 = wlanConfirmDialog;
    }
}
