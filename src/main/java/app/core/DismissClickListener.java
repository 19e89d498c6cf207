/*
 * Closes the dialog passed to its constructor on every click, so any view inside that dialog can
 * act as a dismiss button.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogInterface dialog;

    public DismissClickListener(DialogInterface dismissableDialog) {
        this.dialog = dismissableDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
