package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Clicks the quick control of the given type once the row has scrolled to it (posted with a delay
 * by QuickRemoteCtrlLockObserver).
 */
public final class DelayedScroll implements Runnable {
    public final int kind;
    public final QuickPopupController controller;
    public final VehicleControlType type;

    public DelayedScroll(int kind, QuickPopupController controller, VehicleControlType type) {
        this.kind = kind;
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void run() {
        QuickRemoteCtrlLockObserver.clickItemOfType(this.controller, this.type);
    }
}
