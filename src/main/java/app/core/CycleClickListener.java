package app.core;

import android.view.View;

import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Click on the departure-cycle card: opens the cycle picker on the plan's current cycle; the chosen
 * cycle goes back into the plan and the card's subtitle.
 */
public final class CycleClickListener extends Lambda implements Function1 {
    final ReserveConfigHolder holder;
    final TimePickerCardLayout layout;

    public CycleClickListener(ReserveConfigHolder reserveConfigHolder, TimePickerCardLayout cycleLayout) {
        super(1);
        this.holder = reserveConfigHolder;
        this.layout = cycleLayout;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DepartureCycleDialog dialog = new DepartureCycleDialog(holder.activity, holder.cycle);
        dialog.callback = new TimeSubtitleCallback(holder, layout);
        dialog.getDialog().show();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
