/*
 * Shows an info bubble explaining the automatic shutdown rule when the info icon on the cool-heat
 * box screen is tapped. It is built with the activity, its binding and a battery threshold.
 * Invoking it anchors the popup to the binding's ivIfo icon, inside the activity returned by
 * getBind_2.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoCloseTipClickListener extends Lambda implements Function1 {
    /**
     * Battery percentage inserted into the tip text as the threshold below which the box shuts
     * off.
     */
    final int autoCloseSoc;
    final VehicleCtrlLayoutCoolHeatBoxBinding binding;
    final CoolHeatBoxActivity coolHeatBoxActivity;

    public AutoCloseTipClickListener(CoolHeatBoxActivity coolHeatBoxActivity, VehicleCtrlLayoutCoolHeatBoxBinding binding, int autoCloseSoc) {
        super(1);
        this.coolHeatBoxActivity = coolHeatBoxActivity;
        this.binding = binding;
        this.autoCloseSoc = autoCloseSoc;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 bridge; an argument that is not a View fails the cast.
        this.invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseSupportActivity activity = coolHeatBoxActivity.getBind_2();
        HwImageView ivIfo = binding.ivIfo;
        Intrinsics.checkNotNullExpressionValue(ivIfo, "ivIfo");
        // The text says remote running stops after one hour, or when the battery drops below
        // autoCloseSoc percent, unless a timed shutdown is set; for example, 20 gives
        // "...低于20%时...".
        String s = StringHelper.joinWithInt("若不设置定时关闭，远程开启一个小时或电量低于", autoCloseSoc, "%时自动关闭以节省电量。");
        (new InfoBubblePopup(activity, ivIfo, s)).showAtAnchor();
    }
}
