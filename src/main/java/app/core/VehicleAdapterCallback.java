/*
 * Routes remote-control action events for three vehicle list adapters, chosen by type: 0 for the
 * function adapter, 1 for the air-conditioning adapter, and any other value for the location
 * adapter. onFailure disables the action layout and forwards the callback to the action stored on
 * the adapter or on the item at the holder's position. onSuccess runs the pre-condition checks
 * shared by all three types, that a current vehicle exists and that remote control is enabled,
 * before showing or hiding the action layout. Type 1 adds security-code checks.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemFunctionTwoRowBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleFunctionAdapter;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.location.adapter.LocRemoteCtrlAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class VehicleAdapterCallback implements ActionListener {
    public final int type;
    /**
     * For type 0 this is a row binding; for the other types it is a BaseViewHolder. The cast in
     * each branch relies on type matching the argument given to the constructor.
     */
    public final Object holder;
    public final BaseAdapter adapter;

    public VehicleAdapterCallback(Object holder, BaseAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(ActionLayoutCallback it) {
        int type = this.type;
        Object holder = this.holder;
        BaseAdapter baseAdapter = this.adapter;
        switch (type) {
            // Type 0 resets remote control and forwards to the adapter-level action; holder is not
            // used on this path.
            case 0:
                Intrinsics.checkNotNullParameter(it, "onActionCallback");
                PermissionChecker.resetRemoteCtrl();
                VehicleFunctionAdapter functionAdapter = (VehicleFunctionAdapter) baseAdapter;
                functionAdapter.getClass();
                it.disableLayout();
                // A null action leaves the layout disabled, and nothing else is done.
                Function1 action = functionAdapter.onRemoteCtrl.action;
                if (action != null) {
                    action.invoke(it);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "onActionCallback");
                // The position is read at call time, so it reflects any moves since the holder was
                // bound.
                int adapterPosition = ((BaseViewHolder) holder).getAdapterPosition();
                PermissionChecker.resetRemoteCtrl();
                ACRemoteCtrlAdapter acAdapter = (ACRemoteCtrlAdapter) baseAdapter;
                acAdapter.getClass();
                it.disableLayout();
                // A null item, or an item without an action, ends the call after the layout is
                // disabled.
                AirCycleViewHolder item = (AirCycleViewHolder) acAdapter.getItem(adapterPosition);
                if (item != null) {
                    Function1 acAction = item.action;
                    if (acAction != null) {
                        acAction.invoke(it);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Unlike types 0 and 1, the location branch does not reset remote control before
                // disabling the layout.
                Intrinsics.checkNotNullParameter(it, "onActionCallback");
                int locPosition = ((BaseViewHolder) holder).getAdapterPosition();
                LocRemoteCtrlAdapter locAdapter = (LocRemoteCtrlAdapter) baseAdapter;
                locAdapter.getClass();
                it.disableLayout();
                AirCycleViewHolder locItem = (AirCycleViewHolder) locAdapter.getItem(locPosition);
                if (locItem != null) {
                    Function1 locAction = locItem.action;
                    if (locAction != null) {
                        locAction.invoke(it);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(ActionLayoutCheckCallback it) {
        int type = this.type;
        Object holder = this.holder;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "onCheckConditionCallback");
                Logger2 interpreter = Logger2.INSTANCE;
                interpreter.log("VehicleFunctionAdapter", "onPreConditionCheck begin");
                // Without a current vehicle the layout is hidden and the reason is logged.
                if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() == null) {
                    it.onHide();
                    interpreter.log("VehicleFunctionAdapter", "CmpVehicleManager.mCurVehicleLiveData.value = null");
                } else if (!PermissionChecker.isRemoteCtrlEnable()) {
                    ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
                    it.onHide();
                } else {
                    VehicleCtrlLayoutItemFunctionTwoRowBinding vehicleCtrlLayoutItemFunctionTwoRowBinding = (VehicleCtrlLayoutItemFunctionTwoRowBinding) holder;
                    Context context = vehicleCtrlLayoutItemFunctionTwoRowBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "root.context");
                    // The condition check receives the callback itself, and the layout is hidden
                    // as soon as the call returns.
                    AcRemoteCtrlHelper.checkConditionThenRun(context, it, null, 12);
                    it.onHide();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "onCheckConditionCallback");
                Logger2 interpreter2 = Logger2.INSTANCE;
                interpreter2.log("ACRemoteCtrlAdapter", "onPreConditionCheck begin");
                if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() == null) {
                    it.onHide();
                    interpreter2.log("ACRemoteCtrlAdapter", "CmpVehicleManager.mCurVehicleLiveData.value = null");
                } else if (!PermissionChecker.isRemoteCtrlEnable()) {
                    ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
                    it.onHide();
                } else {
                    BaseViewHolder viewHolder = (BaseViewHolder) holder;
                    Intrinsics.checkNotNullParameter(viewHolder, "holder");
                    // Without a safe code set, the user is asked to set one, and the layout is
                    // hidden.
                    if (!SafeCodeHelper.hasSafeCodeSet()) {
                        Context context = viewHolder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                        SafeCodeHelper.showSetCodeDialog(context, true, null);
                        interpreter2.log("ACRemoterCtrlHelper", ListUtils.concat("hasSetSafeCode : ", SafeCodeHelper.hasSafeCodeSet()));
                    } else if (!TextUtils.isEmpty(SafeCodeHelper.getRemoteCtrlToken(true))) {
                        it.onShow();
                    } else {
                        // Ask for the security code again while retries remain
                        int retryQuantity = SafeCodeHelper.getRetryQuantity();
                        // Retry counts from 1 to 5 open the security code dialog, with a success
                        // callback that wraps the callback. For example, a count of 3 opens it,
                        // while 0 or 6 opens the retries-used-up dialog.
                        if (1 <= retryQuantity && retryQuantity < 6) {
                            interpreter2.log("ACRemoterCtrlHelper", StringFormatter.format("retryQuantity : ", SafeCodeHelper.getRetryQuantity()));
                            Context context = viewHolder.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                            SafeCodeHelper.showSecurityCodeDialog(context, null, new SecurityCodeSuccessCallback(it, 0), true);
                        } else {
                            Context context = viewHolder.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                            SafeCodeHelper.showRetryUsedUpDialog(context, true, null);
                        }
                    }
                    // This is reached on every path once the vehicle and remote-control checks
                    // pass.
                    it.onHide();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "onCheckConditionCallback");
                // The location branch checks only the vehicle and the remote-control flag, then
                // shows the layout with no security-code step.
                if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() == null) {
                    it.onHide();
                    Logger2.INSTANCE.log("LocRemoteCtrlAdapter", "CmpVehicleManager.mCurVehicleLiveData.value = null");
                } else if (!PermissionChecker.isRemoteCtrlEnable()) {
                    ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
                    it.onHide();
                } else {
                    it.onShow();
                }
                return;
            }
        }
    }
}
