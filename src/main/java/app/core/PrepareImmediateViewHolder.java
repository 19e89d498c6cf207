/*
 * Controls the immediate-preparation row on the vehicle preparation screen. The constructor sets
 * the row's look and wires its clicks, and showNoConfig puts the row into its unconfigured state.
 * startOrStopNow sends a start or stop request for a plan through the remote-control API and
 * leaves the reply to a NowPlanCallback. Every view access goes through a binding that may be
 * null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;

import java.lang.ref.WeakReference;

public final class PrepareImmediateViewHolder {
    public final PrepareVehicleActivity activity;
    public final VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding;
    public boolean isStarting;
    public final String logTag = "PrepareImmediateVH";
    public Long selectedPlanId;

    public PrepareImmediateViewHolder(PrepareVehicleActivity activity, VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.binding = binding;
        // With a null binding, no views are set and no listeners are attached.
        if (binding != null) {
            binding.tvName.setText("立即备车");
            // 8 is View.GONE and 0 is View.VISIBLE, so the time and the switch are hidden while
            // the start button is shown but disabled.
            binding.tvTime.setVisibility(8);
            binding.prepareSwitch.setVisibility(8);
            binding.tvStart.setVisibility(0);
            binding.tvStart.setEnabled(false);
            binding.tvConfig.setText("点击可配置备车选项");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            PrepareImmediateClickAction clickAction = new PrepareImmediateClickAction(this);
            root.setOnClickListener(new ClickListenerWrapper2(clickAction, 1));
            // 启动 starts the configured plan, or stops it while it runs
            binding.tvStart.setOnClickListener(view -> new ToggleTask(this, 0).execute());
        }
    }

    public final void showNoConfig() {
        Logger2.logger.log(this.logTag, "updateHaveNoPlan");
        VehicleCtrlLayoutPrepareVehiclePlanItemBinding vehicleCtrlLayoutPrepareVehiclePlanItemBinding = this.binding;
        if (vehicleCtrlLayoutPrepareVehiclePlanItemBinding != null) {
            vehicleCtrlLayoutPrepareVehiclePlanItemBinding.tvConfig.setText(ConfigData.HAVE_NO_CONFIG.getConfigName());
            // In the unconfigured state, the button keeps its start label and stays disabled.
            vehicleCtrlLayoutPrepareVehiclePlanItemBinding.tvStart.setText("启动");
            vehicleCtrlLayoutPrepareVehiclePlanItemBinding.tvStart.setEnabled(false);
        }
    }

    public static final void startOrStopNow(PrepareImmediateViewHolder prepareImmediateViewHolder, Long planId, boolean isStart) {
        // getClass() here only forces a NullPointerException for a null holder before any work
        // starts.
        prepareImmediateViewHolder.getClass();
        PermissionChecker.resetRemoteCtrl();
        Logger2.logger.log(prepareImmediateViewHolder.logTag, StringConcat.concatBoolean("startOrStopNowDeparturePlan, isStart: ", isStart));
        // A null plan id shows an error toast, calls setRemoteCtrlEnable(true) and returns without
        // sending any request.
        if (planId == null) {
            WeakReference weakReference = ToastHelper.toastRef;
            ToastHelper.show(R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error, null, 0, 6);
            PermissionChecker.setRemoteCtrlEnable(true);
            return;
        }
        BaseView.State state = BaseView.State.REFRESH;
        // This method does not hide the loading view.
        prepareImmediateViewHolder.activity.showLoading(state, "正在加载...", true, false, true);
        VehicleStatusStore.tracker.track("startOrStopNowDeparturePlan");
        // isStart goes to both the request and the callback, so the reply is handled for the same
        // action.
        ApiFactory.getRemoteCtrlMng().startOrStopNowDeparturePlan(prepareImmediateViewHolder.activity.vehicleId, isStart, new NowPlanCallback(prepareImmediateViewHolder, isStart));
    }
}
