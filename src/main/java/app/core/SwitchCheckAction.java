/*
 * Supplier that turns the given HwSwitch on. invoke always sets it checked and returns Unit, so
 * repeated calls leave the switch checked.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import kotlin.Unit;

public final class SwitchCheckAction extends Lambda implements ValueSupplier3 {

   final HwSwitch hwSwitch;

   public final void checkSwitch() {
      this.hwSwitch.setChecked(true);
   }

   public SwitchCheckAction(HwSwitch hwSwitch) {
      super(0);
      this.hwSwitch = hwSwitch;
   }

   public Object invoke() {
      this.checkSwitch();
      return Unit.INSTANCE;
   }
}
