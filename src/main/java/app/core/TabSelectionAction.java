/*
 * Selection listener for the vehicle status container's TabLayout: a chosen tab's position becomes
 * the current page of the binding's ViewPager, while unselect and reselect are left empty.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusContainerBinding;
import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;

/**
 * Turns the vehicle status pager to the tab the user picks; the pager's own callback then moves
 * the tab strip.
 */
public final class TabSelectionAction implements TabLayout.OnTabSelectedListener {
    public final VehicleCtrlLayoutStatusContainerBinding binding;
    public final VehicleStatusActivity activity;

    public TabSelectionAction(VehicleCtrlLayoutStatusContainerBinding binding, VehicleStatusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignores a null tab and skips setCurrentItem when the pager already shows that position,
        // so a tab moved by a page swipe does not set the same page back.
        if (tab != null && this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
            this.binding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Tapping the current tab again keeps the pager on its page.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
