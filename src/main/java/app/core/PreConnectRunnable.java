/*
 * Deferred UI action for a pre-connect screen. When run, it shows either a dialog or one of three
 * toasts on the held activity, picked by a type code.
 */
package app.core;

import com.huawei.hmsauto.feeler.connectivity.page.PreConnectServiceActivity;

public final class PreConnectRunnable implements Runnable {
    public final int type;
    public final PreConnectServiceActivity activity;

    public PreConnectRunnable(PreConnectServiceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Type 0 shows the grant dialog and types 1 and 2 show their toasts. Any other value,
        // including negatives, falls through to the disconnect toast.
        switch (type) {
            case 0:
                PreConnectServiceActivity.showGrantDialog(activity);
                return;
            case 1:
                PreConnectServiceActivity.showRearCloseToast(activity);
                return;
            case 2:
                PreConnectServiceActivity.showDisplayOpenToast(activity);
                return;
            default:
                PreConnectServiceActivity.showDisconnectToast(activity);
                return;
        }
    }
}
