/*
 * Builds the flash-and-honk control item for the vehicle control list and wires its lifecycle
 * hooks. The item starts with the flash/honk text, a black tint and one of two icons, and records
 * whether vehicle config allows the RKE flash/honk path. One VehicleItemObserver, which gets the
 * notifyItemChanged callback, is shared by the register and unregister hooks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class FlashHonkControls {
    public static AirCycleViewHolder createFlashHonkControl(int level, Function1 notifyItemChanged, boolean isLocation) {
        Intrinsics.checkNotNullParameter(notifyItemChanged, "notifyItemChanged");
        // isLocation only switches the icon; text, color and control type stay the same.
        int icon = isLocation ? locationFlashHonkIcon : flashHonkIcon;
        VehicleControlType type = VehicleControlType.FLASH_HONK;
        ActionState state = new ActionState(level, quickFlashHonkText, blackColor, icon, null, type, 240);
        AirCycleViewHolder item = new AirCycleViewHolder(null, Boolean.FALSE, null, state, null, 13);
        // Read once at build time; supportsDirectLink, the register hook and the action all get
        // this same value.
        boolean supportRkeFlashHonk = VehicleConfigUtils.RKE.INSTANCE.isSupportRkeFlashHonk();
        item.supportsDirectLink = supportRkeFlashHonk;
        VehicleItemObserver observer = new VehicleItemObserver(item, notifyItemChanged, 11);
        item.onRegister = new BleConnectStatusLambda(supportRkeFlashHonk, observer);
        item.onUnregister = new FlashLongPressAction(observer);
        item.action = new FindCarAction(supportRkeFlashHonk);
        return item;
    }

    /** LocationAddressCallback reads it before it builds a flash/honk item, and uses nothing of it. */
    public static final int stableFlags = 0;
    public static final int quickFlashHonkText = R.string.vehicle_ctrl_quick_flash_honk;
    public static final int blackColor = R.color.black_a90;
    public static final int flashHonkIcon = R.drawable.vehicle_ctrl_ic_flash_honk;
    public static final int locationFlashHonkIcon = R.drawable.vehicle_ctrl_ic_location_flash_honk;
}
