/*
 * Chooses which parking animation to show for a slot, based on its parking type, whether the car
 * is parking in or out, the slot's side and the confirmed park-out direction. getSlotType is the
 * entry point. It refreshes a static copy of the latest raw data from the data processor, then
 * sends type 2 to the vertical rules and type 1 to the parallel rules; null slots and other types
 * get HIDDEN. The private helpers read that static copy, so they rely on getSlotType having set it
 * first.
 */
package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;

public class SlotTypeUtil {
    private static final String TAG = "SlotTypeUtil";

    private static BtRawData btRawDataCopy;

    /**
     * calculate vertical slot type
     *
     * @param slot automatic parking
     * @return new slot
     */
    private static LottieAniCreator calVerticalType(Slot slot) {
        LottieAniCreator newSlot;
        // When parking in, a positive slot centre Y picks the left animation and anything else
        // picks the right one. The FRONT_IN variants are used when isParkInMod reports
        // getIsParkMod true. Parking out ignores the slot and uses the confirmed exit direction.
        if (RpaState.isParkIn()) {
            if (btRawDataCopy.getRpaData().isParkInMod.getIsParkMod()) {
                newSlot = slot.calCenterY() > 0 ? LottieAniCreator.V_SINGLE_FRONT_IN_L : LottieAniCreator.V_SINGLE_FRONT_IN_R;
            } else {
                newSlot = slot.calCenterY() > 0 ? LottieAniCreator.V_SINGLE_IN_L : LottieAniCreator.V_SINGLE_IN_R;
            }
            return newSlot;
        } else {
            return getParkOutType();
        }
    }

    private static LottieAniCreator getParkOutType() {
        LottieAniCreator newSlot = LottieAniCreator.HIDDEN;
        SummonDir dir = SummonDir.getEnum(btRawDataCopy.getRpaData().parkOutDirConfirm);
        switch (dir) {
            case PERPENDICULAR_RIGHT:
                // Each perpendicular exit direction maps to the animation of its own side.
                newSlot = LottieAniCreator.V_SINGLE_OUT_R;
                break;
            case PERPENDICULAR_LEFT:
                newSlot = LottieAniCreator.V_SINGLE_OUT_L;
                break;
            case PERPENDICULAR_STRAIGHT_BACK:
                newSlot = LottieAniCreator.V_SINGLE_BACK_OUT_C;
                break;
            case PERPENDICULAR_LEFT_BACK:
                newSlot = LottieAniCreator.V_SINGLE_BACK_OUT_L;
                break;
            case PERPENDICULAR_RIGHT_BACK:
                newSlot = LottieAniCreator.V_SINGLE_BACK_OUT_R;
                break;
            // Any direction not listed above falls back to V_SINGLE_OUT_C, including directions
            // that are not perpendicular.
            default:
                newSlot = LottieAniCreator.V_SINGLE_OUT_C;
                break;
        }
        return newSlot;
    }

    /**
     * calculate parallel slot type
     *
     * @param slot automatic parking
     * @return new slot
     */
    private static LottieAniCreator calParallelType(Slot slot) {
        LottieAniCreator newSlot = LottieAniCreator.HIDDEN;
        if (RpaState.isParkIn()) {
            newSlot = slot.calCenterY() > 0 ? LottieAniCreator.H_SINGLE_IN_L : LottieAniCreator.H_SINGLE_IN_R;
        } else {
            // Parking out decides between the left and right exit animations by comparing the slot
            // centre with its side centre, rather than with 0.
            newSlot = slot.calCenterY() > slot.calSideCenterY() ? LottieAniCreator.H_SINGLE_OUT_L : LottieAniCreator.H_SINGLE_OUT_R;
        }
        return newSlot;
    }

    /**
     * convert to lottie ani creator
     *
     * @param slot automatic parking
     * @return value
     */
    public static LottieAniCreator getSlotType(Slot slot) {
        if (slot == null) {
            return LottieAniCreator.HIDDEN;
        }
        LottieAniCreator newSlot = LottieAniCreator.HIDDEN;
        btRawDataCopy = DataProcessor.getInstance().getBtRawData();
        switch (slot.getParkingType()) {
            case 2:
                newSlot = SlotTypeUtil.calVerticalType(slot);
                break;
            case 1:
                newSlot = SlotTypeUtil.calParallelType(slot);
                break;
            default:
                break;
        }

        return newSlot;
    }
}
