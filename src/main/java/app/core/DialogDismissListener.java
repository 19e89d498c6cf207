package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;

/**
 * A back button's click or a dialog's dismissal. On the digital key home screen a dismissal
 * forgets the dialog that closed (kind 0 the insensible-setting dialog, kind 1 the pairing-failure
 * dialog) so the next one can open; on any other activity a click closes the screen.
 */
public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DialogDismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.owner instanceof Activity) {
            ((Activity) this.owner).finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.owner instanceof DKHomeActivity) {
            DKHomeActivity activity = (DKHomeActivity) this.owner;
            if (this.kind == 0) {
                activity.setInsensibleSettingDialog(null);
            } else {
                activity.setConnectFailDialog(null);
            }
        }
    }
}
