/*
 * Maps vehicle status updates onto the display state of one list item. The class serves twenty-six
 * kinds of item, and the type code fixed at construction picks one of them. onChanged casts each
 * emitted value to the class its branch expects: VehicleInfo.Hvac, VehicleDoorData,
 * VehicleWindowData, Integer or Boolean. It writes status, colour and icon resource values into
 * the ActionState held by the item, then passes that state's position to the notifyItemChanged
 * callback. Integer branches only toggle the state's bluetoothVisible flag and notify when it
 * flips, and Boolean branches change nothing and request a redraw only for false. Branches fed by
 * Hvac, door or window data log the incoming value before testing it, so a null update is logged
 * but changes nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;

/**
 * All three fields are final and set once, so an instance always serves the same item, callback
 * and branch.
 */
public final class VehicleItemObserver implements Observer {

    /**
     * Selects the branch in onChanged. Values 0 to 24 each have their own case, and every other
     * value, negatives included, runs the default branch. The code also fixes the class of value
     * the observed source must emit, since each branch casts it and a mismatch throws
     * ClassCastException.
     */
    public final int type;
    /**
     * Receives the item's position as a boxed Integer whenever a branch wants that row redrawn.
     * Its return value is ignored.
     */
    public final Function1 notifyItemChanged;
    /**
     * Every branch reads and mutates item.state in place, and every branch that calls back reads
     * the row position from it. The state must therefore be present before the first update
     * arrives.
     */
    public final AirCycleViewHolder item;

    /**
     * Callback-first constructor. It and the item-first overload below set the same three fields
     * and differ only in parameter order.
     */
    public VehicleItemObserver(Function1 notifyItemChanged, AirCycleViewHolder item, int type) {
        this.type = type;
        this.notifyItemChanged = notifyItemChanged;
        this.item = item;
    }

    /**
     * Item-first overload with the same effect as the constructor above.
     */
    public VehicleItemObserver(AirCycleViewHolder item, Function1 notifyItemChanged, int type) {
        this.type = type;
        this.item = item;
        this.notifyItemChanged = notifyItemChanged;
    }

