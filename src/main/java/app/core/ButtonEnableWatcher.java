/*
 * Enables the dialog's positive button while the watched text is non-empty and disables it once
 * the text is cleared; a null Editable leaves the button unchanged.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.text.Editable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ButtonEnableWatcher extends Lambda implements Function1 {
    final DialogHost dialog;

    public final void invoke(Editable it) {
        if (it != null) {
            DialogHost host = dialog;
            if (it.length() > 0) {
                host.getBinding().btnPositive.setEnabled(true);
            } else {
                host.getBinding().btnPositive.setEnabled(false);
            }
        }
    }

    /**
     * Generic entry point: casts the argument to Editable and returns Unit, as the function
     * contract requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Editable) o);
        return Unit.INSTANCE;
    }

    public ButtonEnableWatcher(DialogHost dialog) {
        super(1);
        this.dialog = dialog;
    }
}
