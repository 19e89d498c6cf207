/*
 * A Runnable that runs one of three fragment actions chosen by type. Types 0 and 1 call
 * loading-view methods on a SupportParkingFragment, and any other value calls the city search
 * error handler.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;

public final class ParkingFragmentTask implements Runnable {
    public final int type;
    public final BaseBindingFragment fragment;

    public ParkingFragmentTask(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void run() {
        // The fragment is cast according to type, so pairing a type with the wrong fragment class
        // throws ClassCastException when the task runs.
        switch (type) {
            case 0:
                ((SupportParkingFragment) this.fragment).clearLoadingNextPage();
                return;
            case 1:
                ((SupportParkingFragment) this.fragment).hideLoadingViewsBody();
                return;
            default:
                ParkingCitySearchFragment.handleSearchResultError((ParkingCitySearchFragment) this.fragment);
                return;
        }
    }
}
