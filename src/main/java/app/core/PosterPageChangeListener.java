package app.core;

import com.elvatra.qiankun.vehicle.SmartListFragment;
import com.elvatra.qiankun.vehicle.SmartPortal;

/**
 * Page changes of the fragment's portal: the fragment keeps the shown poster's brand and series
 * so a later refresh returns to it.
 */
public final class PosterPageChangeListener implements OnPortalPageChangeListener {
    public final SmartListFragment fragment;

    public PosterPageChangeListener(SmartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageChanged(int position, SmartPortal portal) {
        this.fragment.setCurrentPortalPosition();
    }
}
