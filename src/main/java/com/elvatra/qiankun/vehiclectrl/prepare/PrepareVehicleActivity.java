/*
 * Holds the vehicle-preparation screen with its immediate and reserved sections. initView creates
 * a helper over each section and subscribes a VehicleInfoHandler to the shared vehicle-info
 * LiveData. initListener wires the back and build-plan buttons and mirrors the shared item-loading
 * map into this screen's loading overlay. Both observers are tied to the owner returned by
 * getBind_2. onResume re-queries the safe-code state on every return to the screen.
 */
package com.elvatra.qiankun.vehiclectrl.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleMainBinding;

import app.core.BuildPlanEntryClick;
import app.core.ClickListenerWrapper2;
import app.core.FinishClickAction;
import app.core.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import app.core.Logger2;
import app.core.PrepareImmediateViewHolder;
import app.core.PrepareReserveViewHolder;
import app.core.SafeCodeHelper;
import app.core.SafeCodeQueryFn;
import app.core.VehicleInfoHandler;
import app.core.VehicleStatusStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PrepareVehicleActivity extends BindingActivity<VehicleCtrlLayoutPrepareVehicleMainBinding> {
    /**
     * Both helpers are set only in initView and only when view binding exists; otherwise they stay
     * null.
     */
    public PrepareImmediateViewHolder immediateHelper;
    public PrepareReserveViewHolder reserveHelper;
    public Long vehicleId;
    public final String logTag = "PrepareVehicleActivity";

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        VehicleCtrlLayoutPrepareVehicleMainBinding viewBinding = getViewBinding();
        // With no binding, no click listeners and no loading observer are registered.
        if (viewBinding != null) {
            View view = viewBinding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            view.setOnClickListener(new ClickListenerWrapper2(new FinishClickAction(this), 1));
            View view2 = viewBinding.tvBuildPlan;
            Intrinsics.checkNotNullExpressionValue(view2, "tvBuildPlan");
            view2.setOnClickListener(new ClickListenerWrapper2(new BuildPlanEntryClick(this), 1));
            // Show the loading view while any departure-plan request is in progress
            VehicleStatusStore.loadingViewModel.itemLoadingMapLiveData.observe(getBind_2(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    boolean z;
                    Map<String, Boolean> value = (Map) obj;
                    Intrinsics.checkNotNullParameter(value, "value");
                    Logger2.INSTANCE.log(PrepareVehicleActivity.this.logTag, "loadingViewLiveData onChanged");
                    // Only these three departure-plan keys drive the overlay here; any other key
                    // in the shared map is ignored, whatever its value.
                    List loadingKeys = ArraysKt.asList(new String[]{"startOrStopNowDeparturePlan", "setDeparturePlanEnable", "setDeparturePlanValidity"});
                    // An empty map means no request is tracked, so the overlay is hidden without
                    // scanning.
                    if (value.isEmpty()) {
                        PrepareVehicleActivity.this.hideLoading();
                    } else {
                        PrepareVehicleActivity prepareVehicleActivity = PrepareVehicleActivity.this;
                        // Scans for the first entry that is both true and one of the keys; e.g.
                        // {setDeparturePlanEnable=true} shows loading, while
                        // {setDeparturePlanEnable=false, other=true} hides it.
                        Iterator<Map.Entry<String, Boolean>> it = value.entrySet().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Map.Entry<String, Boolean> entry = it.next();
                                String key = entry.getKey();
                                if (entry.getValue().booleanValue() && loadingKeys.contains(key)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                z = false;
                                break;
                            }
                        }
                        if (z) {
                            BaseView.State baseView$State = BaseView.State.REFRESH;
                            prepareVehicleActivity.showLoading(baseView$State, "正在加载...", true, false, true);
                        } else {
                            prepareVehicleActivity.hideLoading();
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base initView runs first, before the helpers are created from the binding.
        super.initView(savedInstanceState, intent);
        VehicleCtrlLayoutPrepareVehicleMainBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            this.immediateHelper = new PrepareImmediateViewHolder(this, viewBinding.prepareImmediate);
            this.reserveHelper = new PrepareReserveViewHolder(this, viewBinding.prepareReserve);
        }
        // Subscribed after the helpers exist; LiveData passes its latest value to a new observer
        // once the owner is active, so the handler can fire soon after this.
        LiveData vehicleInfoLiveData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData();
        BaseSupportActivity bind_2 = getBind_2();
        VehicleInfoHandler vehicleInfoHandler = new VehicleInfoHandler(this);
        vehicleInfoLiveData.observe(bind_2, new FunctionObserver(vehicleInfoHandler, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.INSTANCE.log("SafeCodeHelper", "querySafeCode");
        // Runs on every resume, not only the first; with no current vehicle selected no query is
        // made.
        if (CmpVehicleManager.INSTANCE.getCurVehicle() != null) {
            SafeCodeHelper.fetchSafeCodeState(true, SafeCodeQueryFn.INSTANCE);
        }
    }
}
