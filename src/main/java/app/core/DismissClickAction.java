/*
 * Click callback that dismisses a PopDialog. The generic invoke casts its argument to a View, runs
 * the typed invoke and returns Kotlin's Unit. A null view throws before the dialog is dismissed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.digitalkey.activity.view.PopDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickAction extends Lambda implements Function1 {
    final PopDialog dialog;

    public DismissClickAction(PopDialog popDialog) {
        super(1);
        this.dialog = popDialog;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
