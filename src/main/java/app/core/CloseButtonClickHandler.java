/*
 * Adapts an optional dialog click listener into a one-argument Kotlin function on a View, so a
 * close button's click is reported as a negative-button click on the AuthorizeModel's dialog.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseButtonClickHandler extends FunctionBase implements Function1 {
    final DialogInterface.OnClickListener $listener;
    final AuthorizeModel this$0;

    public CloseButtonClickHandler(DialogInterface.OnClickListener onClickListener, AuthorizeModel authorizeModel) {
        super(1);
        this.$listener = onClickListener;
        this.this$0 = authorizeModel;
    }

    /**
     * The generic entry casts its argument to View and returns Unit, as Function1 requires; a
     * non-View argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        DialogInterface.OnClickListener onClickListener = this.$listener;
        // A null listener makes the click do nothing.
        if (onClickListener != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE
            onClickListener.onClick(this.this$0.getDialogInterface(), -2);
        }
    }
}
