/*
 * Click handler that forwards a button tap to a DialogInterface listener as a negative-button
 * click on the time picker dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    public final class DialogButtonClickListener extends Lambda implements Function1 {
        final DialogInterface.OnClickListener listener;
        final AuthorizeTimePickerDialog dialog;

        public DialogButtonClickListener(DialogInterface.OnClickListener onClickListener, AuthorizeTimePickerDialog authorizeTimePickerDialog) {
            super(1);
            this.listener = onClickListener;
            this.dialog = authorizeTimePickerDialog;
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DialogInterface.OnClickListener onClickListener = this.listener;
            // A null listener makes the tap a no-op. Otherwise the listener receives the picker's
            // underlying dialog and -2, the value of DialogInterface.BUTTON_NEGATIVE.
            if (onClickListener != null) {
                onClickListener.onClick(this.dialog.getDialog(), -2);
            }
        }

        @Override
        public Object invoke(Object obj) {
            // Any argument that is not a View throws ClassCastException here.
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
