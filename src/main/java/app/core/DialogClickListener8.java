package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.CustomDialog;

/**
 * Routes a click to one of three dialog handlers chosen when the listener is built.
 */
public final class DialogClickListener8 implements View.OnClickListener {
    public final int which;
    public final CustomDialog dialog;

    public DialogClickListener8(CustomDialog customDialog, int i) {
        this.which = i;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        CustomDialog customDialog = this.dialog;
        switch (i) {
            case 0:
                CustomDialog.a(customDialog, view);
                return;
            case 1:
                CustomDialog.c(customDialog, view);
                return;
            // Every value other than 0 and 1 goes to b, not only 2.
            default:
                CustomDialog.b(customDialog, view);
                return;
        }
    }
}
