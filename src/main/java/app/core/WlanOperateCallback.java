package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;

import kotlin.Unit;

/** Runs once the WLAN is released for the SpaceLink permission error: the link to the last car is tried again. */
public final class WlanOperateCallback implements ValueSupplier3<Unit> {
    public final ConnectedPermissionErrorView view;

    public WlanOperateCallback(ConnectedPermissionErrorView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        ConnectedPermissionErrorView.access$getViewModel(view).connectAgain();
        return Unit.INSTANCE;
    }
}
