/*
 * Keeps the recommend screen's controls in step when a brand tab is chosen. It rebuilds the
 * project tab row from the chosen brand's projects and selects the first project. It then moves
 * the brand pager to the page whose BrandProjectInfo carries the same brand code. The brand list
 * and the brand-project list both come from CommunityBrandFactory.INSTANCE.recommendInstance(),
 * and the tab position is used as an index into the brand list. The fragment's isSyncing flag is
 * shared with other listeners and blocks re-entry while these tab and pager changes fire their own
 * callbacks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityBrandProjectTabCustomItemBinding;
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding;
import com.elvatra.qiankun.community.recommend.RecommendFragment;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;
import com.elvatra.qiankun.model.community.brand.VehicleProjectInfo;

import java.util.Iterator;
import java.util.List;

public final class BrandTabSelectedListener2 implements TabLayout.OnTabSelectedListener {
    /**
     * Owner of the view binding, the layout inflater and the isSyncing flag that this listener
     * sets and clears.
     */
    public final RecommendFragment recommendFragment;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public BrandTabSelectedListener2(RecommendFragment recommendFragment) {
        this.recommendFragment = recommendFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RecommendFragment recommendFragment = this.recommendFragment;
        CommunityRecommendFragmentBinding viewBinding = recommendFragment.getViewBinding();
        // Does nothing when there is no view or a sync is already running, so a nested call set
        // off by selectTab or setCurrentItem below returns here instead of looping back.
        if (viewBinding != null && tab != null && !recommendFragment.isSyncing) {
            recommendFragment.isSyncing = true;
            int position = tab.getPosition();
            Logger2.INSTANCE.infoArgs("RecommendFragment", StringFormatter.concatInt("brandTabLayout onTabSelected pos=", tab.getPosition()));
            // Project tabs are cleared before the bounds check, so an out-of-range position leaves
            // the project row empty.
            viewBinding.projectTabLayout.removeAllTabs();
            // A position outside the brand list, such as 5 when the list has 5 brands, ends the
            // sync without touching the pager. The flag must be reset on every early return, or
            // later selections would be ignored.
            if (CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().size() <= position || position < 0) {
                recommendFragment.isSyncing = false;
                return;
            }
            List<VehicleProjectInfo> projects = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().get(tab.getPosition()).getProjects();
            if (projects == null || projects.isEmpty()) {
                // No projects hides the row (View.GONE), but the pager is still synced below.
                viewBinding.projectTabLayout.setVisibility(8);
            } else {
                viewBinding.projectTabLayout.setVisibility(0);
                List<VehicleProjectInfo> projects2 = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().get(tab.getPosition()).getProjects();
                if (projects2 != null) {
                    Iterator<VehicleProjectInfo> it = projects2.iterator();
                    while (it.hasNext()) {
                        VehicleProjectInfo vehicleProjectInfo = it.next();
                        String projectName = vehicleProjectInfo.component2();
                        TabLayout.Tab tabNewTab = viewBinding.projectTabLayout.newTab();
                        Intrinsics.checkNotNullExpressionValue(tabNewTab, "projectTabLayout.newTab()");
                        // Each project gets its own inflated custom view, created with no parent
                        // and carrying the project name.
                        CommunityBrandProjectTabCustomItemBinding communityBrandProjectTabCustomItemBindingInflate = CommunityBrandProjectTabCustomItemBinding.inflate(recommendFragment.getLayoutInflater(), null, false);
                        communityBrandProjectTabCustomItemBindingInflate.tabText.setText(projectName);
                        tabNewTab.setCustomView(communityBrandProjectTabCustomItemBindingInflate.getRoot());
                        viewBinding.projectTabLayout.addTab(tabNewTab);
                    }
                }
                TabLayout projectTabLayout = viewBinding.projectTabLayout;
                // Marks the first project tab as selected once the row has been rebuilt.
                projectTabLayout.selectTab(projectTabLayout.getTabAt(0));
                Logger2.INSTANCE.infoArgs("RecommendFragment", "set projectTabLayout index 0");
            }
            // Linear search for the first BrandProjectInfo whose brand code equals the selected
            // brand's code; matchedInfo stays null if none matches.
            Iterator<?> it2 = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandProjectList().iterator();
            Object matchedInfo;
            while (true) {
                if (!it2.hasNext()) {
                    matchedInfo = null;
                    break;
                } else {
                    matchedInfo = it2.next();
                    if (Intrinsics.areEqual(((BrandProjectInfo) matchedInfo).getBrandCode(), CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().get(tab.getPosition()).getCode())) {
                        break;
                    }
                }
            }
            BrandProjectInfo brandProjectInfo = (BrandProjectInfo) matchedInfo;
            if (brandProjectInfo == null) {
                Logger2.INSTANCE.infoArgs("RecommendFragment", StringFormatter.concatStrings("not find the brandProjectInfo,brandCode=", CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().get(tab.getPosition()).getCode()));
                recommendFragment.isSyncing = false;
                return;
            }
            // The pager page is the matched entry's position in the brand-project list, found by
            // indexOf.
            int rIndex = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandProjectList().indexOf(brandProjectInfo);
            if (viewBinding.brandViewPager.getCurrentItem() != rIndex) {
                Logger2.INSTANCE.infoArgs("RecommendFragment", MessageFormatting.formatPair("set the viewPager index from ", viewBinding.brandViewPager.getCurrentItem(), " to ", rIndex));
                // Scrolls smoothly only to a neighbouring page: going from page 2 to page 3
                // animates, while going from page 0 to page 4 jumps straight there.
                viewBinding.brandViewPager.setCurrentItem(rIndex, Math.abs(viewBinding.brandViewPager.getCurrentItem() - rIndex) <= 1);
            }
            recommendFragment.isSyncing = false;
        }
    }
}
