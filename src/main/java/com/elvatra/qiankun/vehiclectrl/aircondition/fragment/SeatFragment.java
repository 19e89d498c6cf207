/*
 * Builds the seat tab. It fills the steering wheel button and the four seat buttons with control
 * items, registers each item against the host activity, and keeps an optional one-click close
 * button in step with seat status. initView runs setup in a fixed order: it builds items from the
 * seat config, hands them to the buttons, calls each item's onRegister, then wires the close
 * button and observes seat LiveData through the view lifecycle. refreshSeat and
 * refreshSteeringWheel redraw single buttons, and startResetTimer cancels any earlier reset
 * coroutine held in resetJob before it launches a new one.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlTabSeatBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import app.core.SeatClickLambda;
import app.core.AllSeatCloseObserver;
import app.core.SeatFragmentCallback;
import app.core.SeatStatusConsumer;
import app.core.ActionState;
import app.core.SeatRefreshAction;
import app.core.Logger2;
import app.core.FunctionObserver;
import app.core.SeatRefreshAction2;
import app.core.SeatSelectHandler;
import app.core.SeatRefreshAction3;
import app.core.SeatResetJob;
import app.core.ChargeSdkConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.core.ListUtils;
import app.core.ClickListenerWrapper2;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import app.core.VehicleStateObserver;
import app.core.VehicleStatusObserverAction2;
import app.core.RemoveVehicleObserverAction;
import app.core.SteeringWheelHeatingLambda;
import kotlinx.coroutines.Job;
import app.core.SteeringItem;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.core.AirCycleViewHolder;
import app.core.SeatFragmentCompanion;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.ExclusiveButtonViewsProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SeatFragment extends BindingFragment<VehicleCtrlTabSeatBinding> {
    public static final SeatFragmentCompanion Companion = new SeatFragmentCompanion();
    /**
     * Backgrounds for the one-click close button: DRAWABLE_OPEN while any seat has a nonzero mode,
     * and DRAWABLE_CLOSE once every seat is off.
     */
    private static final int DRAWABLE_OPEN = R.drawable.selector_btn_bg3;
    private static final int DRAWABLE_CLOSE = R.drawable.selector_btn_bg5;
    public Integer activeSeat;
    /**
     * Handle of the current reset coroutine. It is null until startResetTimer first runs and is
     * replaced on each call.
     */
    public Job resetJob;
    private final String TAG;
    /**
     * The button list is built on the first call to getExclusiveButtonViews, not when the fragment
     * is constructed.
     */
    private final Lazy exclusiveButtonViews$delegate;

    public SeatFragment() {
        TAG = "SeatFragment";
        exclusiveButtonViews$delegate = LazyKt.lazy(
                new ExclusiveButtonViewsProvider(this));
    }

    /**
     * Static getter that lets other classes read the closed-state background id.
     */
    public static final int access$getDRAWABLE_CLOSE$cp() {
        return DRAWABLE_CLOSE;
    }

    public static final int access$getDRAWABLE_OPEN$cp() {
        return DRAWABLE_OPEN;
    }

    /**
     * Entries may be null, and initListener skips those.
     */
    private final List<CustomButtonView> getExclusiveButtonViews() {
        return (List) exclusiveButtonViews$delegate.getValue();
    }

    /**
     * Shows the close button only when the vehicle supports one-click close and also supports seat
     * heat or ventilation; otherwise the button is set to GONE. When it is shown, its background
     * is set at once from the current seat value, so it is right before the first LiveData
     * callback. Later updates arrive through the observer tied to the view lifecycle.
     */
    private final void initAllCloseBtnView() {
        boolean z = VehicleConfigUtils.Seat.INSTANCE.isSupportHeat() || VehicleConfigUtils.Seat.INSTANCE.isSupportVentilation();
        if (VehicleConfigUtils.Seat.INSTANCE.isSupportOneClickCloseHeatAndVentilation() && z) {
            updateAllCloseBtnView(isAllSeatClose(
                    VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSeatLiveData().getValue()));
            VehicleCtrlTabSeatBinding viewBinding = getViewBinding();
            if (viewBinding != null) {
                AppCompatTextView appCompatTextView = viewBinding.buttonTextView;
                if (appCompatTextView != null) {
                    appCompatTextView.setOnClickListener(new ClickListenerWrapper2(
                            new SeatClickLambda(this), 1));
                }
            }
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSeatLiveData().observe(getViewLifecycleOwner(),
                    new FunctionObserver(new AllSeatCloseObserver(this), 4));
            return;
        }
        VehicleCtrlTabSeatBinding viewBinding2 = getViewBinding();
        if (viewBinding2 != null) {
            AppCompatTextView appCompatTextView2 = viewBinding2.buttonTextView;
            if (appCompatTextView2 != null) {
                appCompatTextView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A missing seat object counts as all closed. Otherwise the four positions are checked in
     * order, and the check stops at the first seat that is still on. For example, left front at
     * mode 0 and right front at mode 2 returns false without looking at the rear seats.
     */
    public final boolean isAllSeatClose(VehicleInfo.Seat seat) {
        if (seat != null) {
            Iterator it = CollectionsKt.listOf(new VehicleInfo.Seat.SeatStatus[]{
                    seat.getLeftFront(), seat.getRightFront(), seat.getLeftBack(), seat.getRightBack()}).iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!isClosed((VehicleInfo.Seat.SeatStatus) it.next())) {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * A missing status counts as closed, the same as mode 0. Any other mode, positive or negative,
     * counts as on.
     */
    private final boolean isClosed(VehicleInfo.Seat.SeatStatus seatStatus) {
        return seatStatus == null || seatStatus.getMode() == 0;
    }

    /**
     * Positions 0 to 3 map to left front, right front, left rear and right rear, the same indexes
     * passed to buildSeatEffects in initView. Any other value is only logged. Nothing is redrawn
     * once the view binding is gone.
     */
    public final void refreshSeat(int position) {
        switch (position) {
            case 0:
                VehicleCtrlTabSeatBinding viewBinding = getViewBinding();
                CustomButtonView customButtonView = viewBinding != null ? viewBinding.btnLeftFront : null;
                if (customButtonView != null) {
                    customButtonView.refreshView();
                }
                break;
            case 1:
                VehicleCtrlTabSeatBinding viewBinding2 = getViewBinding();
                CustomButtonView customButtonView2 = viewBinding2 != null ? viewBinding2.btnRightFront : null;
                if (customButtonView2 != null) {
                    customButtonView2.refreshView();
                }
                break;
            case 2:
                VehicleCtrlTabSeatBinding viewBinding3 = getViewBinding();
                CustomButtonView customButtonView3 = viewBinding3 != null ? viewBinding3.btnLeftRear : null;
                if (customButtonView3 != null) {
                    customButtonView3.refreshView();
                }
                break;
            case 3:
                VehicleCtrlTabSeatBinding viewBinding4 = getViewBinding();
                CustomButtonView customButtonView4 = viewBinding4 != null ? viewBinding4.btnRightRear : null;
                if (customButtonView4 != null) {
                    customButtonView4.refreshView();
                }
                break;
            default:
                Logger2.INSTANCE.infoArgs(this.TAG, "[refresh] position is illegal");
                break;
        }
    }

    public final void refreshSteeringWheel() {
        VehicleCtrlTabSeatBinding viewBinding = getViewBinding();
        CustomButtonView customButtonView = viewBinding != null ? viewBinding.btnSteeringWheel : null;
        if (customButtonView != null) {
            customButtonView.refreshView();
        }
    }

    /**
     * Runs each item's onRegister with the host activity. A null list, or an item without
     * onRegister, is skipped. requireActivity throws IllegalStateException if the fragment is not
     * attached, so this has to run during view setup.
     */
    private final void register(List<? extends AirCycleViewHolder> registerList) {
        if (registerList != null) {
            for (AirCycleViewHolder item : registerList) {
                FragmentActivity activity = requireActivity();
                Function1 onRegister = item.onRegister;
                if (onRegister != null) {
                    onRegister.invoke(activity);
                }
            }
        }
    }

    /**
     * Cancelling the old job first means that repeated calls restart the reset work instead of
     * stacking coroutines. The new job runs SeatResetJob in the fragment's lifecycleScope, so it
     * is cancelled when the fragment is destroyed.
     */
    public final void startResetTimer() {
        Job job = this.resetJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resetJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new SeatResetJob(this).run((Continuation<? super Unit>) continuation));
    }

    /**
     * true picks DRAWABLE_CLOSE and false picks DRAWABLE_OPEN. The call does nothing once the
     * binding or the button is gone.
     */
    public final void updateAllCloseBtnView(boolean isClosed) {
        VehicleCtrlTabSeatBinding viewBinding = getViewBinding();
        AppCompatTextView appCompatTextView = viewBinding != null ? viewBinding.buttonTextView : null;
        if (appCompatTextView == null) {
            return;
        }
        appCompatTextView.setBackgroundResource(isClosed ? DRAWABLE_CLOSE : DRAWABLE_OPEN);
    }

    /**
     * Gives every non-null exclusive button its own SeatFragmentCallback bound to this fragment.
     * The lazy button list is built here if it does not exist yet.
     */
    @Override // com.elvatra.qiankun.base.mvvm.BindingFragment
    public void initListener(Bundle savedInstanceState, Bundle bundle) {
        super.initListener(savedInstanceState, bundle);
        for (CustomButtonView customButtonView : getExclusiveButtonViews()) {
            if (customButtonView != null) {
                customButtonView.setCustomButtonViewListener(new SeatFragmentCallback(this));
            }
        }
    }

    /**
     * Order matters here. Items are handed to the buttons before register calls their onRegister,
     * and the seat status observer is added last, after initAllCloseBtnView.
     */
    @Override
    public void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        SeatRefreshAction3 seatRefreshAction3 = new SeatRefreshAction3(this);
        ArrayList arrayList = new ArrayList();
        List<String> strListSeatConfig = VehicleConfigManager.INSTANCE.vehicleConfig().seatConfig();
        // A null vehicle config falls back to the default seat list. An empty list is kept as it
        // is, which leaves the steering wheel with no items.
        if (strListSeatConfig == null) {
            strListSeatConfig = DefaultConfigList.INSTANCE.getSeatConfig();
        }
        // Steering wheel heating item, keyed by its config id
        SteeringItem steeringItem = new SteeringItem();
        SeatRefreshAction3 itemUpdater = seatRefreshAction3;
        boolean supportSetHeatLevel = VehicleConfigUtils.SteeringWheel.INSTANCE.isSupportSetHeatLevel();
        // Vehicles that support heat levels cycle through levelValues; all others cycle through
        // switchValues.
        Integer[] heatValues = supportSetHeatLevel ? steeringItem.levelValues : steeringItem.switchValues;
        Logger2.INSTANCE.infoArgs("SteeringWheelHeatingItem",
                ListUtils.concatBoolean("[createSteeringWheelHeatingItem] isSupSetLevel: ", supportSetHeatLevel));
        ActionState actionState = new ActionState(0, 0, 0, SteeringItem.DEFAULT_VALUE, heatValues,
                VehicleControlType.STEERING_WHEEL_HEAT, 112);
        AirCycleViewHolder steeringWheelHeatingItem = new AirCycleViewHolder(null, Boolean.TRUE, null, actionState, null, 13);
        VehicleStateObserver vehicleStateObserver = new VehicleStateObserver(steeringWheelHeatingItem, itemUpdater,
                supportSetHeatLevel, steeringItem);
        steeringWheelHeatingItem.onRegister = new VehicleStatusObserverAction2(vehicleStateObserver);
        steeringWheelHeatingItem.onUnregister = new RemoveVehicleObserverAction(vehicleStateObserver);
        steeringWheelHeatingItem.action = new SteeringWheelHeatingLambda(steeringWheelHeatingItem, supportSetHeatLevel,
                itemUpdater);
        // Only config ids found in this map become items, so the steering wheel gets its item only
        // when the config holds "1601". A repeated id adds the same item twice, and register then
        // calls its onRegister twice.
        Map itemMap = MapsKt.mapOf(new Pair("1601", steeringWheelHeatingItem));
        for (String configId : strListSeatConfig) {
            AirCycleViewHolder vehicleModuleIItem = (AirCycleViewHolder) itemMap.get(configId);
            if (vehicleModuleIItem != null) {
                arrayList.add(vehicleModuleIItem);
            }
        }
        // One item list per seat position, 0 to 3, in the order refreshSeat uses. Each list gets
        // its own refresh callback object.
        List<AirCycleViewHolder> listLeftFrontSeatCtrlItems = ChargeSdkConfig.buildSeatEffects(0, new SeatRefreshAction(this));
        List<AirCycleViewHolder> listRightFrontSeatCtrlItems = ChargeSdkConfig.buildSeatEffects(1, new SeatRefreshAction2(this));
        List<AirCycleViewHolder> listLeftRearSeatCtrlItems = ChargeSdkConfig.buildSeatEffects(2, new SeatRefreshAction(this));
        List<AirCycleViewHolder> listRightRearSeatCtrlItems = ChargeSdkConfig.buildSeatEffects(3, new SeatSelectHandler(this));
        // Without a binding the buttons receive nothing, but register below still runs for every
        // list.
        VehicleCtrlTabSeatBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.btnSteeringWheel.setButton(arrayList);
            viewBinding.btnLeftFront.setButton(listLeftFrontSeatCtrlItems);
            viewBinding.btnRightFront.setButton(listRightFrontSeatCtrlItems);
            viewBinding.btnLeftRear.setButton(listLeftRearSeatCtrlItems);
            viewBinding.btnRightRear.setButton(listRightRearSeatCtrlItems);
        }
        register(arrayList);
        register(listLeftFrontSeatCtrlItems);
        register(listRightFrontSeatCtrlItems);
        register(listLeftRearSeatCtrlItems);
        register(listRightRearSeatCtrlItems);
        initAllCloseBtnView();
        // This observer is added alongside the close-button observer when that one exists. Both
        // are bound to the view lifecycle and stop when the view is destroyed.
        LiveData<VehicleInfo.Seat> seatLiveData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().
                getSeatLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SeatStatusConsumer seatStatusConsumer = new SeatStatusConsumer(this);
        seatLiveData.observe(viewLifecycleOwner, new FunctionObserver(seatStatusConsumer, 4));
    }
}
