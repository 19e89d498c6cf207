/*
 * Collects the string identifiers of remote control commands as public constants, grouped by name
 * into search, locks, air conditioning, windows and sunroof, lighting, charging, charge plans,
 * departure plans and chairs. Each is a compile-time constant, so Java copies its value into every
 * class that uses it, and changing a value means rebuilding those classes. The class holds no
 * state and has no methods.
 */
package com.huawei.businessui.baseui.remotectrl;

/**
 * 控制指令
 *
 */
public class RemoteCtrlCmd {

    /**
     * Two distinct values that share a prefix; neither is derived from the other.
     */
    public static final String SEARCH_CAR = "searchCar";
    public static final String SEARCH_CAR_3 = "searchCar3";

    /**
     * Separate open and close values exist alongside UPDATE_DOOR_LOCK_STATUS; all three are
     * different strings.
     */
    public static final String OPEN_DOOR_LOCK_STATUS = "openDoorLockStatus";
    public static final String CLOSE_DOOR_LOCK_STATUS = "closeDoorLockStatus";

    /**
     * The air conditioning group uses separate on and off values, plus distinct values for
     * temperature and defrost.
     */
    public static final String OPEN_AIR_CONDITIONER = "openAirConditioner";
    public static final String CLOSE_AIR_CONDITIONER = "closeAirConditioner";
    public static final String ADJUST_AIR_CONDITIONER_TEMPERATURE = "adjustAirConditionerTemperature";
    public static final String UPDATE_AIR_CONDITIONER_DEFROST = "updateAirConditionerDefrost";
    public static final String PRESERVE_HEAT = "preserveHeat";
    public static final String UPDATE_DOOR_LOCK_STATUS = "updateDoorLockStatus";
    public static final String UPDATE_WINDOW_STATUS = "updateWindowStatus";
    public static final String UPDATE_HEATING = "updateHeating";
    public static final String GET_REALTIME_STATUS = "getRealtimeStatus";
    public static final String UPDATE_SUNROOF_STATUS = "updateSunroofStatus";
    public static final String UPDATE_WELCOME_MODE_STATUS = "updateWelcomeModeStatus";
    public static final String UPDATE_DELAY_HEADLIGHT_OFF_CONFIG = "updateDelayHeadlightOffConfig";
    public static final String UPDATE_CHARGING_COVER_LOCK_STATUS = "updateChargingCoverLockStatus";
    /**
     * A single value covers both starting and stopping a charge.
     */
    public static final String START_OR_STOP_CAR_CHARGE = "startOrStopCarCharge";
    /**
     * Six charge-plan values plus SET_CHARGE_PERCENTAGE_MAX. Enable and disable are distinct from
     * each other and from SET_CHARGE_PLAN_VALID.
     */
    public static final String UPDATE_CHARGE_PLAN = "updateChargePlan";
    public static final String ADD_CHARGE_PLAN = "addChargePlan";
    public static final String DELETE_CHARGE_PLAN = "deleteChargePlan";
    public static final String DISABLE_CHARGE_PLAN = "disableChargePlan";
    public static final String ENABLE_CHARGE_PLAN = "enableChargePlan";
    public static final String SET_CHARGE_PLAN_VALID = "setChargePlanValid";
    public static final String SET_CHARGE_PERCENTAGE_MAX = "setChargePercentageMax";
    /**
     * Eight departure-plan values; STOP_NOW_DEPARTURE_PLAN and STOP_DEPARTURE_PLAN are different
     * strings.
     */
    public static final String START_NOW_DEPARTURE_PLAN = "startNowDeparturePlan";
    public static final String STOP_NOW_DEPARTURE_PLAN = "stopNowDeparturePlan";
    public static final String ADD_DEPARTURE_PLAN = "addDeparturePlan";
    public static final String EDIT_DEPARTURE_PLAN = "editDeparturePlan";
    public static final String DELETE_DEPARTURE_PLAN = "deleteDeparturePlan";
    public static final String ENABLE_DEPARTURE_PLAN = "enableDeparturePlan";
    public static final String DISABLE_DEPARTURE_PLAN = "disableDeparturePlan";
    public static final String STOP_DEPARTURE_PLAN = "stopDeparturePlan";
    /**
     * SWITCH_CHAIR_STATUS and UPDATE_CHAIR_STATUS are distinct values.
     */
    public static final String SWITCH_CHAIR_STATUS = "switchChairStatus";
    public static final String UPDATE_CHAIR_STATUS = "updateChairStatus";
    /**
     * Separate from both door lock values above.
     */
    public static final String UPDATE_CTRL_LOCK_STATUS = "updateCtrlLockStatus";


}
