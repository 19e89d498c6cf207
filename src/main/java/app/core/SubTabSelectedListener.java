/*
 * Sub-tab listener for the smart portal list. When the chosen sub-tab differs from the current
 * poster's sub-position, it maps the selected tab and sub-tab pair to a pager page and jumps there
 * without animation.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.elvatra.qiankun.model.vehicle.poster.TabContent;
import com.elvatra.qiankun.vehicle.SmartPortal;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalBinding;

public final class SubTabSelectedListener extends TabListenerBase {
    public final SmartPortal portal;
    public final VehicleSmartlistPortalBinding binding;

    public SubTabSelectedListener(SmartPortal smartPortal, VehicleSmartlistPortalBinding vehicleSmartlistPortalBinding) {
        super();
        this.portal = smartPortal;
        this.binding = vehicleSmartlistPortalBinding;
    }

    @Override
    public final void onSubTabSelected(HwSubTab hwSubTab) {
        Intrinsics.checkNotNullParameter(hwSubTab, "tab");
        int position = hwSubTab.getPosition();
        Logger2.INSTANCE.debugArgs("SmartPortal", new String[]{StringFormatter.concatInt("onSubTabSelected subPosition=", position)});
        SmartPortal smartPortal = this.portal;
        TabContent tabContent = smartPortal.currentPoster;
        // With no current poster the sub-position counts as 0, so selecting sub-tab 0 then does
        // nothing, and reselecting the current sub-position is skipped too.
        if (position != (tabContent != null ? tabContent.getSubPosition() : 0)) {
            // The page is looked up from the main tab's selected index together with the sub-tab
            // position, and 0 is passed as the third argument.
            int adapterPositionOrDefault$default = smartPortal.getAdapterPosition(this.binding.tabLayout.getSelectedSubTabPostion(), position, 0);
            Logger2.INSTANCE.debugArgs("SmartPortal", new String[]{StringFormatter.concatInt("setCurrentItem position=", adapterPositionOrDefault$default)});
            // Passing false turns off the smooth-scroll animation, so the page switches at once.
            this.binding.viewPager.setCurrentItem(adapterPositionOrDefault$default, false);
        }
    }
}
