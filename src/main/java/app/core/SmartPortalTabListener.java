package app.core;

import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.elvatra.qiankun.vehicle.SmartPortal;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalBinding;
import com.elvatra.qiankun.model.vehicle.poster.TabContent;

/**
 * Sub tab selection of the portal: the pager moves to the first poster of the chosen sub tab
 * under the current top-level tab, unless the current poster already belongs to it. (Top-level
 * tab selection is handled by SmartPortalSubTabListener, which rebuilds the sub tabs.)
 */
public final class SmartPortalTabListener extends TabListenerBase {
    public final SmartPortal portal;
    public final VehicleSmartlistPortalBinding binding;

    public SmartPortalTabListener(SmartPortal portal, VehicleSmartlistPortalBinding binding) {
        super();
        this.portal = portal;
        this.binding = binding;
    }

    @Override
    public final void onSubTabSelected(HwSubTab tab) {
        int subPosition = tab.getPosition();
        TabContent current = this.portal.currentPoster;
        int tabPosition = current != null ? current.getTabPosition() : 0;
        if (current != null && current.getSubPosition() == subPosition) {
            return;
        }
        int adapterPosition = this.portal.getAdapterPosition(tabPosition, subPosition, 0);
        Logger2.INSTANCE.debug("SmartPortal", "sub tab setCurrentItem position=" + adapterPosition);
        this.binding.viewPager.setCurrentItem(adapterPosition, false);
    }
}
