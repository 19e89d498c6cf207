/*
 * Click handler for a DefaultView. When the view's listener is set, setListener is called on it
 * with a new SourceParams built from the view; with no listener, the click does nothing. The
 * Object overload adapts the handler to Kotlin's Function1 and returns Unit.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// DefaultView 点击监听
public final class DefaultViewClickListener extends Lambda implements Function1 {
    final /*synthetic*/ DefaultView view;

    public DefaultViewClickListener(DefaultView defaultView) {
        super(1);
        this.view = defaultView;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        OperateListener operateListener = view.listener;
        if (operateListener != null) {
            operateListener.setListener(new SourceParams(view));
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
