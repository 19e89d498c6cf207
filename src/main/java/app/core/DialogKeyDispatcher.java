/*
 * Adapts an AppCompatDialog to androidx KeyEventDispatcher.Component so key events can be routed
 * to that dialog's default dispatch.
 */
package app.core;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final int index;
    public final AppCompatDialog dialog;

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Delegates to the dialog's superDispatchKeyEvent, which dispatches through the platform
        // Dialog rather than the dialog's own dispatchKeyEvent override.
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }

    public DialogKeyDispatcher(AppCompatDialog appCompatDialog, int n) {
        this.index = n;
        this.dialog = appCompatDialog;
    }
}
