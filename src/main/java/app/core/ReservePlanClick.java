/*
 * Click handler that asks BuildReservePlanActivity to check whether the reserve plan changed on
 * every click of its view. The Object overload adapts it to Function1 and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReservePlanClick extends Lambda implements Function1 {
    final BuildReservePlanActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.checkPlanChanged();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public ReservePlanClick(BuildReservePlanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
