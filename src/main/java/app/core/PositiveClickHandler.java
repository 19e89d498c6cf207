package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a CommonDialog2's positive button: the listener, if any, hears it as
 * BUTTON_POSITIVE, then the dialog closes.
 */
public final class PositiveClickHandler extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;
    final CommonDialog2 dialog;

    public PositiveClickHandler(DialogInterface.OnClickListener listener, CommonDialog2 dialog) {
        super(1);
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (this.listener != null) {
            this.listener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
        }
        this.dialog.dismiss();
    }
}
