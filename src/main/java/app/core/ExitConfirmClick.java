package app.core;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Confirm button of a page's leave-without-saving dialog: closes the dialog and the page (every
 * dialog variant leaves the same way).
 */
public final class ExitConfirmClick implements DialogInterface.OnClickListener {
    final Activity activity;

    public ExitConfirmClick(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
