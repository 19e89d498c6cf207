/*
 * Shows vehicle status on three tabbed pages (condition, tire pressure and reminders) backed by a
 * view pager. initData adds the tabs and selects the one named by the intent's "position" extra.
 * initView builds the page fragments or takes the restored ones, subscribes to vehicle and OTA
 * updates, and attaches the pager adapter. initListener wires the back icon and the tab/pager
 * syncing. The fragments array is shared with the adapter, which reads it by position, so it has
 * to be filled before the adapter is set.
 */
package com.elvatra.qiankun.vehiclectrl.status;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusContainerBinding;
import com.elvatra.qiankun.vehiclectrl.status.fragment.ConditionFragment;
import com.elvatra.qiankun.vehiclectrl.status.fragment.RemindFragment;
import com.elvatra.qiankun.vehiclectrl.status.fragment.TirePressureFragment;

import app.core.ClickListenerWrapper2;
import app.core.FunctionObserver;
import app.core.NavigationClickAction;
import app.core.RemindRefreshAction;
import app.core.TabSelectionAction;
import app.core.VehicleInfoObserveAction;

public final class VehicleStatusActivity extends BindingActivity<VehicleCtrlLayoutStatusContainerBinding> {

    /**
     * Holds one fragment per page, in tab order, and stays null until initView runs.
     */
    public Fragment[] fragments;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.initData(savedInstanceState, intent);

        VehicleCtrlLayoutStatusContainerBinding binding = getViewBinding();
        if (binding != null) {
            // Falls back to the first tab when the intent carries no "position" extra.
            int position = intent.getIntExtra("position", 0);

            // Each tab is added unselected, so that only the explicit selectTab below picks the
            // starting tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("状况"), false);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("胎压"), false);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("提醒"), false);
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.initView(savedInstanceState, intent);

        // The order here must match the tab order in initData, because a tab and its page share
        // the same index.
        fragments = new Fragment[]{
                new ConditionFragment(),
                new TirePressureFragment(),
                new RemindFragment()
        };
        // After a recreation the pager shows the pages the fragment manager restored (tagged "f"
        // plus the position) instead of asking the adapter again, so the array takes those.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }

        //监听车辆信息的变动
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getCombinedVehicleInfoData().observe(getBind(), new FunctionObserver(new VehicleInfoObserveAction(this), 14));

        //监听OTA信息的变动
        OtaFactory.Companion.getInstance().getOtaStatusBeanLiveData().observe(this, new FunctionObserver(new RemindRefreshAction(this), 14));

        VehicleCtrlLayoutStatusContainerBinding binding = getViewBinding();
        if (binding != null) {

            // Keeps one page on each side alive, so from the middle page all three fragments stay
            // created.
            binding.viewPager.setOffscreenPageLimit(1);
            // The adapter gets this activity to read the fragments array, and a separate host for
            // the fragment machinery.
            binding.viewPager.setAdapter(new VehicleStatusActivity$initView$3$1(this, getBind()));
        }
    }

    @Override
    public final void initListener(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        VehicleCtrlLayoutStatusContainerBinding binding = getViewBinding();
        if (binding != null) {

            binding.toolbar.getBinding().ivNavigation.setOnClickListener(new ClickListenerWrapper2(new NavigationClickAction(this), 1));
            // Tab selections are handled by an action that also receives the binding and this
            // activity.
            binding.tabLayout.addOnTabSelectedListener(new TabSelectionAction(binding, this));

            // Registers the callback that moves and selects tabs as the pager is swiped.
            binding.viewPager.registerOnPageChangeCallback(new VehicleStatusActivity$initListener$1$3(this));
        }
    }
}
