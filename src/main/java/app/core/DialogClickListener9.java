/*
 * Click listener that dismisses a dialog. The action code given at construction picks which
 * dismiss routine runs.
 */
package app.core;

import android.view.View;

import com.huawei.ias.widget.IASCommonDialog;

public final class DialogClickListener9 implements View.OnClickListener {
    public final int action;
    public final IASCommonDialog dialog;

    public DialogClickListener9(IASCommonDialog iASCommonDialog, int i) {
        this.action = i;
        this.dialog = iASCommonDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        IASCommonDialog iASCommonDialog = this.dialog;
        // Action 0 takes the login-cancel path. Every other value, not only 1, takes the plain
        // cancel path.
        switch (i) {
            case 0:
                IASCommonDialog.dismissOnLoginCancelClick(iASCommonDialog, view);
                return;
            default:
                IASCommonDialog.dismissOnCancelClick(iASCommonDialog, view);
                return;
        }
    }
}
