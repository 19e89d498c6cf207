/*
 * Keeps the community fragment's view pager in step with its sub-tab bar. When a sub-tab is
 * selected, it logs the position under the fragment's log tag and moves the pager to the same
 * index.
 */
package app.core;

import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.databinding.CommunityFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitySubTabListener extends TabListenerBase {
    public final CommunityFragmentBinding binding;
    public final CommunityFragment fragment;

    public CommunitySubTabListener(CommunityFragment communityFragment, CommunityFragmentBinding communityFragmentBinding) {
        this.fragment = communityFragment;
        this.binding = communityFragmentBinding;
    }

    @Override
    public final void onSubTabSelected(HwSubTab hwSubTab) {
        Intrinsics.checkNotNullParameter(hwSubTab, "tab");
        int position = hwSubTab.getPosition();
        Logger2.INSTANCE.infoArgs(this.fragment.getLogTag(), "onSubTabSelected position:" + position);
        // The move is animated only between neighbouring pages. Going from page 1 to page 2
        // animates, while going from page 0 to page 3 jumps straight there.
        this.binding.viewPager.setCurrentItem(position, Math.abs(this.binding.viewPager.getCurrentItem() - position) <= 1);
    }
}
