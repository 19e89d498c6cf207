/*
 * Deferred task that selects the tab at one stored index on the portal binding's main tab widget,
 * then the tab at another stored index on its sub widget.
 */
package app.core;

import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubTabSelector implements Runnable {

    public SubTabSelector(int tabIndex, int subTabIndex, VehicleSmartlistPortalBinding portalBinding) {
        this.binding = portalBinding;
        this.tabIndex = tabIndex;
        this.subTabIndex = subTabIndex;
    }

    public final int tabIndex;
    public final int subTabIndex;
    /**
     * Stored as Object and cast back in run; the constructor only accepts a portal binding, so the
     * cast holds.
     */
    public final Object binding;

    @Override
    public final void run() {
        VehicleSmartlistPortalBinding binding = (VehicleSmartlistPortalBinding) this.binding;
        // Fails fast on a null binding before any widget is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        HwSubTabWidget hwSubTabWidget = binding.tabLayout;
        hwSubTabWidget.selectSubTab(hwSubTabWidget.getSubTabAt(tabIndex));

        HwSubTabWidget hwSubTabWidget1 = binding.subLayout;
        hwSubTabWidget1.selectSubTab(hwSubTabWidget1.getSubTabAt(subTabIndex));
    }
}
