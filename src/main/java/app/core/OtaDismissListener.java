/*
 * Clears one of two dialog fields on an OtaActivity when that dialog is dismissed. Mode 0 nulls
 * cancelDialog, and any other mode nulls delayDialog. This releases the dismissed dialog, and
 * later null checks in the activity see that it is gone.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.ota.activity.OtaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OtaDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final OtaActivity activity;

    public OtaDismissListener(OtaActivity otaActivity, int mode) {
        this.mode = mode;
        this.activity = otaActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        OtaActivity otaActivity = this.activity;
        switch (mode) {
            case 0: {
                int flag = OtaActivity.DEFAULT_FLAG;
                // Fails fast if the stored activity is null, before the field write.
                Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                otaActivity.cancelDialog = null;
                return;
            }
            default: {
                int flag = OtaActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                otaActivity.delayDialog = null;
                return;
            }
        }
    }
}
