/*
 * Keeps the post page's view pager in step with the project tabs. When a project tab is selected,
 * it reads the brand selected in the brand tab layout and finds the brand-project entry whose
 * brand and project codes match that brand and tab. It then moves the pager to that entry's index
 * in the shared brand-project list. The fragment's isSyncing flag blocks re-entry while tabs and
 * pager are updated, and both normal exits reset it. Reselect and unselect events do nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding;
import com.elvatra.qiankun.community.post.PostFragment;
import com.elvatra.qiankun.model.community.brand.BrandInfo;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;
import com.elvatra.qiankun.model.community.brand.VehicleProjectInfo;

import java.util.List;
import java.util.NoSuchElementException;

public final class PostProjectTabListener implements TabLayout.OnTabSelectedListener {
    public final PostFragment fragment;

    public PostProjectTabListener(PostFragment postFragment) {
        this.fragment = postFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        PostFragment postFragment = this.fragment;
        CommunityPostFragmentBinding viewBinding = postFragment.getViewBinding();
        // Skips when the binding is gone, the tab is null, or a sync is already under way, which
        // keeps tab and pager updates from triggering each other in a loop.
        if (viewBinding != null && tab != null && !postFragment.isSyncing) {
            Logger2.logger.info("PostFragment", StringFormatter.concat("projectTabLayout onTabSelected pos=", tab.getPosition()));
            postFragment.isSyncing = true;
            // An out-of-range brand tab clears isSyncing and returns early.
            if (viewBinding.brandTabLayout.getSelectedTabPosition() < 0 || viewBinding.brandTabLayout.getSelectedTabPosition() >= CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().size()) {
                postFragment.isSyncing = false;
                return;
            }
            // The brand list and the brand-project list both come from the factory's dynamic
            // instance, and the pager index used below is a position in the second list.
            BrandInfo brandInfo = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().get(viewBinding.brandTabLayout.getSelectedTabPosition());
            List<BrandProjectInfo> brandProjectList = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList();
            for (BrandProjectInfo next : CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList()) {
                if (Intrinsics.areEqual(next.getBrandCode(), brandInfo.getCode())) {
                    String projectCode = next.getProjectCode();
                    List<VehicleProjectInfo> projects = brandInfo.getProjects();
                    // Uses the project tab position as an index into the brand's projects, so the
                    // tabs must follow that list's order. A null project list gives a null
                    // project, which matches only an entry whose project code is also null.
                    VehicleProjectInfo vehicleProjectInfo = projects != null ? projects.get(tab.getPosition()) : null;
                    if (!Intrinsics.areEqual(projectCode, vehicleProjectInfo != null ? vehicleProjectInfo.getCode() : null)) {
                        continue;
                    }
                    // indexOf returns the first equal entry, which is this one unless an equal
                    // entry appears earlier in the list.
                    int indexOf = brandProjectList.indexOf(next);
                    if (viewBinding.brandViewPager.getCurrentItem() != indexOf) {
                        Logger2.logger.info("PostFragment", MessageFormatting.formatPair("set the viewPager index from ", viewBinding.brandViewPager.getCurrentItem(), " to ", indexOf));
                        // Animates only a move of at most one page. For example, going from 2 to 3
                        // slides, while going from 2 to 5 jumps directly.
                        viewBinding.brandViewPager.setCurrentItem(indexOf, !(Math.abs(viewBinding.brandViewPager.getCurrentItem() - indexOf) > 1));
                    }
                    postFragment.isSyncing = false;
                    return;
                }
            }
            // Reached only when no entry matches both the selected brand code and the tab's
            // project code.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
