/*
 * Adapts a click on the negative button to a Kotlin one-argument function. The generic invoke
 * casts its argument to View, calls the typed invoke and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the save dialog's negative button: reported to the listener as DialogInterface.BUTTON_NEGATIVE (-2).
 */
public final class SaveNegativeAction extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;
    final MediaSaveDialog dialog;

    public SaveNegativeAction(DialogInterface.OnClickListener listener, MediaSaveDialog dialog) {
        super(1);
        this.listener = listener;
        this.dialog = dialog;
    }

    public final void invoke(View view) {
        // With no listener, the click does nothing. The dialog handed on is whatever
        // MediaSaveDialog.getDialog returns.
        if (this.listener != null) {
            this.listener.onClick(this.dialog.getDialog(), -2);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
