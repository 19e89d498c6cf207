/*
 * Keeps the recommend screen's brand view pager in step with the project tab bar. On a selection,
 * it takes the brand chosen in the brand tabs and the project at the tab's position within that
 * brand. It then finds the matching brand-project entry in the factory's list and moves the pager
 * to that entry's index. The fragment's isSyncing flag is raised while this runs, and any
 * selection that arrives while it is set is ignored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding;
import com.elvatra.qiankun.community.recommend.RecommendFragment;
import com.elvatra.qiankun.model.community.brand.BrandInfo;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;
import com.elvatra.qiankun.model.community.brand.VehicleProjectInfo;

import java.util.List;
import java.util.NoSuchElementException;

public final class RecommendTabListener implements TabLayout.OnTabSelectedListener {
    public final RecommendFragment fragment;

    public RecommendTabListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Moves the brand pager to the project that matches the selected tab.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RecommendFragment recommendFragment = this.fragment;
        CommunityRecommendFragmentBinding viewBinding = recommendFragment.getViewBinding();
        // Nothing happens if the binding or the tab is null.
        if (viewBinding != null && tab != null && !recommendFragment.isSyncing) {
            VehicleProjectInfo vehicleProjectInfo;
            recommendFragment.isSyncing = true;
            Logger2.INSTANCE.log("RecommendFragment", StringFormatter.concatInt("projectTabLayout onTabSelected pos=", tab.getPosition()));
            // An out-of-range brand position, such as -1 when no brand tab is selected, skips the
            // lookup and only clears the flag.
            if (viewBinding.brandTabLayout.getSelectedTabPosition() >= 0 && viewBinding.brandTabLayout.getSelectedTabPosition() < CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().size()) {
                boolean smoothScroll;
                BrandInfo brandInfo = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandList().get(viewBinding.brandTabLayout.getSelectedTabPosition());
                List<BrandProjectInfo> brandProjectList = CommunityBrandFactory.INSTANCE.recommendInstance().getBrandProjectList();
                // The matching entry must share both the brand code and the project code at the
                // tab's position.
                for (Object next : CommunityBrandFactory.INSTANCE.recommendInstance().getBrandProjectList()) {
                    BrandProjectInfo brandProjectInfo = (BrandProjectInfo) next;
                    if (Intrinsics.areEqual(brandProjectInfo.getBrandCode(), brandInfo.getCode())) {
                        String projectCode = brandProjectInfo.getProjectCode();
                        List<VehicleProjectInfo> list = brandInfo.getProjects();
                        if (list != null) {
                            // The tab position indexes into the selected brand's project list.
                            vehicleProjectInfo = list.get(tab.getPosition());
                        } else {
                            vehicleProjectInfo = null;
                        }
                        if (Intrinsics.areEqual(projectCode, vehicleProjectInfo != null ? vehicleProjectInfo.getCode() : null)) {
                            // indexOf returns the first element equal to this entry, which is its
                            // own position unless the list holds duplicates.
                            int index = brandProjectList.indexOf(next);
                            if (viewBinding.brandViewPager.getCurrentItem() != index) {
                                Logger2.INSTANCE.log("RecommendFragment", MessageFormatting.formatPair("set the viewPager index from ", viewBinding.brandViewPager.getCurrentItem(), " to ", index));
                                // Adjacent pages scroll smoothly; larger gaps jump. For example, 2
                                // to 3 animates, but 0 to 4 does not.
                                if (Math.abs(viewBinding.brandViewPager.getCurrentItem() - index) > 1) {
                                    smoothScroll = false;
                                } else {
                                    smoothScroll = true;
                                }
                                viewBinding.brandViewPager.setCurrentItem(index, smoothScroll);
                            }
                            recommendFragment.isSyncing = false;
                            return;
                        }
                    }
                }
                // Reached when no entry in the list matches the selected brand and project.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            recommendFragment.isSyncing = false;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
