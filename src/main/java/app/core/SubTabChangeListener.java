package app.core;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.community.databinding.CommunityFragmentBinding;
import com.elvatra.qiankun.mall.databinding.MallFragmentBinding;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * Tab strip of the community and mall tabs: selecting a tab turns the screen's pager to the page
 * at the tab's position (the pager's own page callback keeps the strip in step when swiping).
 */
public final class SubTabChangeListener implements HwSubTabWidget.OnSubTabChangeListener {
    public final Fragment fragment;
    public final ViewBinding binding;

    public SubTabChangeListener(Fragment fragment, ViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSubTabSelected(HwSubTab tab) {
        ViewPager2 pager = binding instanceof MallFragmentBinding
                ? ((MallFragmentBinding) binding).viewPager
                : ((CommunityFragmentBinding) binding).viewPager;
        if (pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
    }
}
