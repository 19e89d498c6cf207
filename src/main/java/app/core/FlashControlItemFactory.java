/*
 * Builds the quick-control item for the flash action at the position given to invoke, wiring its
 * register, unregister and action handlers around it. Whether the vehicle supports RKE flash is
 * read once per invoke and built into the item, its register handler and its action.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class FlashControlItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public FlashControlItemFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    public AirCycleViewHolder invoke(int i) {
        IntForwarder intForwarder = new IntForwarder(this.refreshItem);
        AirCycleViewHolder airCycleViewHolder = new AirCycleViewHolder(null, Boolean.FALSE, null, new ActionState(i, QuickFlashResources.QUICK_FLASH_TEXT, QuickFlashResources.BLACK_COLOR, QuickFlashResources.FLASH_ICON, null, VehicleControlType.FLASH, 240), null, 13);
        boolean zIsSupportRkeFlash = VehicleConfigUtils.RKE.INSTANCE.isSupportRkeFlash();
        airCycleViewHolder.supportsDirectLink = zIsSupportRkeFlash;
        // One VehicleItemObserver, wrapping the item and a forwarder to refreshItem, is shared by
        // both the register and unregister handlers.
        VehicleItemObserver vehicleItemObserver = new VehicleItemObserver(airCycleViewHolder, intForwarder, 12);
        airCycleViewHolder.onRegister = new BleConnectStatusLambda(zIsSupportRkeFlash, vehicleItemObserver);
        airCycleViewHolder.onUnregister = new FlashLongPressAction(vehicleItemObserver);
        airCycleViewHolder.action = new FindCarAction2(zIsSupportRkeFlash);
        return airCycleViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The Function1 entry point unboxes a Number to an int; a non-Number argument throws
        // ClassCastException.
        return invoke(((Number) obj).intValue());
    }
}