    /**
     * Runs exactly one case per call, chosen by type, and each case returns from inside the
     * switch. Each branch copies item and callback into locals and checks them with Kotlin's
     * Intrinsics, which throws before any state is touched if either is null.
     */
    @Override
    public final void onChanged(Object obj) {
        // Assigned only by the two Boolean cases, 22 and 24.
        int position;
        // Being a local, it starts false on every call. A branch sets it true only for its one
        // matching value, and branches that never set it read it as false.
        boolean matched = false;
        switch (this.type) {
            // AC switch: only iconRes changes, and status and colorRes keep whatever an earlier
            // update left in them.
            case 0: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                // Guards the captured references. In this switch the same pair of checks opens
                // every branch except the Boolean ones, which check the same two references in the
                // reverse order.
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                // Logged before the null check, so a null update appears in the log as null and
                // then leaves the state alone.
                logger.log("ACSwitchItem", StringFormatter.concat("data changed, acStatus: ", hvac != null ? Integer.valueOf(hvac.getAcStatus()) : null));
                // getAcStatus is boxed here through Integer.valueOf, so the test passes exactly
                // when hvac itself is non-null.
                if ((hvac != null ? Integer.valueOf(hvac.getAcStatus()) : null) != null) {
                    // Value 1 picks the open icon, and 0, 2 or any other value picks the closed
                    // icon.
                    int acStatus = hvac.getAcStatus() == 1 ? AcState.hvacOpenIcon : AcState.hvacCloseIcon;
                    ActionState actionState = $this$apply.state;
                    actionState.iconRes = acStatus;
                    // Passes the row position, not the new icon. The callback only learns which
                    // row to refresh and must read the values from the state.
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Air cleaning: status takes the raw value, while colour and icon switch on it being
            // exactly 1.
            case 1: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("AirCleanItem", StringFormatter.concat("data changed, maxHeatSwitch: ", hvac != null ? Integer.valueOf(hvac.getAirCleanStatus()) : null));
                if ((hvac != null ? Integer.valueOf(hvac.getAirCleanStatus()) : null) != null) {
                    int airCleanStatus = hvac.getAirCleanStatus();
                    ActionState actionState = $this$apply.state;
                    // Status is copied unmapped, so a raw 2 is stored as 2 even though colour and
                    // icon below treat it the same as 0.
                    actionState.status = airCleanStatus;
                    actionState.colorRes = hvac.getAirCleanStatus() == 1 ? AirCleanResIds.themeColor : AirCleanResIds.blackColor;
                    actionState.iconRes = hvac.getAirCleanStatus() == 1 ? AirCleanResIds.openedIcon : AirCleanResIds.closedIcon;
                    // Sent after all three fields are written, so a redraw sees a consistent
                    // status, colour and icon.
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Air circulation: the getter returns an Integer that may itself be null, so this
            // branch needs both hvac and the field to be non-null before it acts.
            case 2: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("AirCycleItem", StringFormatter.concat("data changed, airCircleStatus: ", hvac != null ? hvac.getAirCircleStatus() : null));
                if ((hvac != null ? hvac.getAirCircleStatus() : null) != null) {
                    Integer airCircleStatus = hvac.getAirCircleStatus();
                    // Example: 1 sets matched, giving theme colour and the opened icon. 0 or 2
                    // leave it false and give black and the closed icon.
                    if (airCircleStatus != null && airCircleStatus.intValue() == 1) {
                        matched = true;
                    }
                    int colorRes = matched ? VehicleCtrlRes.THEME_COLOR : VehicleCtrlRes.BLACK_A90_COLOR;
                    ActionState actionState = $this$apply.state;
                    actionState.colorRes = colorRes;
                    // The getter is read again instead of reusing the value above.
                    // checkNotNullExpressionValue throws if this second read returns null.
                    Integer currentStatus = hvac.getAirCircleStatus();
                    Intrinsics.checkNotNullExpressionValue(currentStatus, "it.airCircleStatus");
                    // Status keeps the raw value, so it may differ from the two-way colour and
                    // icon choice.
                    actionState.status = currentStatus.intValue();
                    actionState.iconRes = matched ? VehicleCtrlRes.AIR_CYCLE_OPENED_ICON : VehicleCtrlRes.AIR_CYCLE_CLOSED_ICON;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Defrost: the on flag is computed once and drives both colour and icon.
            case 3: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("DefrostItem", StringFormatter.concat("data changed, defrostStatus: ", hvac != null ? Integer.valueOf(hvac.getDefrostStatus()) : null));
                if ((hvac != null ? Integer.valueOf(hvac.getDefrostStatus()) : null) != null) {
                    boolean defrostOn = hvac.getDefrostStatus() == 1;
                    int colorRes = defrostOn ? AirDefrostResources.themeBlueColor : AirDefrostResources.blackColor;
                    ActionState actionState = $this$apply.state;
                    actionState.colorRes = colorRes;
                    actionState.iconRes = defrostOn ? AirDefrostResources.openIconRes : AirDefrostResources.closedIconRes;
                    // Unlike colour and icon, status stores the raw value, written last just
                    // before the redraw.
                    actionState.status = hvac.getDefrostStatus();
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Quick cooling: sets colour and icon only, leaving status as an earlier update left
            // it.
            case 4: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("QuickColdItem", StringFormatter.concat("data changed, maxColdSwitch: ", hvac != null ? hvac.getMaxColdSwitch() : null));
                if ((hvac != null ? hvac.getMaxColdSwitch() : null) != null) {
                    Integer maxColdSwitch = hvac.getMaxColdSwitch();
                    // Example: maxColdSwitch 1 gives theme blue, and 0 or 2 give black. The null
                    // test repeats the outer check, so only the comparison with 1 decides.
                    int colorRes = (maxColdSwitch == null || maxColdSwitch.intValue() != 1) ? VehicleCtrlResIds.blackA90Color : VehicleCtrlResIds.themeBlueColor;
                    ActionState actionState = $this$apply.state;
                    actionState.colorRes = colorRes;
                    Integer currentSwitch = hvac.getMaxColdSwitch();
                    // Reread from hvac. The open icon appears only for exactly 1, matching the
                    // colour rule above.
                    actionState.iconRes = (currentSwitch == null || currentSwitch.intValue() != 1) ? VehicleCtrlResIds.quickColdClosedIcon : VehicleCtrlResIds.quickColdOpenIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Quick heating mirrors quick cooling: colour and icon only, with status untouched.
            case 5: {
                VehicleInfo.Hvac hvac = (VehicleInfo.Hvac) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                String message = StringFormatter.concat("data changed, maxHeatSwitch: ", hvac != null ? hvac.getMaxHeatSwitch() : null);
                logger.log("QuickHotItem", message);
                if ((hvac != null ? hvac.getMaxHeatSwitch() : null) != null) {
                    Integer maxHeatSwitch = hvac.getMaxHeatSwitch();
                    // Example: maxHeatSwitch 1 selects themeColor, and any other value selects
                    // textColor.
                    int colorRes = (maxHeatSwitch == null || maxHeatSwitch.intValue() != 1) ? AirQuickHotResources.textColor : AirQuickHotResources.themeColor;
                    ActionState actionState = $this$apply.state;
                    actionState.colorRes = colorRes;
                    Integer currentSwitch = hvac.getMaxHeatSwitch();
                    actionState.iconRes = (currentSwitch == null || currentSwitch.intValue() != 1) ? AirQuickHotResources.iconClosed : AirQuickHotResources.iconOpen;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // AC charge lock, read from door data rather than HVAC data.
            case 6: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                // The message is built first so a null update or field still produces a log line.
                String message = StringFormatter.concat("data changed, acChargeStatus: ", vehicleDoorData != null ? vehicleDoorData.getAcChargeLockStatus() : null);
                logger.log("AcChargeLockItem", message);
                if ((vehicleDoorData != null ? vehicleDoorData.getAcChargeLockStatus() : null) != null) {
                    Integer acChargeLockStatus = vehicleDoorData.getAcChargeLockStatus();
                    // Here matched marks the value 0, not a match on 1 as in the HVAC branches.
                    if (acChargeLockStatus != null && acChargeLockStatus.intValue() == 0) {
                        matched = true;
                    }
                    // Status collapses to 1 or 0. Example: raw 1 gives 1, raw 0 sets matched and
                    // gives 0, and raw 2 also gives 0. Only a raw 1 is stored as 1.
                    int lockStatus = !matched && acChargeLockStatus != null && acChargeLockStatus.intValue() == 1 ? 1 : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = lockStatus;
                    // Colour and icon test the raw value against 1 directly, so they always agree
                    // with the collapsed status.
                    actionState.colorRes = (acChargeLockStatus == null || acChargeLockStatus.intValue() != 1) ? AcChargeLockResIds.blackA90 : AcChargeLockResIds.themeBlueA40;
                    actionState.iconRes = (acChargeLockStatus == null || acChargeLockStatus.intValue() != 1) ? AcChargeLockResIds.lockClosedIcon : AcChargeLockResIds.lockOpenedLightIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Central lock: status keeps the raw value, and colour and icon switch on 1.
            case 7: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("CenterLockItem", StringFormatter.concat("data changed, lockStatus: ", vehicleDoorData != null ? vehicleDoorData.getCenterLock() : null));
                if ((vehicleDoorData != null ? vehicleDoorData.getCenterLock() : null) != null) {
                    Integer centerLock = vehicleDoorData.getCenterLock();
                    // The 0 fallback covers only a second read returning null. Otherwise the raw
                    // value is stored, so 2 stays 2.
                    int lockStatus = centerLock != null ? centerLock.intValue() : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = lockStatus;
                    // Example: centerLock 1 gives theme blue and the door-opened icon, and 0 gives
                    // black and the closed icon.
                    actionState.colorRes = (centerLock == null || centerLock.intValue() != 1) ? DoorLockResources.blackA90Color : DoorLockResources.themeBlueColor;
                    actionState.iconRes = (centerLock == null || centerLock.intValue() != 1) ? DoorLockResources.doorClosedIcon : DoorLockResources.doorOpenedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Integer branch for the central lock item. It leaves status, colour and icon alone
            // and drives only bluetoothVisible, which becomes true exactly when the value is 2.
            case 8: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                // Skips logging and redraw when the flag would not change. Example: flag false and
                // value 1 returns here. Value 2 flips it to true and notifies, and a later 2
                // returns again. Null or any other value flips it back to false.
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("CenterLockItem", StringFormatter.concat("dk status changed: ", dkStatus));
                // The flag is written before the callback so the redraw sees the new value.
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Charge hood: status keeps the raw value, and only 1 gives theme blue and the opened
            // icon.
            case 9: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("ChargeHoodItem", StringFormatter.concat("data changed, chargeHoodStatus: ", vehicleDoorData != null ? vehicleDoorData.getChargeHood() : null));
                if ((vehicleDoorData != null ? vehicleDoorData.getChargeHood() : null) != null) {
                    Integer chargeHood = vehicleDoorData.getChargeHood();
                    int hoodStatus = chargeHood != null ? chargeHood.intValue() : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = hoodStatus;
                    // Any non-1 value, including 0 and 2, shows black with the closed icon.
                    actionState.colorRes = (chargeHood == null || chargeHood.intValue() != 1) ? ChargeHoodLockResources.black90Color : ChargeHoodLockResources.themeBlueColor;
                    actionState.iconRes = (chargeHood == null || chargeHood.intValue() != 1) ? ChargeHoodLockResources.chargeHoodLockClosedIcon : ChargeHoodLockResources.chargeHoodLockOpenedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Same flag logic as case 8, logged under ChargeHoodItem.
            case 10: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("ChargeHoodItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Same flag logic, logged under FlashHonkItem.
            case 11: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("FlashHonkItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Same flag logic, logged under FlashItem.
            case 12: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("FlashItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Front hood lock, read through getFrondHoodLock. Status keeps the raw value, and
            // colour and icon switch on 1.
            case 13: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("FrontTrunkLockItem", StringFormatter.concat("data changed, frontHoodStatus: ", vehicleDoorData != null ? vehicleDoorData.getFrondHoodLock() : null));
                if ((vehicleDoorData != null ? vehicleDoorData.getFrondHoodLock() : null) != null) {
                    Integer frondHoodLock = vehicleDoorData.getFrondHoodLock();
                    int lockStatus = frondHoodLock != null ? frondHoodLock.intValue() : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = lockStatus;
                    // Example: raw 1 gives themeColor and openedIcon, and 0 gives blackColor and
                    // closedIcon.
                    actionState.colorRes = (frondHoodLock == null || frondHoodLock.intValue() != 1) ? FrontHoodResources.blackColor : FrontHoodResources.themeColor;
                    actionState.iconRes = (frondHoodLock == null || frondHoodLock.intValue() != 1) ? FrontHoodResources.closedIcon : FrontHoodResources.openedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Same flag logic, logged under FrontTrunkLockItem.
            case 14: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("FrontTrunkLockItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Oil hood lock uses the same collapse as the AC charge lock.
            case 15: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("OilHoodLockItem", StringFormatter.concat("data changed, oilHoodStatus: ", vehicleDoorData != null ? vehicleDoorData.getOilHoodLock() : null));
                if ((vehicleDoorData != null ? vehicleDoorData.getOilHoodLock() : null) != null) {
                    Integer oilHoodLock = vehicleDoorData.getOilHoodLock();
                    if (oilHoodLock != null && oilHoodLock.intValue() == 0) {
                        matched = true;
                    }
                    // Example: raw 1 is stored as 1, while 0 and 2 are both stored as 0.
                    int lockStatus = !matched && oilHoodLock != null && oilHoodLock.intValue() == 1 ? 1 : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = lockStatus;
                    actionState.colorRes = (oilHoodLock == null || oilHoodLock.intValue() != 1) ? OilHoodResources.blackColor : OilHoodResources.themeBlueColor;
                    actionState.iconRes = (oilHoodLock == null || oilHoodLock.intValue() != 1) ? OilHoodResources.oilHoodClosedIcon : OilHoodResources.oilHoodOpenedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Sun shade is the one branch fed by window data. Status keeps the raw value.
            case 16: {
                VehicleWindowData vehicleWindowData = (VehicleWindowData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("SunShadeItem", StringFormatter.concat("data changed, sunshadeStatus: ", vehicleWindowData != null ? vehicleWindowData.getSunshade() : null));
                if ((vehicleWindowData != null ? vehicleWindowData.getSunshade() : null) != null) {
                    Integer sunshade = vehicleWindowData.getSunshade();
                    int shadeStatus = sunshade != null ? sunshade.intValue() : 0;
                    ActionState actionState = $this$apply.state;
                    actionState.status = shadeStatus;
                    // Only a raw 1 picks theme blue and the opened icon.
                    actionState.colorRes = (sunshade == null || sunshade.intValue() != 1) ? VehicleCtrlResources.blackA90 : VehicleCtrlResources.themeBlue;
                    actionState.iconRes = (sunshade == null || sunshade.intValue() != 1) ? VehicleCtrlResources.sunShadeClosedIcon : VehicleCtrlResources.sunShadeOpenedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Tail door combines two fields of the same door update, the tail door lock status and
            // the trunk status, and can send up to two redraws.
            case 17: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                // Logs both fields on one line, each shown as null when the update or the field is
                // missing.
                Logger2.INSTANCE.log("TailDoorLockItem", "data changed, trunkLockStatus: " + (vehicleDoorData != null ? vehicleDoorData.getTailDoorLockStatus() : null) + ", trunkStatus: " + (vehicleDoorData != null ? vehicleDoorData.getTrunk() : null));
                Integer tailDoorLockStatus = vehicleDoorData != null ? vehicleDoorData.getTailDoorLockStatus() : null;
                // Both stages share these four resources, so the lock and trunk states render with
                // the same icons and colours.
                int openedIcon = TailDoorResources.openedIcon;
                int closedIcon = TailDoorResources.closedIcon;
                int themeColor = TailDoorResources.themeColor;
                int blackColor = TailDoorResources.blackColor;
                ActionState actionState = $this$apply.state;
                // First stage: when a lock status is present it is written and a redraw requested.
                // There is no return here, so the trunk stage below may overwrite the same state.
                if (tailDoorLockStatus != null) {
                    Integer lockStatus = vehicleDoorData.getTailDoorLockStatus();
                    // The 0 fallback covers only a second read returning null, and the raw lock
                    // value is stored otherwise.
                    actionState.status = lockStatus != null ? lockStatus.intValue() : 0;
                    Integer colorLockStatus = vehicleDoorData.getTailDoorLockStatus();
                    actionState.colorRes = (colorLockStatus == null || colorLockStatus.intValue() != 1) ? blackColor : themeColor;
                    Integer iconLockStatus = vehicleDoorData.getTailDoorLockStatus();
                    actionState.iconRes = (iconLockStatus == null || iconLockStatus.intValue() != 1) ? closedIcon : openedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                }
                // A locked tail door takes precedence over the trunk open state
                if (vehicleDoorData == null || (vehicleDoorData.getTailDoorLockStatus() == null || vehicleDoorData.getTailDoorLockStatus().intValue() != 1)) {
                    // The second stage needs trunk data and a lock status other than exactly 1.
                    // Example: lock 0 and trunk 3 first store status 0 and redraw, then store
                    // status 1 with theme colour, the opened icon and a second redraw. Lock 1 ends
                    // after the first stage.
                    if ((vehicleDoorData != null ? vehicleDoorData.getTrunk() : null) != null) {
                        Integer trunk = vehicleDoorData.getTrunk();
                        // Trunk values 1 and 3 both count as open (1), and 0, 2 or any other value
                        // counts as closed (0).
                        int trunkOpen = (trunk == null || trunk.intValue() != 1) ? (trunk != null && trunk.intValue() == 3) ? 1 : 0 : 1;
                        actionState.status = trunkOpen;
                        actionState.colorRes = trunkOpen != 0 ? themeColor : blackColor;
                        actionState.iconRes = trunkOpen != 0 ? openedIcon : closedIcon;
                        notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                        return;
                    }
                    return;
                }
                return;
            }
            // Trunk item: the same open rule as the tail door's second stage, with its own
            // resources.
            case 18: {
                VehicleDoorData vehicleDoorData = (VehicleDoorData) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                Logger2 logger = Logger2.INSTANCE;
                logger.log("TrunkItem", StringFormatter.concat("data changed, trunkStatus: ", vehicleDoorData != null ? vehicleDoorData.getTrunk() : null));
                if ((vehicleDoorData != null ? vehicleDoorData.getTrunk() : null) != null) {
                    Integer trunk = vehicleDoorData.getTrunk();
                    // Example: trunk 3 gives status 1, theme colour and the opened icon. Trunk 2
                    // gives status 0, black and the closed icon.
                    int trunkOpen = (trunk == null || trunk.intValue() != 1) ? (trunk != null && trunk.intValue() == 3) ? 1 : 0 : 1;
                    ActionState actionState = $this$apply.state;
                    actionState.status = trunkOpen;
                    actionState.colorRes = trunkOpen != 0 ? VehicleTrunkResources.themeColor : VehicleTrunkResources.blackColor;
                    actionState.iconRes = trunkOpen != 0 ? VehicleTrunkResources.trunkOpenedIcon : VehicleTrunkResources.trunkClosedIcon;
                    notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                    return;
                }
                return;
            }
            // Same flag logic, logged under TrunkItem.
            case 19: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("TrunkItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Same flag logic, logged under WindowItem.
            case 20: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("WindowItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Same flag logic, logged under WindowCloseItem.
            case 21: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("WindowCloseItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Boolean branch: changes no state. A false value requests a redraw of the row, and
            // true does nothing.
            case 22: {
                if (!((Boolean) obj).booleanValue()) {
                    Function1 notifyItemChanged = this.notifyItemChanged;
                    Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                    Intrinsics.checkNotNullParameter(this.item, "$this_apply");
                    // The redraw uses the state exactly as it stands, since this branch writes
                    // nothing into it first.
                    position = this.item.state.position;
                    notifyItemChanged.invoke(Integer.valueOf(position));
                    return;
                }
                return;
            }
            // Same flag logic, logged under WindowOpenItem.
            case 23: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                Logger2.INSTANCE.log("WindowOpenItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
            // Same as case 22: false requests a redraw, true is ignored.
            case 24: {
                if (!((Boolean) obj).booleanValue()) {
                    Function1 notifyItemChanged = this.notifyItemChanged;
                    Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                    Intrinsics.checkNotNullParameter(this.item, "$this_apply");
                    position = this.item.state.position;
                    notifyItemChanged.invoke(Integer.valueOf(position));
                    return;
                }
                return;
            }
            // Catches every type outside 0 to 24 and applies the bluetooth flag logic.
            default: {
                Integer dkStatus = (Integer) obj;
                AirCycleViewHolder $this$apply = this.item;
                Function1 notifyItemChanged = this.notifyItemChanged;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (dkStatus != null && dkStatus.intValue() == 2) {
                    matched = true;
                }
                ActionState actionState = $this$apply.state;
                if (actionState.bluetoothVisible == matched) {
                    return;
                }
                // As in the other Integer branches, this line is logged only when the flag flips,
                // logged under WindowVentilationItem.
                Logger2.INSTANCE.log("WindowVentilationItem", StringFormatter.concat("dk status changed: ", dkStatus));
                actionState.bluetoothVisible = matched;
                notifyItemChanged.invoke(Integer.valueOf(actionState.position));
                return;
            }
        }
    }
}
