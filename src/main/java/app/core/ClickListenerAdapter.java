/*
 * Adapts a View.OnClickListener to a one-argument function of View; with a null listener, invoking
 * it does nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickListenerAdapter extends Lambda implements Function1 {
    final android.view.View.OnClickListener listener;

    public final void invoke(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public ClickListenerAdapter(View.OnClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
