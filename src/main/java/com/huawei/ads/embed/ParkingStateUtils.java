/*
 * Stateless predicates that sort ParkingState int codes into scene groups. Each compares its
 * argument against fixed constants, and one of them tests a numeric range, so that result depends
 * on how ParkingState is numbered.
 */
package com.huawei.ads.embed;

public class ParkingStateUtils {



    /**
     * 是否为未开启、规划中或预激活状态
     *
     * @param state 状态
     * @return boolean
     */
    public static boolean isCanGotoParkFinishState(final int state) {
        // Matches codes 0, 2, 20 and 21, so NONE (-1) and STANDBY (1) give false.
        return state == ParkingState.AVP_STATE_OFF
                || state == ParkingState.AVP_STATE_ROUTING
                || state == ParkingState.APA_PRE_ACTIVE
                || state == ParkingState.AVP_PRE_ACTIVE;
    }

    /**
     * 状态是否在规划失败与代客泊出之间
     *
     * @param state 状态
     * @return boolean
     */
    public static boolean isChargeTaskState(final int state) {
        // Range is 3 inclusive to 18 exclusive, from ROUTE_FAIL through RPA_ABORT (17): 17 is
        // true, 18 and 2 are false, and renumbering any state shifts the result.
        return state >= ParkingState.AVP_STATE_ROUTE_FAIL
                && state < ParkingState.AVP_STATE_RPA_PARK_OUT ;
    }

    /**
     * 是否为待机、代客泊出或代客泊入状态
     *
     * @return boolean
     */
    public static boolean isGotoChargeSpotSceneState(int state) {
        // Matches codes 1, 18 and 19.
        return state == ParkingState.AVP_STATE_STANDBY || state == ParkingState.AVP_STATE_RPA_PARK_OUT
                || state == ParkingState.AVP_STATE_RPA_PARK_IN;
    }

    /**
     * 是否为代客泊出、代客泊入或APA预激活状态
     *
     * @return boolean
     */
    public static boolean isGotoChargeSpotAfterFailSceneState(int mParkingState) {
        return mParkingState == ParkingState.AVP_STATE_RPA_PARK_OUT
                || mParkingState == ParkingState.AVP_STATE_RPA_PARK_IN
                || mParkingState == ParkingState.APA_PRE_ACTIVE;
    }

    /**
     * 待机、代客泊车及规划失败状态下跳过状态更新
     * @param state 状态
     * @return boolean
     */
    public static boolean isSkipExitRealStateUpdateSceneState(@ParkingState Integer state) {
        // Returning false here avoids the NullPointerException that unboxing a null state for the
        // comparisons below would throw.
        if (null == state) {
            return false;
        }
        // Same codes as isGotoChargeSpotSceneState plus ROUTE_FAIL (3).
        return state == ParkingState.AVP_STATE_STANDBY || state == ParkingState.AVP_STATE_RPA_PARK_IN
                || state == ParkingState.AVP_STATE_RPA_PARK_OUT ||
                state == ParkingState.AVP_STATE_ROUTE_FAIL;
    }

    /**
     * 是否为找车位、泊车待机或部分泊出状态
     *
     * @return boolean
     */
    public static boolean isParkOutChargeSpotState(int state) {
        // Matches codes 7, 8 and 12.
        return state == ParkingState.AVP_STATE_APA_SEARCH
                || state == ParkingState.AVP_STATE_APA_STANDBY
                || state == ParkingState.AVP_STATE_APA_PARK_OUT_FINISH;
    }

    /**
     * 是否需要隐藏横幅
     *
     * @return boolean
     */
    public static boolean isHideBannerState(int state) {
        // Tests the same codes, 18, 19 and 20, as isGotoChargeSpotAfterFailSceneState, but the two
        // are kept separately.
        return state == ParkingState.AVP_STATE_RPA_PARK_OUT || state == ParkingState.AVP_STATE_RPA_PARK_IN
                || state == ParkingState.APA_PRE_ACTIVE;
    }
}
