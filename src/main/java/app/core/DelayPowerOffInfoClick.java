/*
 * Click handler for the info icon in the charge delay power-off layout. If remote control is
 * disabled it shows a toast; otherwise it shows an info bubble anchored to that icon. The holder
 * supplies the activity, and the binding supplies the anchor view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.dialog.infoBubble.TrianglePosition;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeDelayPowerOffBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelayPowerOffInfoClick extends Lambda implements Function1 {
    final ChargeDelayViewHolder holder;
    final VehicleCtrlLayoutChargeDelayPowerOffBinding binding;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The permission check runs on each click, so no bubble is shown while PermissionChecker
        // reports remote control as disabled.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
        } else {
            BindingActivity activity = this.holder.context;
            HwImageView ivInfo = this.binding.ivInfo;
            int bubbleTextId = com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_vehicle_charge_delay_power_off_info_bubble;
            Context app = AppHolder.mApplication;
            // The bubble text is resolved through the application; null resources yield an empty
            // string instead of a lookup.
            String bubbleText = app.getResources() == null ? "" : app.getString(bubbleTextId);
            // A new popup is built on each click, with its triangle centered, and is shown at once
            // against ivInfo.
            InfoBubblePopup popup = new InfoBubblePopup(activity, ivInfo, bubbleText, TrianglePosition.CENTER);
            popup.showAtAnchor();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public DelayPowerOffInfoClick(ChargeDelayViewHolder holder, VehicleCtrlLayoutChargeDelayPowerOffBinding binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
    }
}
