package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.Unit;

/**
 * Completion handler for a Bluetooth window close; it shows a toast only when the command succeeded.
 */
public final class WindowControlAction extends Lambda implements ValueSupplier3 {
    final boolean isApiSuccess;

    public WindowControlAction(boolean isApiSuccess) {
        super(0);
        this.isApiSuccess = isApiSuccess;
    }

    @Override
    public Object invoke() {
        Logger2.INSTANCE.info("WindowCloseItem", "rke window, success: " + this.isApiSuccess);
        if (this.isApiSuccess) {
            ToastHelper.show(R.string.vehicle_ctrl_window_close, null, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
