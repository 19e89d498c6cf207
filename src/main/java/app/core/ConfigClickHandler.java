/*
 * Click callback that checks only that the clicked view is non-null, then asks
 * ConfigImmediateActivity to run checkPlanChanged.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigClickHandler extends Lambda implements Function1 {
    final ConfigImmediateActivity outer;

    public ConfigClickHandler(ConfigImmediateActivity configImmediateActivity) {
        super(1);
        this.outer = configImmediateActivity;
    }

    /**
     * Generic entry point: it casts to View, so any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.outer.checkPlanChanged();
    }
}
