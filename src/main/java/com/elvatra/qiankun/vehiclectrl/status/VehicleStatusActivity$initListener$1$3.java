/*
 * Keeps the activity's tab strip in step with its view pager. Each scroll frame moves the tab
 * indicator, and each settled page selects the matching tab. The binding is fetched from the
 * activity on every call, so nothing happens while the binding or its tab layout is null.
 */
package com.elvatra.qiankun.vehiclectrl.status;

import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusContainerBinding;

public final class VehicleStatusActivity$initListener$1$3 extends ViewPager2.OnPageChangeCallback {

    public VehicleStatusActivity$initListener$1$3(VehicleStatusActivity activity) {
        this.activity = activity;
    }

    public final VehicleStatusActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        VehicleCtrlLayoutStatusContainerBinding binding = activity.getViewBinding();
        if (binding != null && binding.tabLayout != null) {
            // The fractional offset makes the indicator slide during a drag; position 0 at offset
            // 0.5 puts it halfway toward tab 1.
            binding.tabLayout.setScrollPosition(position, positionOffset, true, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        VehicleCtrlLayoutStatusContainerBinding binding = activity.getViewBinding();
        if (binding != null && binding.tabLayout != null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }
    }
}
