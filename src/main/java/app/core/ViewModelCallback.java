/*
 * No-argument callback that runs one of three static click handlers of BaseUAvpViewModel, chosen
 * by type, on the stored view model and SelectElement.
 */
package app.core;

import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

public final class ViewModelCallback implements SimpleCallback2 {
    public final int type;
    public final BaseUAvpViewModel viewModel;
    public final SelectElement callback;

    public ViewModelCallback(BaseUAvpViewModel viewModel, SelectElement callback, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override // com.huawei.ads.embed.SimpleCallback2
    public final void callback() {
        int i = this.type;
        SelectElement selectElement = this.callback;
        BaseUAvpViewModel baseUAvpViewModel = this.viewModel;
        // 0 runs the first-click dispatch and 1 the direct click handler; any other value, such as
        // 2, runs the second-click dispatch. The same view model and element go to each handler.
        switch (i) {
            case 0:
                BaseUAvpViewModel.dispatchOperateClickFirst(baseUAvpViewModel, selectElement);
                return;
            case 1:
                BaseUAvpViewModel.handleOperateClick(baseUAvpViewModel, selectElement);
                return;
            default:
                BaseUAvpViewModel.dispatchOperateClickSecond(baseUAvpViewModel, selectElement);
                return;
        }
    }
}
