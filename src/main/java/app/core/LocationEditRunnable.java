/*
 * Deferred call into a LocationEditFragment that brings its bottom panel back, with the step
 * picked by index.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;

public final class LocationEditRunnable implements Runnable {
    public final int index;
    public final LocationEditFragment owner;

    public LocationEditRunnable(LocationEditFragment locationEditFragment, int i) {
        this.index = i;
        this.owner = locationEditFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        LocationEditFragment locationEditFragment = this.owner;
        // Index 0 runs the after-dismiss step; every other value runs the after-disappear step.
        switch (i) {
            case 0:
                locationEditFragment.showBottomPanelAfterDismiss();
                return;
            default:
                locationEditFragment.showBottomPanelAfterDisappear();
                return;
        }
    }
}
