package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;
import kotlin.jvm.functions.Function1;

/**
 * Gates and runs one item of the remote-control popup (the window sub-controls): onSuccess checks
 * whether the action may start, onFailure starts the item's action for its row.
 */
public final class RemoteCtrlPopupItemListener implements ActionListener {
    public final RemoteCtrlPopupWindow popupWindow;
    public final AirCycleViewHolder item;
    public final BaseViewHolder holder;
    public final QuickRemoteCtrlAdapter adapter;
    public final int position;

    public RemoteCtrlPopupItemListener(RemoteCtrlPopupWindow popupWindow, AirCycleViewHolder item,
                                       BaseViewHolder holder, QuickRemoteCtrlAdapter adapter, int position) {
        this.popupWindow = popupWindow;
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onSuccess(ActionLayoutCheckCallback onCheckConditionCallback) {
        NullChecks.checkParameter(onCheckConditionCallback, "onCheckConditionCallback");
        // With no current vehicle, nothing can be controlled.
        if (CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() == null) {
            onCheckConditionCallback.onHide();
            Logger2.INSTANCE.info(this.popupWindow.tag, "CmpVehicleManager.mCurVehicleLiveData.value = null");
            return;
        }
        // Another control is still running.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            onCheckConditionCallback.onHide();
            return;
        }
        if (NullChecks.areEqual(this.item.supportsDirectLink, Boolean.TRUE) && VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2) {
            onCheckConditionCallback.onShow();
        } else if (NullChecks.areEqual(this.item.needsSafeCode, Boolean.TRUE)) {
            AppHelper.handleSafeCodeCheck(this.holder, onCheckConditionCallback);
        } else {
            onCheckConditionCallback.onShow();
        }
    }

    @Override
    public final void onFailure(ActionLayoutCallback onActionCallback) {
        NullChecks.checkParameter(onActionCallback, "onActionCallback");
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition == -1) {
            onActionCallback.onResult(Boolean.FALSE);
            return;
        }
        // Marked before the action runs so that other controls are blocked meanwhile.
        PermissionChecker.resetRemoteCtrl();
        onActionCallback.disableLayout();
        Object itemOrNull = this.adapter.getItem(adapterPosition);
        if (itemOrNull != null) {
            Function1 action = ((AirCycleViewHolder) itemOrNull).action;
            if (action != null) {
                action.invoke(onActionCallback);
            }
        }
        Logger2.INSTANCE.info(this.popupWindow.tag, StringFormatter.concatInt("startCtrlAction position: ", adapterPosition));
    }
}
