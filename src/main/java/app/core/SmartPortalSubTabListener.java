/*
 * When a top tab is selected, this listener rebuilds the sub-tab row from that poster's content.
 * If the tab differs from the current poster's tab, it also moves the view pager without
 * animation. currentPoster decides which sub-tab is marked selected and whether the pager moves;
 * when it is null, tab 0 and sub-position 0 are assumed.
 */
package app.core;

import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.model.vehicle.poster.Poster;
import com.elvatra.qiankun.model.vehicle.poster.PosterTab;
import com.elvatra.qiankun.model.vehicle.poster.TabContent;
import com.elvatra.qiankun.vehicle.SmartPortal;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalBinding;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SmartPortalSubTabListener extends TabListenerBase {
    public final VehicleSmartlistPortalBinding binding;
    public final SmartPortal portal;

    public SmartPortalSubTabListener(SmartPortal smartPortal, VehicleSmartlistPortalBinding vehicleSmartlistPortalBinding) {
        super();
        this.binding = vehicleSmartlistPortalBinding;
        this.portal = smartPortal;
    }

    @Override
    public final void onSubTabSelected(HwSubTab tab) {
        int tabPosition;
        int adapterPosition;
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.debug("SmartPortal", StringFormatter.format("onSubTabSelected tabPosition=", position));
        // Old sub-tabs are cleared first so tabs from the previously selected poster do not pile
        // up.
        this.binding.subLayout.removeAllSubTabs();
        SmartPortal smartPortal = this.portal;
        List<Poster> posters = smartPortal.getPosters();
        // This throws when posters is null, and get throws when position is past the end of the
        // list.
        Intrinsics.checkNotNull(posters);
        Iterator iterator = ((Iterable) posters.get(position).getContent()).iterator();
        while (iterator.hasNext()) {
            PosterTab posterTab = (PosterTab) iterator.next();
            HwSubTabWidget subLayout = this.binding.subLayout;
            HwSubTab tab2 = subLayout.newSubTab(posterTab.getTabName());
            boolean selected = false;
            int subPosition = posterTab.getSubPosition();
            TabContent tabContent = smartPortal.currentPoster;
            // Example: with no current poster, the sub-tab whose subPosition is 0 is marked
            // selected. Several tabs with an equal subPosition would each be passed true.
            if (subPosition == (tabContent != null ? tabContent.getSubPosition() : 0)) {
                selected = true;
            }
            subLayout.addSubTab(tab2, selected);
        }
        TabContent tabContent2 = smartPortal.currentPoster;
        if (tabContent2 != null) {
            tabPosition = tabContent2.getTabPosition();
        } else {
            tabPosition = 0;
        }
        // Selecting the current poster's own tab leaves the pager where it is. Any other tab jumps
        // to the adapter position for (position, 0, 0).
        if (position != tabPosition) {
            adapterPosition = smartPortal.getAdapterPosition(position, 0, 0);
            logger2.debug("SmartPortal", StringFormatter.format("setCurrentItem position=", adapterPosition));
            this.binding.viewPager.setCurrentItem(adapterPosition, false);
        }
    }
}
