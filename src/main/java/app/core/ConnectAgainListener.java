/*
 * Click handler for the connection error view. It asks the view's view model to connect again,
 * gated by the view's listener.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectedErrorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectAgainListener extends Lambda implements Function1 {
    final ConnectedErrorView view;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OperateListener admissionGate = this.view.listener;
        // A reconnect runs only if a listener exists and is enabled; with none, clicks do nothing.
        if (admissionGate != null && admissionGate.isEnabled()) {
            ConnectedErrorView.viewModelOf(view).connectAgain();
        }
    }
    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument to View, so any other type throws
        // ClassCastException. It returns Unit, as a Kotlin one-argument function must.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
    public ConnectAgainListener(ConnectedErrorView cev) {
        super(1);
        this.view = cev;
    }
}
