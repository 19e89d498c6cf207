/*
 * Bridges show and hide events from a lifecycle callback to one of two action layouts, picked by
 * mode: 0 means the view is a QuickActionLayout, and any other value means a
 * RemoteCtrlActionLayout. On show, the layout's action listener, if one is set, receives the
 * layout's animation listener through onFailure. On hide, the layout is enabled again. The view is
 * cast on every call, so a mode that does not match the view's real type fails with
 * ClassCastException.
 */
package app.core;

import android.view.ViewGroup;

import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

public final class ActionLayoutCheckCallback implements LifecycleCallbacks {
    public final int mode;
    public final ViewGroup view;

    /**
     * mode and viewGroup must agree: mode 0 needs a QuickActionLayout, and anything else needs a
     * RemoteCtrlActionLayout.
     */
    public ActionLayoutCheckCallback(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.view = viewGroup;
    }

    @Override
    public final void onShow() {
        int i = this.mode;
        ViewGroup viewGroup = this.view;
        switch (i) {
            case 0:
                QuickActionLayout quickActionLayout = (QuickActionLayout) viewGroup;
                Logger2.INSTANCE.logInfo(quickActionLayout.tag, "onCheckFinishWaitingNext, do onClick.");
                ActionListener actionListener = quickActionLayout.getActionListener();
                // With no listener set the show event is dropped; only mode 0 also logs the step.
                if (actionListener != null) {
                    actionListener.onFailure(quickActionLayout.getAnimationListener());
                    return;
                }
                return;
            default:
                RemoteCtrlActionLayout remoteCtrlActionLayout = (RemoteCtrlActionLayout) viewGroup;
                ActionListener actionListener2 = remoteCtrlActionLayout.getActionListener();
                if (actionListener2 != null) {
                    actionListener2.onFailure(remoteCtrlActionLayout.getAnimationListener());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onHide() {
        int i = this.mode;
        ViewGroup viewGroup = this.view;
        switch (i) {
            case 0:
                QuickActionLayout quickActionLayout = (QuickActionLayout) viewGroup;
                Logger2.INSTANCE.logInfo(quickActionLayout.tag, "onCheckFinish, do nothing.");
                quickActionLayout.setEnable(true);
                return;
            default:
                Logger2 logger2 = Logger2.INSTANCE;
                RemoteCtrlActionLayout remoteCtrlActionLayout = (RemoteCtrlActionLayout) viewGroup;
                logger2.logInfo(remoteCtrlActionLayout.tag, "onCheckFinish, do nothing.");
                remoteCtrlActionLayout.setEnable(true);
                return;
        }
    }
}
