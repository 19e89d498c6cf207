package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;

import kotlin.Unit;

/**
 * Runs once the WLAN panel is closed for the SpaceLink permission error: the link to the chosen car is tried again; with
 * no car chosen yet, the search that the user asked for goes on.
 */
public final class WlanOperateCallback implements ValueSupplier3<Unit> {
    public final ConnectedPermissionErrorView view;

    public WlanOperateCallback(ConnectedPermissionErrorView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        if (ConnectedPermissionErrorView.access$getViewModel(view).getCurrentDeviceInfoLiveData().getValue() == null) {
            view.operateListener.setListener(new SourceParams(view));
            return Unit.INSTANCE;
        }
        ConnectedPermissionErrorView.access$getViewModel(view).connectAgain();
        return Unit.INSTANCE;
    }
}
