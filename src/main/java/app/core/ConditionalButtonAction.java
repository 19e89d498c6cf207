/*
 * Drives one seat button of a remote climate control screen through the two ActionListener
 * callbacks. onSuccess runs the pre-checks. It hides the action when there is no current vehicle,
 * when remote control is disabled, or when another seat already holds the active slot. Otherwise
 * it steps the button image and schedules the seat command one second later. onFailure performs
 * the click itself: it resets the remote-control gate, disables the layout and hands the callback
 * to the view holder's action, if one is set.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConditionalButtonAction implements ActionListener {
    public final CustomButtonView button;
    public final AirCycleViewHolder viewModel;
    public final RemoteCtrlActionLayout actionLayout;

    public ConditionalButtonAction(CustomButtonView button, AirCycleViewHolder viewHolder, RemoteCtrlActionLayout actionLayout) {
        this.button = button;
        this.viewModel = viewHolder;
        this.actionLayout = actionLayout;
    }

    @Override
    public final void onSuccess(ActionLayoutCheckCallback onCheckConditionCallback) {
        Intrinsics.checkNotNullParameter(onCheckConditionCallback, "onCheckConditionCallback");
        Logger2 logger2 = Logger2.INSTANCE;
        CustomButtonView customButtonView = this.button;
        logger2.info(customButtonView.tagName, "onPreConditionCheck begin");
        Object currentVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        String tagName = customButtonView.tagName;
        if (currentVehicle == null) {
            onCheckConditionCallback.onHide();
            logger2.info(tagName, "mCurVehicleLiveData = null");
            return;
        }
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            WeakReference toastRef = ToastHelper.toastRef;
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            onCheckConditionCallback.onHide();
            return;
        }
        ListenerMarker listener = customButtonView.listener;
        if (listener != null) {
            int id = customButtonView.getId();
            SeatFragment fragment = ((SeatFragmentCallback) listener).seatFragment;
            // The first seat tapped while none is active claims the slot, so the check below
            // passes for it. startResetTimer runs on every tap that reaches here, whether it is
            // accepted or rejected.
            if (fragment.activeSeat == null) {
                fragment.activeSeat = id;
            }
            fragment.startResetTimer();
            Integer activeSeat = fragment.activeSeat;
            // Only the seat that is currently active may be switched
            if (activeSeat == null || activeSeat.intValue() != id) {
                WeakReference toastRef = ToastHelper.toastRef;
                ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
                onCheckConditionCallback.onHide();
                return;
            }
        }
        AirCycleViewHolder airCycleViewHolder = this.viewModel;
        ActionState actionState = airCycleViewHolder.state;
        Integer[] numArr = actionState.imageRes;
        if (numArr != null) {
            // Advance to the next image, wrapping around at the end
            logger2.info(tagName, StringFormatter.format("on click, 图片下标：", actionState.index = ++actionState.index % numArr.length));
            int imgRes = numArr[airCycleViewHolder.state.index];
            actionLayout.setImgRes(imgRes);
        }
        SerializableBoolean serializableBoolean = new SerializableBoolean();
        ClickCallback clickCallback = new ClickCallback(customButtonView, serializableBoolean, onCheckConditionCallback);
        ResetAction resetAction = new ResetAction(airCycleViewHolder, customButtonView, clickCallback);
        // Every pending post on this handler is removed before posting again, so taps less than
        // 1000 ms apart send only one SeatCommandRunnable, for the last tap.
        customButtonView.handler.removeCallbacksAndMessages(null);
        customButtonView.handler.postDelayed(new SeatCommandRunnable(this.viewModel, clickCallback, resetAction), 1000L);
        // The check callback is hidden at once; the seat command still runs later from the
        // handler.
        onCheckConditionCallback.onHide();
    }

    @Override
    public final void onFailure(ActionLayoutCallback onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        Logger2.INSTANCE.info(this.button.tagName, "onClick begin");
        PermissionChecker.resetRemoteCtrl();
        onActionCallback.disableLayout();
        Function1 function1 = this.viewModel.action;
        // With no action set, the layout stays disabled and nothing else happens.
        if (function1 != null) {
            function1.invoke(onActionCallback);
        }
    }
}
