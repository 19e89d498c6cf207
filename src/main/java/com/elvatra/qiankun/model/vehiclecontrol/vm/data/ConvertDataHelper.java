/*
 * Converts vehicle status from two sources into the shared VehicleDoorData and VehicleWindowData
 * models: a VehicleStatusBean (the convertDK methods) and VehicleInfo.Door or VehicleInfo.Window
 * beans (the convertRC methods). The convertDK methods read individual getters and gate each value
 * on a VehicleConfigUtils.RKE support check, leaving unsupported or unread slots null. The
 * convertRC methods pass every field straight through. Window degrees from the VehicleStatusBean
 * are also reduced to status codes by convertOpenDegree. Every converter logs and returns null
 * when its input is null, and the class keeps no mutable state and is reached through its INSTANCE
 * singleton.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm.data;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;

import kotlin.collections.ArraysKt;
import app.core.Logger2;

import java.util.List;

public final class ConvertDataHelper {

    /**
     * Tag passed to Logger2 so each null-input message names this class.
     */
    private static final String TAG = "ConvertDataHelper";

    /**
     * Degrees at or above this count as fully open in convertOpenDegree, so 95 and 100 both map to
     * 1.
     */
    private static final int WINDOW_DEGREE_OPEN = 95;

    /**
     * Degrees at or below this count as closed, so 0 and 5 map to 0, while 6 through 94 fall
     * through to 3.
     */
    private static final int WINDOW_DEGREE_CLOSE = 5;

    /**
     * Sole instance, since the constructor is private; convertDKWindowData calls convertOpenDegree
     * through it.
     */
    public static final ConvertDataHelper INSTANCE = new ConvertDataHelper();

    private ConvertDataHelper() {
    }

    // Maps a window opening degree to a status code: 1 when fully open, 0 when closed, 3 otherwise.
    public final int convertOpenDegree(int degree) {
        // The open test runs first and the two thresholds do not overlap, so the order of the
        // checks does not change any result. A degree of 40 fails both tests and yields 3, and any
        // negative degree lands in the closed branch.
        return degree >= WINDOW_DEGREE_OPEN ? 1 : degree <= WINDOW_DEGREE_CLOSE ? 0 :
                3;

    }

    /**
     * Meaning comes only from argument position in the VehicleDoorData constructor, so the slot
     * order here must stay aligned with the order used in convertRCDoorData.
     */
    public final VehicleDoorData convertDKDoorData(VehicleStatusBean data) {
        VehicleDoorData vehicleDoorData;
        if (data != null) {

            // Four door statuses in the getters' order: driver, passenger, left rear, right rear.
            List<Integer> doors = ArraysKt.asList(
                new Integer[]{
                    data.getBcmDrvrDoorSts(),
                    data.getBcmPassDoorSts(),
                    data.getBcmLeReDoorSts(),
                    data.getBcmRiReDoorSts()
                });

            // Lock status and the door list share the center-lock check, and each of the other
            // values needs its own support flag. Hood status fills both the fourth and the tenth
            // slot, which convertRCDoorData fills from getFrondHood and getFrondHoodLock. All
            // remaining slots are null because this bean is not read for them.
            vehicleDoorData = new VehicleDoorData(
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeCenterLock() ?
                            Integer.valueOf(data.getCentralLockStatus()) : null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeCenterLock() ?
                            doors : null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeTrunk() ?
                            Integer.valueOf(data.getBcmTrunkDoorSts()) :
                            null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeFrontTrunk() ?
                            Integer.valueOf(data.getBcmHoodDoorStatus()) : null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeChargePortCap() ?
                            Integer.valueOf(data.getChargingPortLidStatus()) :
                            null,
                    null,
                    null,
                    null,
                    null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeFrontTrunk() ? Integer
                            .valueOf(data.getBcmHoodDoorStatus()) : null,
                    null,
                    null,
                    null,
                    null);


        } else {
            vehicleDoorData = null;
            // Null input is logged rather than thrown, so callers must handle a null result.
            Logger2.logger.log(TAG, "[convertDKDoorData] door info is null");
        }

        return vehicleDoorData;
    }

    /**
     * Builds window data from a VehicleStatusBean and gives null for null input.
     */
    public final VehicleWindowData convertDKWindowData(VehicleStatusBean data) {
        VehicleWindowData vehicleWindowData;
        if (data != null) {

            // Raw degrees widened to double, in driver, passenger, left rear, right rear order.
            List<Double> degree = ArraysKt.asList(
                new Double[]{
                    (double)(data.getBcmDriverWindowDegree()),
                    (double)(data.getBcmPassengerWindowDegree()),
                    (double)(data.getBcmLeftRearWindowDegree()),
                    (double)(data.getBcmRightRearWindowDegree())
                });
            // Status codes come from the same four degrees in the same order, so index i of status
            // matches index i of degree; for example, degrees 100, 0, 40, 5 give 1, 0, 3, 0.
            List<Integer> status = ArraysKt.asList(
                new Integer[]{
                    INSTANCE.convertOpenDegree(data.getBcmDriverWindowDegree()), INSTANCE.
                        convertOpenDegree(data.getBcmPassengerWindowDegree()),
                    INSTANCE.convertOpenDegree(data.getBcmLeftRearWindowDegree()),
                    INSTANCE.convertOpenDegree(data.getBcmRightRearWindowDegree())
                });


            // The first and last slots, which take sunroof and sunshade in convertRCWindowData,
            // stay null, and the status and degree lists are both gated on window support.
            vehicleWindowData = new VehicleWindowData(
                    null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeWindows() ? status : null,
                    VehicleConfigUtils.RKE.INSTANCE.isSupportRkeWindows() ? degree : null,
                    null
                                                     );

        } else {
            vehicleWindowData = null;
            Logger2.logger.log(TAG, "[convertDKWindowData] door info is null");
        }

        return vehicleWindowData;
    }


    /**
     * Copies all fourteen Door getters into VehicleDoorData in constructor order, with no support
     * checks, so nulls in the bean pass through unchanged.
     */
    public final VehicleDoorData convertRCDoorData(VehicleInfo.Door data) {
        VehicleDoorData vehicleDoorData;
        if (data != null) {
            vehicleDoorData = new VehicleDoorData(
                    data.getCenterLock(),
                    data.getDoors(),
                    data.getTrunk(),
                    data.getFrondHood(),
                    data.getChargeHood(),
                    data.getTailDoorLockStatus(),
                    data.getOilHoodLock(),
                    data.getOilHood(),
                    data.getAcChargeLockStatus(),
                    data.getFrondHoodLock(),
                    data.getLeftExteriorMirrorFoldStatus(),
                    data.getRightExteriorMirrorFoldStatus(),
                    data.getLeftExteriorMirrorHeatStatus(),
                    data.getRightExteriorMirrorHeatStatus()
            );

        } else {
            vehicleDoorData = null;
            Logger2.logger.log(TAG, "[convertRCDoorData] door info is null");
        }

        return vehicleDoorData;
    }


    /**
     * Copies sunroof, window list, open degree and sunshade straight across; unlike
     * convertDKWindowData, no status codes are derived here.
     */
    public final VehicleWindowData convertRCWindowData(VehicleInfo.Window data) {
        VehicleWindowData vehicleWindowData;
        if (data != null) {
            vehicleWindowData = new VehicleWindowData(
                    data.getSunroof(),
                    data.getWindows(),
                    data.getOpenDegree(),
                    data.getSunshade()
            );

        } else {
            vehicleWindowData = null;
            Logger2.logger.log(TAG, "[convertRCWindowData] window info is null");
        }

        return vehicleWindowData;
    }

}
