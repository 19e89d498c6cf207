/*
 * Builds the air-conditioning control screen: an HVAC header image, a tab row and a ViewPager2
 * whose pages come from the fragments array. initView uses the seat and steering-wheel support
 * checks to choose one or two pages. It then adds matching tabs without selecting them, starts
 * observing the HVAC switch LiveData and attaches the adapter. initListener wires the toolbar,
 * hands tab selections to AirConditionerTabListener and registers a page callback that moves the
 * tab row as pages scroll or settle, then selects the first tab.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.ACFragment;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;

import app.core.AcLoadingObserver;
import app.core.AirConditionerTabListener;
import app.core.ClickListenerWrapper2;
import app.core.FunctionObserver;
import app.core.ImageLoader;
import app.core.FinishOnClick2;

/**
 * 空调control ui
 */
public final class VehicleCtrlLayoutACActivity extends BindingActivity<VehicleCtrlLayoutAirConditionerBinding> {
    public AnimationDrawable acBlowAnimation;
    public ACFragment acFragment;
    public SeatFragment seatFragment;
    /**
     * Holds the pages in order, acFragment first and seatFragment only when supported; the adapter
     * reads this array directly for both its count and its pages, so it must be filled before the
     * adapter is attached.
     */
    public Fragment[] fragments;

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        VehicleCtrlLayoutAirConditionerBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View hwToolbar = viewBinding.toolbar;
            // A toolbar click goes through ClickListenerWrapper2 to FinishOnClick2, which is given
            // this activity.
            hwToolbar.setOnClickListener(new ClickListenerWrapper2(new FinishOnClick2(this), 1));
            viewBinding.tabLayout.addOnTabSelectedListener(new AirConditionerTabListener(viewBinding, this, getBind_2()));
            viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    super.onPageScrolled(i, v, i1);
                    if (null != getViewBinding()) {
                        TabLayout hwTabLayout = getViewBinding().tabLayout;
                        if (hwTabLayout != null) {
                            // Passing the scroll fraction lets the indicator follow the swipe; for
                            // example page 0 at offset 0.5 puts the indicator halfway toward the
                            // second tab.
                            hwTabLayout.setScrollPosition(i, v, true, true);
                        }
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                    if (null != getViewBinding()) {
                        TabLayout hwTabLayout = getViewBinding().tabLayout;
                        if (hwTabLayout != null) {
                            // Selecting the tab when a page settles keeps the highlighted tab in
                            // line with the page after a swipe.
                            hwTabLayout.selectTab(hwTabLayout.getTabAt(i));
                        }
                    }
                }
            });


            TabLayout hwTabLayout = viewBinding.tabLayout;
            TabLayout.Tab tabAt = hwTabLayout.getTabAt(0);
            // This runs after the tab listener is registered, so the listener also receives this
            // first selection.
            hwTabLayout.selectTab(tabAt);
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        acFragment = new ACFragment();
        seatFragment = new SeatFragment();

        VehicleCtrlLayoutAirConditionerBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The image address comes from the vehicle configuration for the HVAC function, with a
            // bundled mipmap resource passed alongside it.
            String vehicleControlImage = VehicleConfigManager.INSTANCE.vehicleConfig().vehicleControlImage(VehicleControlFunctionImage.HVAC);
            ImageLoader.loadBigImageWithDefault(getBind_2(), vehicleControlImage, viewBinding.ivHvac, R.mipmap.vehicle_ctrl_ic_air_condition, false, 16);
        }

        // the seat tab is shown only when seat or steering wheel comfort functions are supported
        boolean supportSeat = VehicleConfigUtils.Seat.INSTANCE.isSupportHeat()
                || VehicleConfigUtils.Seat.INSTANCE.isSupportVentilation()
                || VehicleConfigUtils.SteeringWheel.INSTANCE.isSupportHeat();

        // Example: with no seat heating, no seat ventilation and no steering-wheel heating,
        // fragments holds only acFragment, giving one page and one tab.
        if (supportSeat) {
            fragments = new Fragment[]{acFragment, seatFragment};
        } else {
            fragments = new Fragment[]{acFragment};
        }

        VehicleCtrlLayoutAirConditionerBinding viewBinding1 = getViewBinding();
        if (viewBinding1 != null) {
            TabLayout hwTabLayout = viewBinding1.tabLayout;
            TabLayout.Tab tab = hwTabLayout.newTab();
            tab.setCustomView(R.layout.tab_layout_custom_view);
            tab.setText("\u7a7a\u8c03");
            // Added with setSelected false, so no tab is selected here; the first selection is
            // made explicitly with selectTab.
            hwTabLayout.addTab(tab, false);
            if (supportSeat) {
                TabLayout hwTabLayout2 = viewBinding1.tabLayout;
                TabLayout.Tab tab2 = hwTabLayout2.newTab();
                tab2.setCustomView(R.layout.tab_layout_custom_view);
                tab2.setText("\u5ea7\u6905");
                hwTabLayout2.addTab(tab2, false);
            }
        }

        AcLoadingObserver acLoadingObserver = new AcLoadingObserver(this);
        // Observation is tied to this activity's lifecycle, so updates stop being delivered once
        // it is destroyed.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacSwitchLiveData().observe(this, new FunctionObserver(acLoadingObserver, 2));

        VehicleCtrlLayoutAirConditionerBinding viewBinding2 = getViewBinding();
        if (viewBinding2 != null) {
            TabLayout hwTabLayout = viewBinding2.tabLayout;
            // With a single page the tab row is hidden, since there is nothing to switch between.
            hwTabLayout.setVisibility(supportSeat ? View.VISIBLE : View.GONE);
            // Keeps one page on each side of the current one alive, so with two pages both stay
            // created while swiping.
            viewBinding2.viewPager.setOffscreenPageLimit(1);
            FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(getBind_2()) {
                @Override
                public Fragment createFragment(int p) {
                    // Returns the prebuilt instances rather than new ones; p stays below
                    // fragments.length because getItemCount reports that length.
                    return fragments[p];
                }

                @Override
                public int getItemCount() {
                    return fragments.length;
                }
            };
            viewBinding2.viewPager.setAdapter(fragmentStateAdapter);
        }

    }
}
