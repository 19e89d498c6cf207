/*
 * Page-change callback that keeps the tab strip in step with the ViewPager2. During a swipe it
 * moves the tab indicator by the scroll offset. When a page settles, it selects the matching tab
 * and passes the new index to every page fragment the activity holds.
 */
package com.elvatra.qiankun.community.friends;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityFriendsActivityBinding;

public final class FriendsActivity$initListener$1$3 extends ViewPager2.OnPageChangeCallback {
    public final FriendsActivity activity;

    public FriendsActivity$initListener$1$3(FriendsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i10, float f10, int i11) {
        CommunityFriendsActivityBinding viewBinding;
        super.onPageScrolled(i10, f10, i11);
        viewBinding = this.activity.getViewBinding();
        if (viewBinding != null) {
            TabLayout tabLayout = viewBinding.tabLayout;
            if (tabLayout != null) {
                // The offset is passed through so the indicator tracks the finger; for example,
                // page 0 with offset 0.5 puts the indicator halfway to the second tab.
                tabLayout.setScrollPosition(i10, f10, true, true);
            }
        }
    }

    @Override
    public final void onPageSelected(int i10) {
        FriendsFragment[] friendsFragmentArr;
        CommunityFriendsActivityBinding viewBinding;
        super.onPageSelected(i10);
        FriendsActivity friendsActivity = this.activity;
        viewBinding = friendsActivity.getViewBinding();
        if (viewBinding != null) {
            TabLayout tabLayout = viewBinding.tabLayout;
            if (tabLayout != null) {
                tabLayout.selectTab(tabLayout.getTabAt(i10));
            }
        }
        friendsFragmentArr = friendsActivity.fragments;
        // Every fragment is told, not only the new one, so the page that was on screen sees its
        // isShowing turn false.
        for (FriendsFragment friendsFragment : friendsFragmentArr) {
            friendsFragment.onParentSelected(i10);
        }
    }
}
