/*
 * A no-argument Kotlin function holding one result flag: calling it logs the flag and, only on
 * success, shows the window-open toast. invoke runs invoke_2 and then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.Unit;

/**
 * Logs the result of the window command and shows a toast when it succeeded.
 */
public final class WindowOpenAction extends Lambda implements ValueSupplier3 {
    final boolean isApiSuccess;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
      Logger.INSTANCE.info("WindowOpenItem", StringConcat.concat("rke window, success: ", this.isApiSuccess));
      if (this.isApiSuccess) {
         ToastHelper.show(R.string.vehicle_ctrl_window_open, null, 0, 6);
      }

   }

   public WindowOpenAction(boolean isApiSuccess) {
      // Arity zero matches the no-argument invoke.
      super(0);
      this.isApiSuccess = isApiSuccess;
   }
}
