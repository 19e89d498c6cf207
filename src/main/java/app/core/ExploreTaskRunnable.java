/*
 * Runs one of three unrelated UI tasks chosen by kind, and casts target, data and extra to
 * different types for each kind. Kind 0 starts or stops overheat protection, kind 1 flips a
 * departure plan's validity through the remote control API, and kind 2 or any other value opens
 * the plan configuration screen. The casts are unchecked, so a caller must pass the objects its
 * kind expects or execute throws ClassCastException.
 */
package app.core;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.OperType;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import kotlin.jvm.internal.Intrinsics;

    public final class ExploreTaskRunnable implements VoidAction {
        public final int kind;
        public final Object target;
        public final Object data;
        public final Object extra;

        /**
         * The argument order (target, kind, data, extra) differs from the field order. Kind 1
         * expects adapter, plan, binding, while kind 2 expects view holder, plan, adapter.
         */
        public ExploreTaskRunnable(Object target, int kind, Object data, Object extra) {
            this.kind = kind;
            this.target = target;
            this.data = data;
            this.extra = extra;
        }

        @Override
        public final void execute() {
            int kind = this.kind;
            Object extra = this.extra;
            Object data = this.data;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    Logger.INSTANCE.info("ExploreOverheatProtectionActivity", "onCheckFinish, start.");
                    // Kind 0 reads target as the binding, data as the activity and extra as the
                    // vehicle. An unchecked switch sends START and a checked one sends STOP, both
                    // with the fixed value 40.
                    if (!((ExploreOverheatProtectionBinding) target).tempProtectionSwitch.isChecked()) {
                        ((ExploreOverheatProtectionActivity) data)
                                .operateOverheatProtection(OperType.START, 40, (TspVehicle) extra);
                    } else {
                        ((ExploreOverheatProtectionActivity) data)
                                .operateOverheatProtection(OperType.STOP, 40, (TspVehicle) extra);
                    }
                    return;
                }
                case 1: {
                    ReserveItemAdapter adapter = (ReserveItemAdapter) this.target;
                    Long reserveTime = adapter.reserveTime;
                    ReserveItem plan = (ReserveItem) this.data;
                    Long planId = plan.planId;
                    VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding =
                            (VehicleCtrlLayoutPrepareVehiclePlanItemBinding) this.extra;
                    HwSwitch prepareSwitch = binding.prepareSwitch;
                    Intrinsics.checkNotNullExpressionValue(prepareSwitch, "prepareSwitch");
                    // Remote control state is reset before any check; the early exit below sets it
                    // enabled again itself.
                    PermissionChecker.resetRemoteCtrl();
                    boolean enabled = plan.enabled;
                    // The request asks for the opposite of the plan's current enabled flag, e.g. a
                    // plan with enabled true sends false.
                    boolean newEnable = !enabled;
                    Logger.INSTANCE.info(adapter.tag, new String[]{ListUtils.concat(
                            "setDeparturePlanValidity,type:", newEnable)});
                    // A missing plan id or reserve time stops here with an error toast and no
                    // request.
                    if (planId == null || reserveTime == null) {
                        PermissionChecker.setRemoteCtrlEnable(true);
                        ToastHelper.show(R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error, null, 0, 6);
                        return;
                    }
                    BaseView.State state = BaseView.State.REFRESH;
                    adapter.activity.showLoading(state, "正在加载...", true, false, true);
                    VehicleStatusStore.INSTANCE.track("setDeparturePlanValidity");
                    // SwitchCallback receives the adapter, the switch and the old enabled value,
                    // so the response handler has the state the switch was in before the tap.
                    ApiFactory.getRemoteCtrlMng()
                            .setDeparturePlanValidity(
                                    reserveTime,
                                    planId,
                                    newEnable,
                                    new SwitchCallback(adapter, 0, prepareSwitch, enabled));
                    return;
                }
                case 2:
                default: {
                    // Kind 2 and unknown kinds read target as a view holder and extra as the
                    // adapter, the reverse of kind 1.
                    RecyclerView.ViewHolder holder = (BaseViewHolder) this.target;
                    Intent intent = new Intent(holder.itemView.getContext(), ConfigReserveActivity.class);
                    ReserveItem plan = (ReserveItem) this.data;
                    intent.putExtra("备车计划ID", plan.planId);
                    ReserveItemAdapter adapter = (ReserveItemAdapter) extra;
                    // The second extra carries the adapter's reserveTime value, read from the
                    // adapter at tap time.
                    intent.putExtra("车辆ID", adapter.reserveTime);
                    Logger.INSTANCE.info(
                            adapter.tag,
                            new String[]{"[ReserveItemAdapter] intent putExtra planId: " + plan.planId});
                    holder.itemView.getContext().startActivity(intent);
                    return;
                }
            }
        }
    }
