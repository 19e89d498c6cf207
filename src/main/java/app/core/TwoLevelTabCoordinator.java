package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.tabs.PageChangeCallback;

/**
 * Joins a primary TabLayout, a child TabLayout and a ViewPager2 holding one page per
 * (primary, child) pair of the TabPageIndex. Tab taps move the pager; PageChangeCallback moves the
 * tabs; the updating flag keeps the two directions from feeding each other.
 */
public final class TwoLevelTabCoordinator {
    public final TabLayout primaryTabLayout;
    public final TabLayout childTabLayout;
    public final ViewPager2 pager;
    public final TabPageIndex pageIndex;
    public final PageChangeCallback callback;
    public boolean updating;
    public int primaryIndex;
    public int childIndex;

    public TwoLevelTabCoordinator(FragmentActivity activity, TabLayout primaryTabLayout, TabLayout childTabLayout,
                                  ViewPager2 pager, TabPageIndex pageIndex) {
        this.primaryTabLayout = primaryTabLayout;
        this.childTabLayout = childTabLayout;
        this.pager = pager;
        this.pageIndex = pageIndex;
        this.callback = new PageChangeCallback(this);
        pager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                ObjectPair page = (ObjectPair) pageIndex.pageItems.get(position);
                return (Fragment) pageIndex.fragmentFactory.invoke(page.getFirst(), page.getSecond());
            }

            @Override
            public int getItemCount() {
                return pageIndex.pageItems.size();
            }
        });
        updating = true;
        for (int i = 0; i < pageIndex.primaryTitles.size(); i++) {
            primaryTabLayout.addTab(primaryTabLayout.newTab()
                .setCustomView((View) pageIndex.pageFactory.invoke(activity, i)), i == 0);
        }
        onPrimaryPageChanged(0);
        updating = false;
        primaryTabLayout.addOnTabSelectedListener(new TabSelection(true));
        childTabLayout.addOnTabSelectedListener(new TabSelection(false));
        // The page callback is registered once the pager is laid out (TaskDispatcher type 23).
        pager.post(new TaskDispatcher(this, 23));
    }

    /**
     * Shows the child tabs of the given primary tab (the child tab bar is hidden when it has none)
     * and selects the current child index among them.
     */
    public void onPrimaryPageChanged(int primaryIndex) {
        boolean wasUpdating = updating;
        updating = true;
        childTabLayout.removeAllTabs();
        int childCount = pageIndex.childCount(primaryIndex);
        for (int i = 0; i < childCount; i++) {
            View view = (View) pageIndex.pageKeeper.invoke(childTabLayout.getContext(), primaryIndex, i);
            TabLayout.Tab tab = childTabLayout.newTab();
            if (view != null) {
                tab.setCustomView(view);
            }
            childTabLayout.addTab(tab, i == childIndex);
        }
        childTabLayout.setVisibility(childCount > 0 ? View.VISIBLE : View.GONE);
        updating = wasUpdating;
    }

    /** Selects the page of the given pair; pairs that the index does not hold are ignored. */
    public void select(int primary, int child) {
        int position = pageIndex.indexOfPage(primary, child);
        if (position < 0) {
            return;
        }
        updating = true;
        boolean primaryChanged = primary != primaryIndex;
        primaryIndex = primary;
        childIndex = child;
        if (primaryChanged) {
            onPrimaryPageChanged(primary);
        } else {
            TabLayout.Tab childTab = childTabLayout.getTabAt(child);
            if (childTab != null) {
                childTab.select();
            }
        }
        TabLayout.Tab primaryTab = primaryTabLayout.getTabAt(primary);
        if (primaryTab != null) {
            primaryTab.select();
        }
        pager.setCurrentItem(position, false);
        updating = false;
    }

    private final class TabSelection implements TabLayout.OnTabSelectedListener {
        private final boolean primary;

        TabSelection(boolean primary) {
            this.primary = primary;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (updating) {
                return;
            }
            // A new primary tab starts at its first child page.
            select(primary ? tab.getPosition() : primaryIndex, primary ? 0 : tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
