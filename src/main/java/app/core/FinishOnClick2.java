/*
 * One-argument function that finishes the held activity. The generic invoke casts its argument to
 * View, so a non-View argument throws ClassCastException, and then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishOnClick2 extends Lambda implements Function1 {
    final Activity this$0;

    public FinishOnClick2(Activity hotListActivity) {
        super(1);
        this.this$0 = hotListActivity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.this$0.finish();
    }
}
