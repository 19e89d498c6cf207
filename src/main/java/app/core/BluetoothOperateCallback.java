package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;

import kotlin.Unit;

/** Runs once Bluetooth is bound for the SpaceLink permission error: the link to the last car is tried again. */
public final class BluetoothOperateCallback implements ValueSupplier3<Unit> {
    public final ConnectedPermissionErrorView view;

    public BluetoothOperateCallback(ConnectedPermissionErrorView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        ConnectedPermissionErrorView.access$getViewModel(view).connectAgain();
        return Unit.INSTANCE;
    }
}
