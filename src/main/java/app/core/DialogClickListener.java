package app.core;

import android.view.View;

/**
 * Clicks in the security code dialog: 0 is the cancel icon, which closes the dialog; 1 is the
 * forgot-code link, which opens the forgot-code screen and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SecurityCodeDialog dialog;
    public final int type;

    public DialogClickListener(SecurityCodeDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 1) {
            SafeCodeHelper.jumpToForgetCode(this.dialog.context, false);
        }
        this.dialog.getDialog().dismiss();
    }
}
