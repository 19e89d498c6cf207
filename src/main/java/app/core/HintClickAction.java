/*
 * Runs when the hint icon is tapped. It reads the explanation text from the application's
 * resources and shows it in an info bubble whose triangle points at the centre of the holder's
 * hint icon. The typed invoke does the work, and the Object overload adapts it to Function1.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.dialog.infoBubble.TrianglePosition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hint icon of the battery heat-preservation row: explains the function in a bubble anchored on
 * the icon.
 */
public final class HintClickAction extends Lambda implements Function1 {
    final BatteryInsulationViewHolder holder;

    public HintClickAction(BatteryInsulationViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Context app = AppHolder.mApplication;
        // When the application has no Resources, the bubble still opens, with empty text.
        String text = app.getResources() == null ? "" : app.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_vehicle_prepare_vehicle_config_battery_heat_info);
        new InfoBubblePopup(holder.activity, holder.binding.ivHint, text, TrianglePosition.CENTER).showAtAnchor();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
