/*
 * Runnable that performs one of three actions on a DKHomeActivity, chosen by the id given at
 * construction. Id 0 connects the key, id 1 connects only when displayState is 1, and any other id
 * shows the insensible-setting dialog.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;

public final class ShowDialogAction implements Runnable {
    public final int actionId;
    public final DKHomeActivity activity;

    public ShowDialogAction(DKHomeActivity dKHomeActivity, int i) {
        this.actionId = i;
        this.activity = dKHomeActivity;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        DKHomeActivity dKHomeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DKHomeActivity.ZERO;
                // Fails immediately if the activity is null, before any call on it.
                Intrinsics.checkNotNullParameter(dKHomeActivity, "this$0");
                dKHomeActivity.connectKey();
                return;
            case 1:
                int i3 = DKHomeActivity.ZERO;
                Intrinsics.checkNotNullParameter(dKHomeActivity, "this$0");
                // Any other displayState makes case 1 a no-op.
                if (dKHomeActivity.displayState == 1) {
                    dKHomeActivity.connectKey();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dKHomeActivity, "this$0");
                int i4 = DKHomeActivity.ZERO;
                dKHomeActivity.showInsensibleSettingDialog();
                return;
        }
    }
}
