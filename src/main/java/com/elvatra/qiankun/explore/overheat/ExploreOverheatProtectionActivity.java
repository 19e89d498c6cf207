/*
 * Drives the overheat-protection screen for the current default vehicle: initData queries the
 * protection status, initView shows an offline placeholder and "--" temperatures, and initListener
 * wires the switch, the three activation-value texts and the info icon to click handlers.
 * initListener also observes the HVAC LiveData and the view model's thermal-protection LiveData to
 * keep the screen updated. Each method reads the default vehicle from CmpVehicleManager again
 * rather than storing it. onResume refreshes the safe-code state, and operateOverheatProtection
 * shows a loading state and then launches the start or stop coroutine.
 */
package com.elvatra.qiankun.explore.overheat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.model.explore.ExploreViewModel;
import com.elvatra.qiankun.model.explore.OperType;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;

import app.core.ClickListenerWrapper2;
import app.core.CoroutineLauncher;
import app.core.ExploreViewModelProvider;
import app.core.IntRange2;
import app.core.IconMentionClickAction;
import app.core.OverheatHvacConsumer;
import app.core.Logger2;
import app.core.NetworkUtils2;
import app.core.ObserverWrapper;
import app.core.OverHeatProtectCoroutine;
import app.core.OverHeatProtectCoroutine2;
import app.core.OverheatClickListener;
import app.core.OverheatProtectionClickAction;
import app.core.LazyFactory;
import app.core.SafeCodeHelper;
import app.core.SafeCodeQueryFn;
import app.core.SynchronizedLazy;
import app.core.ThermalProtectionHandler;

import java.util.Arrays;

public final class ExploreOverheatProtectionActivity extends BindingActivity<ExploreOverheatProtectionBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created lazily through ExploreViewModelProvider on the first getValue(); initListener casts
     * the result to ExploreViewModel.
     */
    public final SynchronizedLazy viewModel = LazyFactory.lazy(ExploreViewModelProvider.INSTANCE);

    // Value is in tenths of a degree; anything outside [-2000, 2000] is shown as "--".
    public static final String formatTemperature(ExploreOverheatProtectionActivity activity, Integer value) {
        // Range check and format example: 253 becomes 25.3 and prints "25.3", -2000 prints
        // "-200.0", while 2001 or null prints "--"; String.format without a locale uses the
        // device's default locale for the decimal separator.
        return value != null && new IntRange2(-2000, 2000, 1).contains(value.intValue())
                ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value.intValue() / 10.0)}, 1))
                : "--";
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        // The vehicle is the LiveData's current value, so with no default vehicle selected no
        // status query is made.
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
        if (vehicle == null) return;
        Logger2.INSTANCE.log("ExploreOverheatProtectionActivity", "query overHeatProtection status");
        // When offline the query is skipped; initView shows the empty view in that case.
        if (!NetworkUtils2.isNetworkAvailable()) return;
        // The coroutine runs in this activity's lifecycle scope and receives the vehicle captured
        // above.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new OverHeatProtectCoroutine2(vehicle), 3);
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        // Unlike initData, a null vehicle does not stop this method; it is passed on as null to
        // every listener and handler created below.
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
        ExploreOverheatProtectionBinding viewBinding = getViewBinding();
        // With no binding, the click listeners are not attached, but both LiveData observers below
        // are still registered.
        if (viewBinding != null) {
            View tempProtectionSwitchFrame = viewBinding.tempProtectionSwitchFrame;
            OverheatProtectionClickAction overheatProtectionClickAction = new OverheatProtectionClickAction(this, viewBinding, vehicle);
            tempProtectionSwitchFrame.setOnClickListener(new ClickListenerWrapper2(overheatProtectionClickAction, 1));
            // The three activation-value texts share one listener type and differ only by the
            // index 0, 1 or 2.
            viewBinding.textTempActivationValue1.setOnClickListener(new OverheatClickListener(this, vehicle, 0));
            viewBinding.textTempActivationValue2.setOnClickListener(new OverheatClickListener(this, vehicle, 1));
            viewBinding.textTempActivationValue3.setOnClickListener(new OverheatClickListener(this, vehicle, 2));
            View iconTempProtectionMention = viewBinding.iconTempProtectionMention;
            IconMentionClickAction iconMentionClickAction = new IconMentionClickAction(this, viewBinding);
            iconTempProtectionMention.setOnClickListener(new ClickListenerWrapper2(iconMentionClickAction, 1));
        }
        // Both observers use this activity as lifecycle owner, so LiveData delivers values only
        // while the activity is started and drops the observers on destroy.
        LiveData hvacLiveData = VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().getHvacLiveData();
        hvacLiveData.observe(this, new ObserverWrapper(new OverheatHvacConsumer(this), 8));
        ((ExploreViewModel) viewModel.getValue()).getThermalProtection()
                .observe(this, new ObserverWrapper(new ThermalProtectionHandler(this, vehicle), 8));
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        ExploreOverheatProtectionBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View empty = viewBinding.empty;
            boolean isDeviceNetworkValid = NetworkUtils2.isNetworkAvailable();
            // Network availability is checked once, when the view is set up.
            empty.setVisibility(!isDeviceNetworkValid ? View.VISIBLE : View.GONE);
            // 其余离车温度展示为默认值。
            viewBinding.textTempOutcar.setText(getString(R.string.explore_overheat_protection_temp_outcar, "--"));
            // "--" is the same placeholder formatTemperature returns for missing or out-of-range
            // values.
            viewBinding.temperatureNumber.setText("--");
        }
    }

    public final int getColorValue(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    @Override
    public final void onResume() {
        // Runs every time the screen returns to the foreground, so the safe-code state is queried
        // again after each resume.
        super.onResume();
        Logger2 logger = Logger2.INSTANCE;
        logger.log("ExploreOverheatProtectionActivity", "query safe code on resume");
        if (!NetworkUtils2.isNetworkAvailable()) {
            return;
        }
        logger.log("SafeCodeHelper", "querySafeCode");
        // The "querySafeCode" log is written even when there is no default vehicle; the fetch
        // itself needs one.
        if (CmpVehicleManager.INSTANCE.getCurDefaultVehicle() != null) {
            SafeCodeHelper.fetchSafeCodeState(false, SafeCodeQueryFn.INSTANCE);
        }
    }

    public final void operateOverheatProtection(
            OperType operType, Integer level, TspVehicle vehicle) {

        // "关闭中..." (closing) is shown only for OperType.STOP; every other operType gets "开启中..."
        // (turning on).
        String loadingText = (OperType.STOP == operType) ? "关闭中..." : "开启中...";
        showLoading(BaseView.State.REFRESH, loadingText, true, false, true);

        // The coroutine is launched only with a non-null vehicle; level may be null and is passed
        // through unchanged.
        if (vehicle != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new OverHeatProtectCoroutine(vehicle, level, operType), 3);
        }
    }

}
