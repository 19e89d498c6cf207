/*
 * One-argument Kotlin lambda run when a view in a Wi-Fi confirm dialog is clicked. It reads the
 * dialog's confirm listener and opens the system Wi-Fi settings through the context of that
 * listener's owner. It then dismisses the dialog. The generic invoke bridge casts its argument to
 * View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WifiSettingsClickHandler extends Lambda
        implements Function1 {
    final WlanConfirmDialog holder;

    public WifiSettingsClickHandler(WlanConfirmDialog holder) {
        super(1);
        this.holder = holder;
    }

    public final void invoke(View it) {
        // A null view throws here, before any settings page opens or the dialog is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        // The stored confirm listener must be a ViewHolderItem when present; with none, no settings
        // page opens but the dialog is still dismissed.
        ViewHolderData h = holder.confirmListener;
        if (h != null) {
            // A listener of another ViewHolderData type throws ClassCastException and skips the
            // dismiss call.
            ViewHolderItem action = (ViewHolderItem) h;
            int mode = action.type;
            // The context comes from the listener's owner, which may be a different
            // WlanConfirmDialog from the holder that is dismissed.
            WlanConfirmDialog owner = action.owner;
            // Both modes open the system Wi-Fi settings; only the log tag differs.
            switch (mode) {
                case 0:
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(268435456);
                        owner.context.startActivity(intent);
                        break;
                    } catch (Exception e) {
                        String[] ss = new String[1];
                        Logger2 log = Logger2.INSTANCE;
                        ss[0] = StringFormatter.concat("can't open wlan settings, ", e);
                        log.error("ConnectingView", ss);
                        break;
                    }
                default:
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(268435456);
                        owner.context.startActivity(intent);
                        break;
                    } catch (Exception e) {
                        String[] ss = new String[1];
                        Logger2 log = Logger2.INSTANCE;
                        ss[0] = StringFormatter.concat("can't open wlan settings, ", e);
                        log.error("OperateView", ss);
                        break;
                    }
            }
        }
        // Runs whether or not settings opened, as long as the null check and the cast succeeded.
        holder.getDialog().dismiss();
    }

    // Bridge for Kotlin lambda
    @Override
    public Object invoke(Object arg) {
        // A non-View argument fails this cast. Unit is returned because the Function1 bridge must
        // return a value.
        invoke((View) arg);
        return Unit.INSTANCE;
    }
}
