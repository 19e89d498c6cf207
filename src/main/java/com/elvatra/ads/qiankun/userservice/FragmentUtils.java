package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment lookups for the ADS user service screens.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /**
     * The last added fragment of the manager (only visible ones when onlyVisible), followed down
     * through its child fragments; parent when the manager holds none.
     */
    @Nullable
    public static Fragment findTopFragment(FragmentManager fragmentManager, @Nullable Fragment parent,
            boolean onlyVisible) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && (!onlyVisible || fragment.isVisible())) {
                return findTopFragment(fragment.getChildFragmentManager(), fragment, onlyVisible);
            }
        }
        return parent;
    }
}
