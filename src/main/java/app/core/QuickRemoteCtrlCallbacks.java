/*
 * Decides, for one quick remote-control tile, whether its action layout is shown, hidden or sent
 * to a safe-code check, and starts the tile's control action. onSuccess works through an ordered
 * chain of checks: a current vehicle exists, remote control is enabled, it is the window tile, it
 * is the quick-start tile, it is lock-restricted, and finally direct link or safe code. The first
 * check that matches decides the outcome and returns. onFailure looks up the tile at the holder's
 * current adapter position and passes the callback to that item's action function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutQuickRcContainerBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class QuickRemoteCtrlCallbacks implements ActionListener {
    public QuickRemoteCtrlCallbacks(QuickRemoteCtrlAdapter quickRemoteCtrlAdapter,
                                    AirCycleViewHolder airCycleViewHolder,
                                    VehicleCtrlLayoutQuickRcContainerBinding vehicleCtrlLayoutQuickRcContainerBinding,
                                    BaseViewHolder baseViewHolder2) {
        this.adapter = quickRemoteCtrlAdapter;
        this.item = airCycleViewHolder;
        this.binding = vehicleCtrlLayoutQuickRcContainerBinding;
        this.holder = baseViewHolder2;
    }

    public final QuickRemoteCtrlAdapter adapter;

    /**
     * Supplies both the current adapter position and the context for the quick-start dialog.
     */
    public final BaseViewHolder holder;

    public final VehicleCtrlLayoutQuickRcContainerBinding binding;

    /**
     * Holds the tile's state (type, status and text resource) and some nullable Boolean flags. A
     * null flag counts as false in every check below.
     */
    public final AirCycleViewHolder item;

    @Override
    public final void onSuccess(ActionLayoutCheckCallback onCheckConditionCallback) {
        Intrinsics.checkNotNullParameter(onCheckConditionCallback, "onCheckConditionCallback");
        if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() == null) {
            onCheckConditionCallback.onHide();
            AppLogger.INSTANCE.log(this.adapter.tag, "CmpVehicleManager.mCurVehicleLiveData.value = null");
            return;
        }
        // A disabled remote control blocks every type except WINDOW, which goes on to the window
        // branch below.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            if (this.item.state.type != VehicleControlType.WINDOW) {
                ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
                onCheckConditionCallback.onHide();
                return;
            }
        }
        // The window tile never calls onShow. It records the tile's position on the popup
        // controller, opens the popup if one exists, and always hides the action layout.
        if (this.item.state.type == VehicleControlType.WINDOW) {
            RepairModeConfig repairModeConfig = this.adapter.repairConfig;
            if (repairModeConfig != null) {
                Intrinsics.checkNotNullExpressionValue(this.binding.layoutAction, "layoutAction");
                int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
                QuickPopupController buildPopUpWindows = repairModeConfig.popupController;
                if (buildPopUpWindows.windowItemPosition != bindingAdapterPosition) {
                    buildPopUpWindows.windowItemPosition = bindingAdapterPosition;
                    AppLogger.INSTANCE.log("VehicleQuickRemoteCtrlVH",
                            StringConcat.of("[popWindowView] windowItem position changed: ", bindingAdapterPosition).toString());
                }
                PopupWindow popupWindow = buildPopUpWindows.popupWindow;
                if (popupWindow != null) {
                    View recyclerQuickRc = buildPopUpWindows.getBinding().recyclerQuickRc;
                    Intrinsics.checkNotNullExpressionValue(recyclerQuickRc, "binding.recyclerQuickRc");
                    // The negative y offset, equal to the anchor's height, pulls the drop-down up
                    // by that amount. For example, a 300-pixel list gives -300, so the popup lines
                    // up with the list's top instead of its bottom.
                    popupWindow.showAsDropDown(recyclerQuickRc, 0, -recyclerQuickRc.getHeight());
                }
            }
            onCheckConditionCallback.onHide();
            return;
        }
        // This branch neither shows nor hides the layout here. The callback goes to the dialog's
        // two button listeners, which decide later.
        if (this.item.state.type == VehicleControlType.QUICK_START) {
            Context context = this.holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, R.style.AlertDialog_Fullscreen_a50);
            alertDialogBuilder.setMessage("请在2分钟内上车并踩下刹车踏板挂挡", 8388611);
            alertDialogBuilder.setup();
            alertDialogBuilder.setButton(-2, "取消", new ButtonClickListener(onCheckConditionCallback, 13));
            alertDialogBuilder.setButton(-1, "确定", new ConfirmStartListener(10, this.holder, onCheckConditionCallback));
            alertDialogBuilder.show();
            return;
        }
        // On a lock-restricted tile, status 1 gives a type-specific toast and hides the layout.
        // Other statuses go straight to the direct-link or safe-code step without checking
        // needsSafeCode.
        if (Intrinsics.areEqual(this.item.lockRestricted, Boolean.TRUE)) {
            if (this.item.state.status == 1) {
                VehicleControlType vehicleControlType = this.item.state.type;
                // Other types, and a null one, map to -1, which picks the manual-operation message.
                int toastMsg = vehicleControlType == VehicleControlType.TRUNK ? 1 : vehicleControlType == VehicleControlType.FRONT_TRUNK_LOCK ? 2 : vehicleControlType == VehicleControlType.AC_CHARGE_LOCK ? 3 : -1;

                // For example, a TRUNK tile maps to 1 and so gets the tail-door message, while
                // FRONT_TRUNK_LOCK maps to 2 and gets the front-door message.
                ToastHelper.show(null, ResUtils.getString(toastMsg != 1 ? toastMsg != 2 ? toastMsg != 3 ? com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_only_support_manual_operation : com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_ac_charge_lock_close_unallowed : com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_frond_door_lock_close_unallowed : com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_tail_door_lock_close_unallowed), 0, 5);
                onCheckConditionCallback.onHide();
            } else if (Intrinsics.areEqual(this.item.supportsDirectLink, Boolean.TRUE) && VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2) {
                onCheckConditionCallback.onShow();
            } else {
                AppHelper.handleSafeCodeCheck(this.holder, onCheckConditionCallback);
            }
            return;
        }
        if (Intrinsics.areEqual(this.item.supportsDirectLink, Boolean.TRUE) && VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2) {
            onCheckConditionCallback.onShow();
        } else if (Intrinsics.areEqual(this.item.needsSafeCode, Boolean.TRUE)) {
            AppHelper.handleSafeCodeCheck(this.holder, onCheckConditionCallback);
        } else {
            onCheckConditionCallback.onShow();
        }
    }

    @Override
    public final void onFailure(ActionLayoutCallback onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        // A position of -1 means the holder is no longer bound, so the callback reports false and
        // no control action starts.
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition == -1) {
            onActionCallback.onResult(Boolean.FALSE);
            return;
        }
        PermissionChecker.resetRemoteCtrl();
        this.adapter.getClass();
        AppLogger.INSTANCE.log(this.adapter.tag, "startCtrlAction");
        // The layout is disabled first, and then the item's action receives the same callback.
        onActionCallback.disableLayout();
        Object itemOrNull = this.adapter.getItem(adapterPosition);
        if (itemOrNull != null) {
            Function1 combinedFunction = ((AirCycleViewHolder) itemOrNull).action;
            if (combinedFunction != null) {
                combinedFunction.invoke(onActionCallback);
            }
        }
        // This log line reads the type text from the item given at construction, while the action
        // came from the adapter's item at the current position.
        AppLogger.INSTANCE.log(this.adapter.tag, "currentPosition:" + adapterPosition + ",remoteCtrlType:" + ResUtils.getString(this.item.state.textRes));
    }
}
