/*
 * Wraps a nullable dialog click listener as a Kotlin view-click function, so the time picker's
 * button reports its click the way a dialog button does.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a click on the time picker's positive button to its dialog-style click listener.
 */
public final class PositiveButtonAction extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;
    final AuthorizeTimePickerDialog dialog;

    public PositiveButtonAction(DialogInterface.OnClickListener onClickListener, AuthorizeTimePickerDialog authorizeTimePickerDialog) {
        super(1);
        this.listener = onClickListener;
        this.dialog = authorizeTimePickerDialog;
    }

    public final void invoke(View it) {
        // Kotlin's non-null check: a null view throws before the listener is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        DialogInterface.OnClickListener onClickListener = this.listener;
        // With no listener the click does nothing, and the dialog is not dismissed here.
        if (onClickListener != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE.
            onClickListener.onClick(this.dialog.getDialog(), -1);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to View and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
