package com.huawei.business.remotecontrol.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the string names of the vehicle status events, such as "doorStatusChange" or "chargeDone",
 * together with a list that gathers all of them. Every member is static. An instance made through
 * the implicit public constructor carries no state and is never needed to use this class. Each
 * value is the exact camel-case text of an event name, and matching on it is case-sensitive.
 * Changing the text of a constant changes the event name every user of that constant sees, not
 * just a label. These are compile-time constants, so classes that use them copy the value in when
 * they are compiled. After a value changes, those classes must be recompiled to pick up the new
 * text.
 */
public class VehicleStatusEventType {

    /** This event is to report the status of the window */
    public static final String WINDOW_STATUS_CHANGE = "windowStatusChange";

    /** This event is to report the status of the tires */
    public static final String TIRE_STATUS = "tireStatus";

    /** This event is to report the status of the lamps */
    public static final String LAMP_STATUS_CHANGE = "lampStatusChange";

    /** This event is to report the connection status */
    public static final String CONNECT_STATUS_CHANGE = "connectStatusChange";

    /** This event is to report the status of the door */
    public static final String DOOR_STATUS_CHANGE = "doorStatusChange";

    /** This event is to report a change of the departure plan. */
    public static final String DEPARTURE_PLAN_CHANGE = "departurePlanChange";

    /** This event is to report the vehicle data. */
    public static final String VEHICLE_DATA = "vehicleData";

    /** This event is to report the alarm status. */
    public static final String ALARM_STATUS_CHANGE = "alarmStatusChange";

    /** This event is to report the seat status. */
    public static final String SEAT_STATUS_CHANGE = "seatStatusChange";

    /** This event is to report the status of hvac */
    public static final String HVAC_STATUS_CHANGE = "hvacStatusChange";

    /** This event is to report that hvac timed out */
    public static final String HVAC_TIME_OUT = "hvacTimeOut";

    /** This event is to report when hvac turned on power */
    public static final String HVAC_POWER_ON = "hvacPowerOn";

    /** This event is to report that defrost timed out */
    public static final String DEFROST_TIME_OUT = "defrostTimeOut";

    /** This event is to report when defrost turned on power */
    public static final String DEFROST_POWER_ON = "defrostPowerOn";

    /** This event is to report the status of the steering wheel heater */
    public static final String STEERING_WHEEL_HEATER_CHANGE = "steeringWheelHeaterChange";
    /**
     * This event is to report low battery electricity
     * */
    public static final String LOW_BATTERY = "lowBattery";

    /**
     * This event is to report when charging is completed.
     */
    public static final String CHARGE_DONE = "chargeDone";

    /**
     * This event is to report when charging is stopped.
     */
    public static final String CHARGE_STOP = "chargeStop";

    /**
     * This event is to report when the charging system is faulty.
     */
    public static final String CHARGE_MALFUNCTION = "chargeMalfunction";

    /**
     * This event is to report when charging starts.
     */
    public static final String CHARGE_START = "chargeStart";

    /**
     * This event is to report when the charging gun is inserted.
     */
    public static final String CHARGE_GUN_INSERT = "chargeGunInsert";

    /**
     * This event is to report when the charging gun is pulled out.
     */
    public static final String CHARGE_GUN_PULL_OUT = "chargeGunPullOut";

    /**
     * This event is to report a change of the charging gun status.
     */
    public static final String CHARGE_GUN_STS_CHANGE = "chargeGunStsChange";
    /**
     * This event is to report when battery heating fails.
     */
    public static final String BATTERY_HEAT_FAILED = "batteryHeatFailed";
    /**
     * This event is to report when battery heating starts.
     */
    public static final String BATTERY_HEAT_START = "batteryHeatStart";
    /**
     * This event is to report when battery heating ends.
     */
    public static final String BATTERY_HEAT_END = "batteryHeatEnd";
    /**
     * This event is to report the power battery status.
     */
    public static final String BATTERY_STATUS_CHANGE = "batteryStatusChange";

    /**
     * This event is to report the charging status.
     */
    public static final String CHARGE_STATUS_CHANGE = "chargeStatusChange";

    /**
     * This event is to report the detailed charging status information.
     */
    public static final String CHARGE_INFO_STATUS = "chargeInfoStatus";

    /**
     * This event is to report a change of the charging plan.
     */
    public static final String CHARGE_PLAN_CHANGE = "chargePlanChange";

