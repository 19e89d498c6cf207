/*
 * A two-argument lambda for the window-open switch. It decides whether the toggle counts as
 * handled and passes the checked state, that flag, the action callback and a new
 * ControlResultCallback(fromUser) to VehicleWindowHelper.handleWindowControlResult.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;

public final class WindowOpenCallback extends Lambda implements TwoArgFunction {
   final AirCycleViewHolder holder;
   final BooleanCallback2 onActionCallback;

   public WindowOpenCallback(AirCycleViewHolder holder, BooleanCallback2 onActionCallback) {
      super(2);
      this.holder = holder;
      this.onActionCallback = onActionCallback;
   }

   @Override
   public Object invoke(Object checked, Object fromUser) {
      // Both arguments must be Booleans; any other type fails the cast before any work is done.
      this.invoke(((Boolean) checked).booleanValue(), ((Boolean) fromUser).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean checked, boolean fromUser) {
      int currentMode = this.holder.state.status;
      Integer windowOpenMode = VehicleControlType.WINDOW_OPEN.getMode();
      boolean handled;
      // Handled when the status equals WINDOW_OPEN's mode or the change did not come from the
      // user. For example, status 3 with mode 3 gives true, status 2 with mode 3 and fromUser true
      // gives false, and fromUser false always gives true. A null mode with fromUser true also
      // gives false.
      if (windowOpenMode != null && currentMode == windowOpenMode || !fromUser) {
         handled = true;
      } else {
         handled = false;
      }

      VehicleWindowHelper.handleWindowControlResult(checked, handled, this.onActionCallback, new ControlResultCallback(fromUser));
   }
}
