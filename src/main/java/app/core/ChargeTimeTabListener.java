/*
 * Keeps the charge time picker's view pager in step with its tabs, so selecting a tab moves the
 * pager to the page at the same position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerBinding;

public final class ChargeTimeTabListener extends TabListenerBase {

    public final VehicleCtrlPopviewChargeTimePickerBinding binding;

    public ChargeTimeTabListener(VehicleCtrlPopviewChargeTimePickerBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Runs the base handling first, then scrolls smoothly (the true flag), so the tab at
        // position 2 shows page 2.
        super.onTabSelected(tab);
        int position = tab.getPosition();
        this.binding.viewPager.setCurrentItem(position, true);
    }

}
