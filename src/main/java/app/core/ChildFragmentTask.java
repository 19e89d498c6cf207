/*
 * Deferred task that clears a ChildFragment's refreshing state, with the step code picking which
 * of three fragment helpers does it.
 */
package app.core;

import com.elvatra.qiankun.community.ChildFragment;

public final class ChildFragmentTask implements Runnable {
    public final ChildFragment child;
    public final int step;

    public ChildFragmentTask(ChildFragment childFragment, int i) {
        this.step = i;
        this.child = childFragment;
    }

    @Override
    public final void run() {
        int i = this.step;
        ChildFragment childFragment = this.child;
        // Step 0 is the resume path and 1 the page-selected path; any other value, negative ones
        // included, falls to the hidden-changed path.
        switch (i) {
            case 0:
                ChildFragment.clearRefreshingOnResume(childFragment);
                return;
            case 1:
                ChildFragment.clearRefreshingOnPageSelected(childFragment);
                return;
            default:
                ChildFragment.clearRefreshingOnHiddenChanged(childFragment);
                return;
        }
    }
}
