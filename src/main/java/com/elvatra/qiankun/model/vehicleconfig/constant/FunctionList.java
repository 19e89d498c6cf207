/*
 * Groups FunctionConfig codes into fixed lists, one per vehicle feature such as fuel cap, front
 * trunk or each seat's heating, and hands them out through getters on the single INSTANCE. The
 * seat, steering wheel and air purify lists each gather the plain control code together with its
 * immediate and reserved departure-plan codes, so one list covers every code tied to that feature.
 * The lists are built once by static field initialisers, and each getter returns the same list
 * object to every caller.
 */
package com.elvatra.qiankun.model.vehicleconfig.constant;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FunctionList {
    
    /**
     * Fuel-related codes; the first two entries also appear in fuelCap, so a code can belong to
     * more than one list. Arrays.asList gives a fixed-size list: add and remove throw
     * UnsupportedOperationException, while set writes through to the backing array.
     */
    @NotNull private static final List<String> hybrid = Arrays.asList(FunctionConfig.FunctionItem.FUEL_CAP_UNLOCK_LOCK,
            FunctionConfig.FunctionItem.FUEL_CAP_STATUS_VIEW,
            FunctionConfig.FunctionItem.VEHICLE_REPORT_TOTAL_AVG_FUEL_CONSUMPTION_VIEW,
            FunctionConfig.FunctionItem.FUEL_TOTAL_MILEAGE_VIEW);
    
    /**
     * singletonList gives an immutable one-element list, so any attempt to change it throws
     * UnsupportedOperationException.
     */
    @NotNull private static final List<String> fragrance = Collections.singletonList(FunctionConfig.FunctionItem.FRAGRANCE_ON_OFF);
    
    /**
     * The HVAC air purify control plus its immediate (0A14) and reserved (0A44) departure-plan
     * codes.
     */
    @NotNull private static final List<String> anion = Arrays.asList(FunctionConfig.FunctionItem.HVAC_AIR_PURIFY_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_AIR_PURIFY,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_AIR_PURIFY);
    
    @NotNull private static final List<String> indoorPm25 = Collections.singletonList(FunctionConfig.FunctionItem.HVAC_INSIDE_PM25_STATUS_VIEW);
    
    /**
     * Unlock by app and by remote key, plus the lock reading 0421; the other front trunk reading,
     * 0422, is not in this list.
     */
    @NotNull private static final List<String> frontTrunk = Arrays.asList(FunctionConfig.FunctionItem.FRONT_TRUNK_UNLOCK,
            FunctionConfig.FunctionItem.FRONT_TRUNK_RKE_UNLOCK,
            FunctionConfig.FunctionItem.FRONT_TRUNK_LOCK_STATUS_VIEW);
    
    @NotNull private static final List<String> sunroofBlinder = Collections.singletonList(FunctionConfig.FunctionItem.SUNSHADE_CURTAIN_ON_OFF);
    
    /**
     * The charge port cap control, its remote-key counterpart 6501 and its reading 0921.
     */
    @NotNull private static final List<String> chargingCap = Arrays.asList(FunctionConfig.FunctionItem.CHARGE_PORT_CAP_ON_OFF,
            FunctionConfig.FunctionItem.CHARGE_PORT_CAP_RKE_ON_OFF,
            FunctionConfig.FunctionItem.CHARGE_PORT_CAP_STATUS_VIEW);
    
    @NotNull private static final List<String> fuelCap = Arrays.asList(FunctionConfig.FunctionItem.FUEL_CAP_UNLOCK_LOCK,
            FunctionConfig.FunctionItem.FUEL_CAP_STATUS_VIEW);
    
    /**
     * Holds the two-character group code 15 from Function next to the four-character reserved item
     * 0A63.
     */
    @NotNull private static final List<String> thermalBox = Arrays.asList(FunctionConfig.Function.COOL_HEAT_BOX,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_COOL_HEAT_BOX);
    
    /**
     * Each seat list uses the same layout: the single-seat control, then the immediate and the
     * reserved departure codes, here 4101, 0A17 and 0A47.
     */
    @NotNull private static final List<String> driverSeatHeat = Arrays.asList(FunctionConfig.FunctionItem.DRIVER_SEAT_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_DRIVER_SEAT_HEAT,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_DRIVER_SEAT_HEAT);
    
    @NotNull private static final List<String> driverVentilation = Arrays.asList(FunctionConfig.FunctionItem.DRIVER_SEAT_VENTILATION_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_DRIVER_SEAT_VENTILATION,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_DRIVER_SEAT_VENTILATION);
    
    @NotNull private static final List<String> frontPassengerHeat = Arrays.asList(FunctionConfig.FunctionItem.FRONT_PASSENGER_SEAT_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_FRONT_PASSENGER_SEAT_HEAT,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_FRONT_PASSENGER_SEAT_HEAT);
    
    @NotNull private static final List<String> frontPassengerVentilation = Arrays.asList(FunctionConfig.FunctionItem.FRONT_PASSENGER_SEAT_VENTILATION_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_FRONT_PASSENGER_SEAT_VENTILATION,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_FRONT_PASSENGER_SEAT_VENTILATION);
    
    /**
     * Back-seat lists keep that layout with groups 43 and 44; for example, 4301, 0A21 and 0A51.
     */
    @NotNull private static final List<String> secondLeftHeat = Arrays.asList(FunctionConfig.FunctionItem.LEFT_BACK_SEAT_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_LEFT_BACK_SEAT_HEAT,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_LEFT_BACK_SEAT_HEAT);
    
    @NotNull private static final List<String> secondLeftVentilation = Arrays.asList(FunctionConfig.FunctionItem.LEFT_BACK_SEAT_VENTILATION_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_LEFT_BACK_SEAT_VENTILATION,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_LEFT_BACK_SEAT_VENTILATION);
    
    @NotNull private static final List<String> secondRightHeat = Arrays.asList(FunctionConfig.FunctionItem.RIGHT_BACK_SEAT_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_RIGHT_BACK_SEAT_HEAT,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_RIGHT_BACK_SEAT_HEAT);
    
    @NotNull private static final List<String> secondRightVentilation = Arrays.asList(FunctionConfig.FunctionItem.RIGHT_BACK_SEAT_VENTILATION_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_RIGHT_BACK_SEAT_VENTILATION,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_RIGHT_BACK_SEAT_VENTILATION);
    
    /**
     * Six codes: heat on/off and level for steering wheel group 16, then the same pair for
     * immediate (0A12, 0A13) and reserved (0A42, 0A43) departure plans.
     */
    @NotNull private static final List<String> steeringWheelHeat = Arrays.asList(FunctionConfig.FunctionItem.STEERING_WHEEL_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.STEERING_WHEEL_HEAT_LEVEL,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_STEERING_WHEEL_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_NOW_STEERING_WHEEL_HEAT_LEVEL,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_STEERING_WHEEL_HEAT_ON_OFF,
            FunctionConfig.FunctionItem.DEPARTURE_PLAN_RESERVE_STEERING_WHEEL_HEAT_LEVEL);
    
    /**
     * Private, so INSTANCE is the only FunctionList object.
     */
    private FunctionList() {
    }
    
    /**
     * Each getter returns the shared static list, not a copy, so a caller that calls set on it
     * changes the list for every other caller.
     */
    public final List<String> getAnion() {
        return anion;
    }
    
    public final List<String> getChargingCap() {
        return chargingCap;
    }
    
    public final List<String> getDriverSeatHeat() {
        return driverSeatHeat;
    }
    
    public final List<String> getDriverVentilation() {
        return driverVentilation;
    }
    
    public final List<String> getFragrance() {
        return fragrance;
    }
    
    public final List<String> getFrontPassengerHeat() {
        return frontPassengerHeat;
    }
    
    public final List<String> getFrontPassengerVentilation() {
        return frontPassengerVentilation;
    }
    
    public final List<String> getFrontTrunk() {
        return frontTrunk;
    }
    
    public final List<String> getFuelCap() {
        return fuelCap;
    }
    
    /**
     * Its entries overlap those returned by getFuelCap.
     */
    public final List<String> getHybrid() {
        return hybrid;
    }
    
    public final List<String> getIndoorPm25() {
        return indoorPm25;
    }
    
    public final List<String> getSecondLeftHeat() {
        return secondLeftHeat;
    }
    
    public final List<String> getSecondLeftVentilation() {
        return secondLeftVentilation;
    }
    
    public final List<String> getSecondRightHeat() {
        return secondRightHeat;
    }
    
    public final List<String> getSecondRightVentilation() {
        return secondRightVentilation;
    }
    
    public final List<String> getSteeringWheelHeat() {
        return steeringWheelHeat;
    }
    
    public final List<String> getSunroofBlinder() {
        return sunroofBlinder;
    }
    
    /**
     * Returns both code lengths described at the thermalBox field.
     */
    public final List<String> getThermalBox() {
        return thermalBox;
    }



    /**
     * The single shared object through which callers reach the getters, as in
     * FunctionList.INSTANCE.getFuelCap().
     */
    public static final FunctionList INSTANCE = new FunctionList();
}
