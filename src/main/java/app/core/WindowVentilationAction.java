package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.Unit;

/**
 * Logs the result of the ventilation command and shows a toast when it succeeded.
 */
public final class WindowVentilationAction extends Lambda implements ValueSupplier3 {
    final boolean isApiSuccess;

    public WindowVentilationAction(boolean isApiSuccess) {
        super(0);
        this.isApiSuccess = isApiSuccess;
    }

    @Override
    public Object invoke() {
        Logger2.INSTANCE.info("WindowVentilationItem", "window ventilation, success: " + this.isApiSuccess);
        if (this.isApiSuccess) {
            ToastHelper.show(R.string.vehicle_ctrl_quick_window_ventilation, null, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
