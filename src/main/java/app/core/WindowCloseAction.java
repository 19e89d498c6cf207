/*
 * No-argument function object that logs a remote window-close result and, only when that call
 * succeeded, shows the window-closed toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.R;

import java.lang.ref.WeakReference;
import kotlin.Unit;

public final class WindowCloseAction extends Lambda implements ValueSupplier3 {

    /**
     * Outcome of the remote call; false skips the toast.
     */
    final boolean apiSuccess;

    public final void closeWindow() {
        Logger2.INSTANCE.log("WindowCloseItem", ListUtils.concat("remote control window, success: ", this.apiSuccess));
        if (this.apiSuccess) {
            WeakReference contextRef = ToastHelper.contextRef;
            ToastHelper.show(R.string.vehicle_ctrl_window_close, null, 0, 6);
        }
    }

    @Override
    public Object invoke() {
        closeWindow();
        return Unit.INSTANCE;
    }

    public WindowCloseAction(boolean z) {
        super(0);
        this.apiSuccess = z;
    }
}
