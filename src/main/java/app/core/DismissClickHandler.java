/*
 * Turns a view click into a dialog negative-button click. The wrapped listener gets the host's
 * current dialog and the button code -2, which is BUTTON_NEGATIVE, and nothing happens when the
 * listener is null.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DismissClickHandler extends Lambda implements Function1 {
    final DialogInterface.OnClickListener listener;

    final DialogHost host;

    public DismissClickHandler(DialogInterface.OnClickListener onClickListener, DialogHost dialogHost) {
        super(1);
        this.listener = onClickListener;
        this.host = dialogHost;
    }

    @Override
    public Object invoke(Object obj) {
        // This generic Function1 entry casts its argument to View and always returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        DialogInterface.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(this.host.getDialog(), -2);
        }
    }
}
