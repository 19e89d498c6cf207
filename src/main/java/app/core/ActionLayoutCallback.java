/*
 * Adapts a Boolean result to one of two action-layout widgets chosen by kind: 0 means
 * QuickActionLayout, and any other value means RemoteCtrlActionLayout. disableLayout disables the
 * widget and starts its loading animation. onResult stops the animation and, on a true result,
 * hands the widget to its action listener. Both methods cast layout by the same kind, so kind and
 * the widget's real class must agree.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

public final class ActionLayoutCallback implements BooleanCallback2 {
    /**
     * Any value other than 0 selects the remote-control branch; if this does not match layout's
     * class, the first call throws ClassCastException.
     */
    public final int kind;
    public final ViewGroup layout;

    public ActionLayoutCallback(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.layout = viewGroup;
    }

    @Override
    public final void onResult(Boolean bool) {
        int i = this.kind;
        ViewGroup viewGroup = this.layout;
        switch (i) {
            case 0:
                QuickActionLayout quickActionLayout = (QuickActionLayout) viewGroup;
                // The animation is stopped before the result is checked, so it ends on true, false
                // and null results alike.
                quickActionLayout.stopLoadingAnimation();
                // Only a non-null true reaches the listener; false, null or a missing listener
                // leave the widget with its animation stopped.
                if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                    ActionListener actionListener = quickActionLayout.getActionListener();
                    if (actionListener != null) {
                        actionListener.onAction(quickActionLayout);
                        return;
                    }
                    return;
                }
                return;
            default:
                RemoteCtrlActionLayout remoteCtrlActionLayout = (RemoteCtrlActionLayout) viewGroup;
                remoteCtrlActionLayout.stopLoadingAnimation();
                if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                    ActionListener actionListener2 = remoteCtrlActionLayout.getActionListener();
                    if (actionListener2 != null) {
                        actionListener2.onAction(remoteCtrlActionLayout);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void disableLayout() {
        int i = this.kind;
        ViewGroup viewGroup = this.layout;
        switch (i) {
            case 0:
                QuickActionLayout quickActionLayout = (QuickActionLayout) viewGroup;
                quickActionLayout.setEnable(false);
                quickActionLayout.startLoadingAnimation();
                return;
            default:
                RemoteCtrlActionLayout remoteCtrlActionLayout = (RemoteCtrlActionLayout) viewGroup;
                remoteCtrlActionLayout.setEnable(false);
                remoteCtrlActionLayout.startLoadingAnimation();
                return;
        }
    }
}
