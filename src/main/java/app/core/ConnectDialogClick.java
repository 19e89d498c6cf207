/*
 * Click handler for the SpaceLink connect dialog. It asks the holder fragment's SpaceLink view
 * model to connect to the held device, then dismisses the dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectDialogClick extends Lambda implements Function1 {
    final SpaceLinkConnectDialog dialog;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ExploreDeviceHolder deviceHolder = this.dialog.exploreHolder;
        // With no explore holder set, the connect step is skipped but the dialog is still
        // dismissed.
        if (deviceHolder != null) {
            deviceHolder.fragment.getSpaceLinkViewModel().connect(deviceHolder.deviceInfo);
        }

        this.dialog.getDialog().dismiss();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public ConnectDialogClick(SpaceLinkConnectDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
