package app.core;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the permission explanation dialog. Posted on the main handler while a permission request
 * is open; ActivityPermissionCallback removes it and dismisses the dialog once the result comes.
 */
public final class ShowPermissionDialogTask implements Runnable {
    public final PermissionDialog dialog;

    public ShowPermissionDialogTask(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ((AlertDialog) this.dialog.dialog.getValue()).show();
    }
}
