/*
 * Kotlin one-argument function object that finishes the CoolHeatBoxActivity it holds whenever it
 * is invoked with a View.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 关闭活动操作
 *
 */
public final class CloseActivityAction extends Lambda implements Function1 {
    public CloseActivityAction(final CoolHeatBoxActivity activity) {
        // The argument 1 gives the lambda's arity of one parameter.
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        // A null view throws here, before the activity is finished.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    final CoolHeatBoxActivity activity;
}
