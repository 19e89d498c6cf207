/*
 * Runs one of two actions on a view model when called back, chosen by the caseId fixed at
 * construction.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

public final class MapUpdateCallback implements com.huawei.ads.embed.SimpleCallback2 {
    public final int caseId;
    public final BaseUAvpViewModel viewModel;

    public MapUpdateCallback(BaseUAvpViewModel baseUAvpViewModel, int i) {
        this.caseId = i;
        this.viewModel = baseUAvpViewModel;
    }

    @Override
    public final void callback() {
        int i = this.caseId;
        BaseUAvpViewModel baseUAvpViewModel = this.viewModel;
        // caseId 0 refreshes the map markers. Any other value, such as 1 or -1, runs the model's
        // reconnect-task callback through its static accessor.
        switch (i) {
            case 0:
                baseUAvpViewModel.notifyUpdateMapMarkers();
                break;
            default:
                BaseUAvpViewModel.accessOnReconnectTaskCallback(baseUAvpViewModel);
                break;
        }
    }
}
