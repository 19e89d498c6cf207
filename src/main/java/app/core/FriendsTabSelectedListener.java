/*
 * Keeps the pager in step with the tab bar: picking a tab moves the pager only when it is not
 * already on that page.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityFriendsActivityBinding;
import com.elvatra.qiankun.community.friends.FriendsActivity;

/**
 * Turns the friends pager to the tab the user picks; the pager's own callback then tells the pages.
 */
public final class FriendsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CommunityFriendsActivityBinding binding;
    public final FriendsActivity activity;

    public FriendsTabSelectedListener(CommunityFriendsActivityBinding binding, FriendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab, or a tab whose position matches the current page, changes nothing.
        if (tab != null && this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
            this.binding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    /**
     * Unselect and reselect need no action.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
