/*
 * Sets the Bluetooth status icon's visibility from an Integer status value. The icon is shown only
 * when the value is 2; null or any other value hides it.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BluetoothIconVisibilityAction extends Lambda implements Function1 {
    final VehicleMainBodyViewHolder holder;

    public BluetoothIconVisibilityAction(VehicleMainBodyViewHolder vehicleMainBodyViewHolder) {
        super(1);
        this.holder = vehicleMainBodyViewHolder;
    }

    public final void invoke(Integer num) {
        boolean visible;
        if (num != null && num.intValue() == 2) {
            visible = true;
        } else {
            visible = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also gives up its layout space.
        this.holder.getMainBinding().layoutStatusDescription.icBluetooth.setVisibility(!visible ? 8 : 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }
}
