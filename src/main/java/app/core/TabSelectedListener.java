/*
 * Selection listener for the topic details screen's TabLayout: a chosen tab's position becomes the
 * current page of the binding's ViewPager, while unselect and reselect do nothing.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityTopicDetailsActivityBinding;
import com.elvatra.qiankun.community.topic.TopicDetailsActivity;

/**
 * Turns the topic screen's pager to the tab the user picks; the pager's own callback then tells
 * the pages.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CommunityTopicDetailsActivityBinding binding;
    public final TopicDetailsActivity activity;

    public TabSelectedListener(CommunityTopicDetailsActivityBinding binding, TopicDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, and the pager is left alone when it already shows that page, so a
        // selection caused by a swipe does not set the page again.
        if (tab != null && this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
            this.binding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    /**
     * Leaving a tab needs no pager change; the next selection moves it.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
