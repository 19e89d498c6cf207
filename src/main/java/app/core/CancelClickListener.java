package app.core;

import android.content.DialogInterface;

/**
 * The cancel button of a confirmation dialog: it closes the dialog and does nothing else. The
 * number tells the places that use it apart.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public CancelClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
