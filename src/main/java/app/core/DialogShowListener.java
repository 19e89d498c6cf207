package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * When a code dialog shows, its code field takes the focus and the soft keyboard opens: type 0 the
 * connection code dialog, type 1 the security code dialog.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final int type;

    public DialogShowListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        View codeField;
        switch (this.type) {
            case 0:
                codeField = ((CarConfirmDialog) this.target).getBinding().llCode;
                break;
            case 1:
                codeField = ((SecurityCodeDialog) this.target).getBinding().llCodeContainer;
                break;
            default:
                return;
        }
        codeField.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) codeField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(codeField, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
