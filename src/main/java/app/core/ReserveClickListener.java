package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public final class ReserveClickListener extends Lambda implements Function1 {
    final ConfigReserveActivity activity;

    /**
     * Toolbar back of the reserve plan editor: leaves through the unsaved-changes check. The view is
     * checked for null but otherwise unused.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        int state = ConfigReserveActivity.DEFAULT_VALUE;
        this.activity.checkPlanChanged();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public ReserveClickListener(ConfigReserveActivity configReserveActivity) {
        super(1);
        this.activity = configReserveActivity;
    }
}