    /**
     * This event is to report the processing status of the charging system power restriction instruction
     */
    public static final String CHARGE_POWER_LIMITED = "chargePowerLimited";

    /**
     * This event is to report abnormal communication with the charging station
     */
    public static final String CHARGE_STATION_COMM_ABNORMAL = "chargeStationCommAbnormal";

    /**
     * This event is to report the failure of the charging system
     */
    public static final String CHARGE_SYSTEM_FAIL = "chargeSystemFail";

    /**
     * This event is to report a battery risk during charging.
     */
    public static final String CHARGE_BATTERY_RISK = "chargeBatteryRisk";

    /**
     * This event is to report the low output power of a charging pile.
     */
    public static final String CHARGE_STATION_LOW_OUTPUT = "chargeStationLowOutput";

    /**
     * This event is to report the abnormal status of the charging pile.
     */
    public static final String CHARGE_STATION_ABNORMAL = "chargeStationAbnormal";

    /**
     * This event is to report the discharge cut-off mileage.
     */
    public static final String DISCHARGE_CUT_OFF_MILEAGE = "dischargeCutOffMileage";

    /**
     * An event indicating that a fault occurs in the discharge system.
     */
    public static final String DISCHARGE_SYSTEM_FAIL = "dischargeSystemFail";

    /**
     * An event indicating that power battery maintenance is required.
     */
    public static final String CHARGE_MAINTENANCE = "chargeMaintenance";

    /**
     * An event that reports that the vehicle has been stored for a long time.
     */
    public static final String CHARGE_LONG_TERM_PLACEMENT = "chargeLongTermPlacement";

    /**
     * An event that reports that the output power of the charging pile is low.
     */
    public static final String CHARGE_PILE_POWER_LOW = "chargePilePowerLow";

    /**
     * Event of exception in the wireless charging system
     */
    public static final String CHARGE_WIRELESS_SYSTEM_EXCEPTION = "chargeWirelessSystemException";

    /**
     * Event of exception in the wireless charging equipment
     */
    public static final String CHARGE_WIRELESS_EQUIPMENT_EXCEPTION = "chargeWirelessEquipmentException";

    /**
     * Event of an obstacle detected by the wireless charging system
     */
    public static final String CHARGE_WIRELESS_OBSTACLE = "chargeWirelessObstacle";

    public static final List<String> ALL_EVENT_TYPES = Collections.unmodifiableList(Arrays.asList(
            CONNECT_STATUS_CHANGE,
            TIRE_STATUS,
            LAMP_STATUS_CHANGE,
            DOOR_STATUS_CHANGE,
            WINDOW_STATUS_CHANGE,
            SEAT_STATUS_CHANGE,
            VEHICLE_DATA,
            DEPARTURE_PLAN_CHANGE,
            STEERING_WHEEL_HEATER_CHANGE,
            ALARM_STATUS_CHANGE,
            HVAC_STATUS_CHANGE,
            HVAC_TIME_OUT,
            HVAC_POWER_ON,
            DEFROST_TIME_OUT,
            DEFROST_POWER_ON,
            LOW_BATTERY,
            CHARGE_DONE,
            CHARGE_STOP,
            CHARGE_MALFUNCTION,
            CHARGE_START,
            CHARGE_GUN_INSERT,
            CHARGE_GUN_PULL_OUT,
            CHARGE_GUN_STS_CHANGE,
            BATTERY_HEAT_FAILED,
            BATTERY_HEAT_START,
            BATTERY_HEAT_END,
            BATTERY_STATUS_CHANGE,
            CHARGE_STATUS_CHANGE,
            CHARGE_INFO_STATUS,
            CHARGE_PLAN_CHANGE,
            CHARGE_POWER_LIMITED,
            CHARGE_STATION_COMM_ABNORMAL,
            CHARGE_SYSTEM_FAIL,
            CHARGE_BATTERY_RISK,
            CHARGE_STATION_LOW_OUTPUT,
            CHARGE_STATION_ABNORMAL,
            DISCHARGE_CUT_OFF_MILEAGE,
            DISCHARGE_SYSTEM_FAIL,
            CHARGE_MAINTENANCE,
            CHARGE_LONG_TERM_PLACEMENT,
            CHARGE_PILE_POWER_LOW,
            CHARGE_WIRELESS_SYSTEM_EXCEPTION,
            CHARGE_WIRELESS_EQUIPMENT_EXCEPTION,
            CHARGE_WIRELESS_OBSTACLE));
}
