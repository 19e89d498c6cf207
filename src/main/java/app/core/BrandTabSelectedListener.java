/*
 * Keeps a post fragment's project tab row and brand pager in step with the brand tab the user
 * picks. On selection it rebuilds the project tabs from the chosen brand's project list. It then
 * finds the entry in the brand-project list whose brand code matches and moves the pager to that
 * entry's index. Both lists come from CommunityBrandFactory.INSTANCE.dynamicInstance(), so a brand
 * tab position must be a valid index into the brand list. The fragment's isSyncing flag is shared
 * state: it stays set for the whole rebuild, and any selection that arrives while it is set is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityBrandProjectTabCustomItemBinding;
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding;
import com.elvatra.qiankun.community.post.PostFragment;
import com.elvatra.qiankun.model.community.brand.BrandInfo;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;
import com.elvatra.qiankun.model.community.brand.VehicleProjectInfo;

import java.util.Iterator;
import java.util.List;

public final class BrandTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Supplies the view binding, the layout inflater and the shared isSyncing flag.
     */
    public final PostFragment postFragment;

    public BrandTabSelectedListener(PostFragment postFragment) {
        this.postFragment = postFragment;
    }

    /**
     * Reselecting or leaving a tab changes nothing; only a fresh selection triggers a rebuild.
     */
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        PostFragment postFragment = this.postFragment;
        CommunityPostFragmentBinding vb = postFragment.getViewBinding();
        if (vb == null) {
            return;
        }
        // Once isSyncing is set below, every later return must clear it again, or all further
        // brand selections would be dropped.
        if (tab == null || postFragment.isSyncing) {
            return;
        }
        Logger2.logger.log("PostFragment", StringFormatter.concat("brandTabLayout onTabSelected pos=", tab.getPosition()));
        postFragment.isSyncing = true;
        int pos = tab.getPosition();
        // The old project tabs are removed first, so tabs from the previous brand never mix with
        // the new ones.
        vb.projectTabLayout.removeAllTabs();
        // An out-of-range position ends the sync here, leaving the project row empty.
        if (CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().size() <= pos || pos < 0) {
            postFragment.isSyncing = false;
            return;
        }
        List<VehicleProjectInfo> projects = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().get(tab.getPosition()).getProjects();
        if (projects == null || projects.isEmpty()) {
            // 8 and 0 are View.GONE and View.VISIBLE, so a brand with a null or empty project list
            // hides the whole row.
            vb.projectTabLayout.setVisibility(8);
        } else {
            vb.projectTabLayout.setVisibility(0);
            List<VehicleProjectInfo> list = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().get(tab.getPosition()).getProjects();
            if (list != null) {
                for (VehicleProjectInfo vehicleProjectInfo : list) {
                    // The second component of each project supplies the tab label.
                    String projectName = vehicleProjectInfo.component2();
                    TabLayout.Tab tab2 = vb.projectTabLayout.newTab();
                    Intrinsics.checkNotNullExpressionValue(tab2, "projectTabLayout.newTab()");
                    // The view is inflated without a parent and is not attached, because the tab
                    // takes it through setCustomView.
                    CommunityBrandProjectTabCustomItemBinding customView = CommunityBrandProjectTabCustomItemBinding.inflate(postFragment.getLayoutInflater(), null, false);
                    customView.tabText.setText(projectName);
                    tab2.setCustomView(customView.getRoot());
                    vb.projectTabLayout.addTab(tab2);
                }
            }
            // The first project tab is selected while isSyncing is still set.
            vb.projectTabLayout.selectTab(vb.projectTabLayout.getTabAt(0));
            Logger2.logger.log("PostFragment", "set projectTabLayout index 0");
        }
        BrandProjectInfo brandProjectInfo = null;
        // A linear search finds the first brand-project entry whose brand code equals the selected
        // brand's code, so later entries with the same code are never reached.
        Iterator it = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            BrandProjectInfo projectInfo = (BrandProjectInfo) element;
            if (Intrinsics.areEqual(projectInfo.getBrandCode(), CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().get(tab.getPosition()).getCode())) {
                brandProjectInfo = projectInfo;
                break;
            }
        }
        BrandProjectInfo brandInfo = brandProjectInfo;
        if (brandInfo == null) {
            Logger2.logger.log("PostFragment", StringFormatter.concat("not find the brandProjectInfo,brandCode=", CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().get(tab.getPosition()).getCode()));
            // With no match the pager is left where it is and the sync ends here.
            postFragment.isSyncing = false;
            return;
        }
        // The pager page is the entry's index in the brand-project list.
        int newIdx = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList().indexOf(brandInfo);
        if (vb.brandViewPager.getCurrentItem() != newIdx) {
            Logger2.logger.log("PostFragment", StringFormatter.concat("set the viewPager index from ", vb.brandViewPager.getCurrentItem(), " to ", newIdx));
            // Only neighbouring pages animate: moving from page 2 to 3 (a difference of 1) scrolls
            // smoothly, while moving from 0 to 4 jumps straight there.
            boolean needSmooth = Math.abs(vb.brandViewPager.getCurrentItem() - newIdx) <= 1;
            vb.brandViewPager.setCurrentItem(newIdx, needSmooth);
        }
        postFragment.isSyncing = false;
    }
}
