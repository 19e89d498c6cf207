/*
 * Click callback for a RemoteCtrlActionLayout. On a view click it disables the layout; then, if an
 * action listener is set, it calls that listener's onSuccess with the layout's visibility
 * listener. The layout is disabled even when no listener is set, and nothing here enables it
 * again.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteCtrlActionClickHandler extends Lambda implements Function1 {

    final RemoteCtrlActionLayout layout;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.layout.setEnable(false);
        RemoteCtrlActionLayout remoteCtrlActionLayout = this.layout;
        ActionListener actionListener = remoteCtrlActionLayout.getActionListener();
        if (actionListener != null) {
            actionListener.onSuccess(remoteCtrlActionLayout.getVisibilityListener());
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public RemoteCtrlActionClickHandler(RemoteCtrlActionLayout remoteCtrlActionLayout) {
        super(1);
        this.layout = remoteCtrlActionLayout;
    }
}
