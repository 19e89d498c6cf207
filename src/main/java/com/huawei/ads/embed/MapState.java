package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.constant.VehicleStateEnum;

/**
 * Map state.
 */
public class MapState {
    private static final String TAG = "MapState";

    /**
     * Show sd still or vpd/avp.
     *
     * @see MapEnum
     */
    public MapEnum mapEnum;

    /**
     * Car VPD state.
     *
     * @see CarVPDStateEnum
     */
    public CarVPDStateEnum carVPDStateEnum;

    /**
     * User can use avp or not.
     *
     * @see UserEnum
     */
    public UserEnum userEnum;

    /**
     * Vehicle state.
     *
     * @see VehicleStateEnum
     */
    public VehicleStateEnum vehicleStateEnum;

    /**
     * Indicates whether the distance meets the require.
     */
    public boolean isDistanceMeetRequire;

    /**
     * whether the map supports SVS
     *
     * @param state state of the map
     * @return {@code true}: SVS is supported in the current state
     */
    public static boolean isMapSupportSvs(MapState state) {
        if (state == null) {
            LogUtil2.w(TAG, "isMapSupportSvs state is null");
            return false;
        }
        // VPD preview shows SVS only while the car is on an unsupported floor; isVpdState already
        // requires an authorised user.
        boolean isVpdPreviewSvs = isVpdState(state) && state.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR;
        boolean isAvpUsingSvs = state.getUserEnum() == UserEnum.AUTHORIZED && state.getMapEnum() == MapEnum.AVP;
        // Any user not AUTHORIZED, including a null userEnum, counts as unauthorised here, so AVP
        // or VPD maps always allow SVS for them.
        boolean isUnAuthUsingSvs = state.getUserEnum() != UserEnum.AUTHORIZED
                && (state.getMapEnum() == MapEnum.AVP || state.getMapEnum() == MapEnum.VPD);

        // Returns false for ONLY_SD and for authorised VPD unless the floor is
        // VPD_UNAVAILABLE_FLOOR.
        return isVpdPreviewSvs || isAvpUsingSvs || isUnAuthUsingSvs;
    }

    /**
     * Whether the map shows only SD data.
     *
     * @param mapEnum map type
     * @return {@code true}: only SD
     */
    public static boolean isOnlySd(MapEnum mapEnum) {
        return mapEnum == MapEnum.ONLY_SD;
    }

    /**
     * Whether only devices which support svs can show svs related layer and widget.
     *
     * @param state map state
     */
    public static boolean isOnlySvsSupportSituation(MapState state) {
        if (state == null) {
            return false;
        }
        // Authorised VPD is excluded first so it never counts as an SVS-only situation, even
        // though it is not ONLY_SD.
        if (MapEnum.VPD.equals(state.getMapEnum()) && UserEnum.AUTHORIZED.equals(state.getUserEnum())) {
            return false;
        }
        // A null mapEnum is not ONLY_SD, so it yields true here.
        return !isOnlySd(state.getMapEnum());
    }

    /**
     * Whether current state is VPD.
     *
     * @param state {@link MapState} state.
     */
    public static boolean isVpdState(MapState state) {
        if (state == null) {
            return false;
        }
        // equals on the constant keeps this null-tolerant when mapEnum or userEnum is unset.
        return MapEnum.VPD.equals(state.getMapEnum()) && UserEnum.AUTHORIZED.equals(state.getUserEnum());
    }

    /**
     * Check whether can showDetailBottom.
     *
     * @param state {@link MapState}.
     * @return result of check {@code true}: able to showDetailBottom {@code false} unable to showDetailBottom.
     */
    public static boolean showDetailBottom(MapState state) {
        // No null check: a null state throws NullPointerException, unlike the other static checks.
        // Authorised VPD is the only listed map type that hides the detail bottom.
        return MapEnum.ONLY_SD.equals(state.getMapEnum()) || MapEnum.AVP.equals(state.getMapEnum())
                || (MapEnum.VPD.equals(state.getMapEnum()) && !UserEnum.AUTHORIZED.equals(state.getUserEnum()));
    }

    /**
     * Copy instance for MapState
     *
     * @return MapState
     */
    public MapState copyInstance() {
        // Field-by-field copy; the enums are shared, which is fine since enum constants are
        // immutable.
        MapState that = new MapState();
        that.mapEnum = this.mapEnum;
        that.carVPDStateEnum = this.carVPDStateEnum;
        that.userEnum = this.userEnum;
        that.vehicleStateEnum = this.vehicleStateEnum;
        that.isDistanceMeetRequire = this.isDistanceMeetRequire;
        return that;
    }

    public CarVPDStateEnum getCarVPDStateEnum() {
        return carVPDStateEnum;
    }

    public MapEnum getMapEnum() {
        return mapEnum;
    }

    public UserEnum getUserEnum() {
        return userEnum;
    }

    public VehicleStateEnum getVehicleStateEnum() {
        return vehicleStateEnum;
    }

    /**
     * Both floor and area unavailability count; isMapSupportSvs checks only the floor case.
     */
    public boolean isCarFloorNotSupportVpd() {
        return (carVPDStateEnum == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR
                || carVPDStateEnum == CarVPDStateEnum.VPD_UNAVAILABLE_AREA);
    }

    public void setCarVPDStateEnum(CarVPDStateEnum carVPDStateEnum) {
        this.carVPDStateEnum = carVPDStateEnum;
    }

    public void setDistanceMeetRequire(boolean distanceMeetRequire) {
        isDistanceMeetRequire = distanceMeetRequire;
    }

    public void setMapEnum(MapEnum mapEnum) {
        this.mapEnum = mapEnum;
    }

    public void setUserEnum(UserEnum userEnum) {
        this.userEnum = userEnum;
    }

    public void setVehicleStateEnum(VehicleStateEnum vehicleStateEnum) {
        this.vehicleStateEnum = vehicleStateEnum;
    }

    @Override
    public String toString() {
        // isDistanceMeetRequire is not included in this output.
        return "MapState{"
                + "mapEnum=" + mapEnum
                + ", userEnum=" + userEnum
                + ", vehicleStateEnum=" + vehicleStateEnum
                + ", carVPDStateEnum=" + carVPDStateEnum
                + '}';
    }
}
