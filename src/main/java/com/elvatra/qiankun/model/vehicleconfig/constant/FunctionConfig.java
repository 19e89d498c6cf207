/*
 * Holds the String codes that name vehicle functions at two levels: Function gives two-character
 * group codes and FunctionItem gives four-character item codes. Each item code in FunctionItem
 * begins with the code of a group in Function, so its first two characters place it in that group;
 * for example, 0A17 falls under 0A and 4101 under 41. The outer and nested classes hold only
 * constants plus one stateless INSTANCE each, so nothing needs setting up or calling in order. The
 * codes are Strings, not numbers, so leading zeros and the upper-case letters in values such as 0A
 * are part of each code.
 */
package com.elvatra.qiankun.model.vehicleconfig.constant;

import org.jetbrains.annotations.NotNull;

/**
 * Serves only as a namespace; its constants are reached through the static nested classes, as in
 * FunctionConfig.FunctionItem.WINDOWS_ON_OFF.
 */
public final class FunctionConfig {

    /**
     * Carries no state, so it adds nothing beyond static access to the nested classes.
     */
    @NotNull public static final FunctionConfig INSTANCE = new FunctionConfig();

    private FunctionConfig() {
        // 单例类
    }

    /**
     * Item codes: the first two characters are the Function group and the last two pick the item
     * within it. Each field is a compile-time String constant, so the Java compiler copies its
     * value into code that reads it, and a changed value reaches other classes only when they are
     * recompiled. Declaration order is not numeric; for example, 1101 comes before 1001 and 1301
     * before 1201.
     */
    public static final class FunctionItem {
        
        /**
         * Outside group 0A, every control item uses a suffix from 01 to 05, except the one-click
         * seat item 4011.
         */
        @NotNull public static final String CENTER_LOCK_UNLOCK_LOCK = "0101";
        
        @NotNull public static final String WINDOWS_ON_OFF = "0201";
        
        @NotNull public static final String TRUNK_ON_OFF = "0301";
        
        @NotNull public static final String TRUNK_UNLOCK = "0302";
        
        @NotNull public static final String FRONT_TRUNK_UNLOCK = "0401";
        
        /**
         * Outside group 0A, each item named as a view uses a suffix from 21 to 23, as with 0421
         * and 0422 here, 0C21 to 0C23, and 2121. This keeps views apart from the 01 to 05 control
         * codes.
         */
        @NotNull public static final String FRONT_TRUNK_LOCK_STATUS_VIEW = "0421";
        
        @NotNull public static final String FRONT_TRUNK_STATUS_VIEW = "0422";
        
        @NotNull public static final String SUNROOF_ON_OFF = "0501";
        
        @NotNull public static final String SUNSHADE_CURTAIN_ON_OFF = "0601";
        
        @NotNull public static final String ENGINE_QUICK_START = "0701";
        
        @NotNull public static final String FIND_CAR_FLASH = "0801";
        
        @NotNull public static final String FIND_CAR_FLASH_HONK = "0802";
        
        @NotNull public static final String CHARGE_PORT_CAP_ON_OFF = "0901";
        
        @NotNull public static final String CHARGE_PORT_CAP_STATUS_VIEW = "0921";
        
        /**
         * Immediate departure-plan settings occupy 0A11 to 0A24 and 0A31 to 0A32, while reserved
         * ones occupy 0A41 to 0A54 and 0A61 to 0A64.
         */
        @NotNull public static final String DEPARTURE_PLAN_NOW_STEERING_WHEEL_HEAT_ON_OFF = "0A12";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_STEERING_WHEEL_HEAT_LEVEL = "0A13";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_AIR_PURIFY = "0A14";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_FRONT_DEFROST = "0A11";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_REAR_DEFROST = "0A15";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_SIDE_MIRROR_HEAT = "0A16";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_DRIVER_SEAT_HEAT = "0A17";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_DRIVER_SEAT_VENTILATION = "0A18";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_FRONT_PASSENGER_SEAT_HEAT = "0A19";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_FRONT_PASSENGER_SEAT_VENTILATION = "0A20";
        
        /**
         * Here suffix 21 is a rear-seat heat setting, so inside group 0A the suffixes 21 to 24 do
         * not mark a view as they do in other groups.
         */
        @NotNull public static final String DEPARTURE_PLAN_NOW_LEFT_BACK_SEAT_HEAT = "0A21";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_LEFT_BACK_SEAT_VENTILATION = "0A22";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_RIGHT_BACK_SEAT_HEAT = "0A23";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_RIGHT_BACK_SEAT_VENTILATION = "0A24";
        
        /**
         * HVAC and the cool/heat box have immediate codes 0A31 and 0A32 but reserved codes 0A64
         * and 0A63, so they do not follow the add-30 pairing of the items from 0A11 to 0A24.
         */
        @NotNull public static final String DEPARTURE_PLAN_NOW_HVAC = "0A31";
        
        @NotNull public static final String DEPARTURE_PLAN_NOW_COOL_HEAT_BOX = "0A32";
        
        /**
         * For each immediate item from 0A11 to 0A24, the reserved counterpart adds 30 to the last
         * two digits; for example, 0A17 pairs with 0A47 and 0A20 with 0A50.
         */
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_HVAC = "0A64";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_COOL_HEAT_BOX = "0A63";
        
        /**
         * 0A61 and 0A62 are battery heat settings with no immediate counterpart in the 0A11 to
         * 0A32 range.
         */
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_BATTERY_HEAT_DEFAULT_ON = "0A62";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_BATTERY_HEAT_ON_OFF = "0A61";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_STEERING_WHEEL_HEAT_ON_OFF = "0A42";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_STEERING_WHEEL_HEAT_LEVEL = "0A43";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_FRONT_DEFROST = "0A41";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_REAR_DEFROST = "0A45";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_SIDE_MIRROR_HEAT = "0A46";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_DRIVER_SEAT_HEAT = "0A47";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_DRIVER_SEAT_VENTILATION = "0A48";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_FRONT_PASSENGER_SEAT_HEAT = "0A49";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_FRONT_PASSENGER_SEAT_VENTILATION = "0A50";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_LEFT_BACK_SEAT_HEAT = "0A51";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_LEFT_BACK_SEAT_VENTILATION = "0A52";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_RIGHT_BACK_SEAT_HEAT = "0A53";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_RIGHT_BACK_SEAT_VENTILATION = "0A54";
        
        @NotNull public static final String DEPARTURE_PLAN_RESERVE_AIR_PURIFY = "0A44";
        
        /**
         * Groups 0B and 0C hold only readings, 0B21 to 0B23 and 0C21 to 0C23, and no control
         * codes.
         */
        @NotNull public static final String VEHICLE_REPORT_TOTAL_AVG_POWER_CONSUMPTION_VIEW = "0B21";
        
        @NotNull public static final String VEHICLE_REPORT_SINGLE_AVG_POWER_CONSUMPTION_VIEW = "0B22";
        
        @NotNull public static final String VEHICLE_REPORT_TOTAL_AVG_FUEL_CONSUMPTION_VIEW = "0B23";
        
        @NotNull public static final String VEHICLE_STATUS_ODOGRAPH_METER_TYPE_A_VIEW = "0C21";
        
        @NotNull public static final String VEHICLE_STATUS_MOVE_STATUS_VIEW = "0C22";
        
        @NotNull public static final String VEHICLE_STATUS_GEAR_SIGNAL_STATUS_VIEW = "0C23";
        
        @NotNull public static final String AC_CHARGE_GUN_UNLOCK = "1101";
        
        @NotNull public static final String AC_CHARGE_GUN_LOCK_STATUS_VIEW = "1121";
        
        @NotNull public static final String FUEL_CAP_UNLOCK_LOCK = "1001";
        
        @NotNull public static final String FUEL_CAP_STATUS_VIEW = "1021";
        
        /**
         * Battery and HVAC each number their controls from 01 to 05. Battery has one reading at
         * 21, and HVAC has two at 21 and 22.
         */
        @NotNull public static final String BATTERY_CHARGE_ON_OFF = "1301";
        
        @NotNull public static final String BATTERY_MAX_CHARGE_SOC_SET = "1302";
        
        @NotNull public static final String BATTERY_CHARGE_PLAN_SET = "1303";
        
        @NotNull public static final String BATTERY_DELAY_POWER_OFF = "1304";
        
        @NotNull public static final String BATTERY_INSULATION = "1305";
        
        @NotNull public static final String BATTERY_HEAT_STATUS_VIEW = "1321";
        
        @NotNull public static final String HVAC_AIR_CYCLE_ON_OFF = "1201";
        
        @NotNull public static final String HVAC_AIR_PURIFY_ON_OFF = "1202";
        
        @NotNull public static final String HVAC_DEFROST_ON_OFF = "1203";
        
        @NotNull public static final String HVAC_RAPID_COLD_ON_OFF = "1204";
        
        @NotNull public static final String HVAC_RAPID_HOT_ON_OFF = "1205";
        
        @NotNull public static final String HVAC_INSIDE_PM25_STATUS_VIEW = "1221";
        
        @NotNull public static final String HVAC_OUTSIDE_TEMP_STATUS_VIEW = "1222";
        
        @NotNull public static final String FRAGRANCE_ON_OFF = "1401";
        
        @NotNull public static final String STEERING_WHEEL_HEAT_ON_OFF = "1601";
        
        @NotNull public static final String STEERING_WHEEL_HEAT_LEVEL = "1602";
        
        @NotNull public static final String SIDE_MIRROR_FOLD_STATUS_VIEW = "1721";
        
        @NotNull public static final String SIDE_MIRROR_HEAT_STATUS_VIEW = "1722";
        
        /**
         * Sentry mode group 18 has only this item.
         */
        @NotNull public static final String SENTRY_MODE_CLOUD_LIVE = "1801";
        
        /**
         * Group 40 covers all seats together. Its suffixes 01 and 02 are heat and ventilation, the
         * same suffixes the single-seat groups use.
         */
        @NotNull public static final String SEAT_HEAT_ON_OFF = "4001";
        
        @NotNull public static final String SEAT_VENTILATION_ON_OFF = "4002";
        
        @NotNull public static final String SEAT_ONE_CLICK_OFF_HEAT_VENTILATION = "4011";
        
        /**
         * Single-seat groups run 41 driver, 42 front passenger, 43 left back and 44 right back,
         * each with 01 for heat and 02 for ventilation; for example, 4302 is left-back
         * ventilation.
         */
        @NotNull public static final String DRIVER_SEAT_HEAT_ON_OFF = "4101";
        
        @NotNull public static final String DRIVER_SEAT_VENTILATION_ON_OFF = "4102";
        
        @NotNull public static final String FRONT_PASSENGER_SEAT_HEAT_ON_OFF = "4201";
        
        @NotNull public static final String FRONT_PASSENGER_SEAT_VENTILATION_ON_OFF = "4202";
        
        @NotNull public static final String LEFT_BACK_SEAT_HEAT_ON_OFF = "4301";
        
        @NotNull public static final String LEFT_BACK_SEAT_VENTILATION_ON_OFF = "4302";
        
        @NotNull public static final String RIGHT_BACK_SEAT_HEAT_ON_OFF = "4401";
        
        @NotNull public static final String RIGHT_BACK_SEAT_VENTILATION_ON_OFF = "4402";
        
        @NotNull public static final String FUEL_TOTAL_MILEAGE_VIEW = "2021";
        
        /**
         * The lamp group code 21 equals the view suffix 21 used inside other groups, so only its
         * position in a four-character code tells the two apart, as in 2121 versus 0421.
         */
        @NotNull public static final String LAMP_HIGH_BEAM_STATUS_VIEW = "2121";
        
        @NotNull public static final String LAMP_LOW_BEAM_STATUS_VIEW = "2122";
        
        /**
         * Remote-key items use groups 60 to 65, and each shares its last two digits with a plain
         * item: 6101 with 0201 for windows and 6202 with 0802 for flash and honk.
         */
        @NotNull public static final String WINDOWS_RKE_ON_OFF = "6101";
        
        @NotNull public static final String CENTER_LOCK_RKE_UNLOCK_LOCK = "6001";
        
        @NotNull public static final String TRUNK_RKE_ON_OFF = "6301";
        
        @NotNull public static final String FRONT_TRUNK_RKE_UNLOCK = "6401";
        
        @NotNull public static final String FIND_CAR_RKE_FLASH = "6201";
        
        @NotNull public static final String FIND_CAR_RKE_FLASH_HONK = "6202";
        
        @NotNull public static final String CHARGE_PORT_CAP_RKE_ON_OFF = "6501";
        
        /**
         * Holds no state; every value in this class is static.
         */
        @NotNull public static final FunctionItem INSTANCE = new FunctionItem();
        
        private FunctionItem() {
            // 常量类
        }
    }

    /**
     * Two-character group codes that form the first half of each FunctionItem code; like
     * FunctionItem, every field is a compile-time constant.
     */
    public static final class Function {
        
        @NotNull public static final String CENTER_LOCK = "01";
        
        @NotNull public static final String WINDOWS = "02";
        
        @NotNull public static final String TRUNK = "03";
        
        @NotNull public static final String FRONT_TRUNK = "04";
        
        @NotNull public static final String SUNROOF = "05";
        
        @NotNull public static final String SUNSHADE_CURTAIN = "06";
        
        @NotNull public static final String ENGINE = "07";
        
        @NotNull public static final String FIND_CAR = "08";
        
        @NotNull public static final String CHARGE_PORT_CAP = "09";
        
        /**
         * Group codes 0A to 0F contain upper-case letters, and as Strings they are not equal to
         * lower-case forms such as 0a.
         */
        @NotNull public static final String DEPARTURE_PLAN = "0A";
        
        @NotNull public static final String VEHICLE_REPORT = "0B";
        
        @NotNull public static final String VEHICLE_STATUS = "0C";
        
        /**
         * OTA, location and digital key have no FunctionItem codes under them.
         */
        @NotNull public static final String OTA = "0D";
        
        @NotNull public static final String LOCATION = "0E";
        
        @NotNull public static final String DIGITAL_KEY = "0F";
        
        @NotNull public static final String FUEL_CAP = "10";
        
        @NotNull public static final String AC_CHARGE_GUN = "11";
        
        @NotNull public static final String HVAC = "12";
        
        @NotNull public static final String BATTERY = "13";
        
        @NotNull public static final String FRAGRANCE = "14";
        
        /**
         * No FunctionItem code starts with 15; the cool/heat box items sit in the departure plan
         * group as 0A32 and 0A63.
         */
        @NotNull public static final String COOL_HEAT_BOX = "15";
        
        @NotNull public static final String STEERING_WHEEL = "16";
        
        @NotNull public static final String SIDE_MIRROR = "17";
        
        @NotNull public static final String SENTRY_MODE = "18";
        
        /**
         * Remote park has no FunctionItem codes under it.
         */
        @NotNull public static final String REMOTE_PARK = "19";
        
        @NotNull public static final String FUEL = "20";
        
        @NotNull public static final String LAMP = "21";
        
        /**
         * Remote-key groups are declared out of numeric order, with 61 before 60. By shared item
         * suffix they match 60 center lock, 61 windows, 62 find car, 63 trunk, 64 front trunk and
         * 65 charge port cap.
         */
        @NotNull public static final String WINDOWS_RKE = "61";
        
        @NotNull public static final String CENTER_LOCK_RKE = "60";
        
        @NotNull public static final String TRUNK_RKE = "63";
        
        @NotNull public static final String FRONT_TRUNK_RKE = "64";
        
        @NotNull public static final String FIND_CAR_RKE = "62";
        
        @NotNull public static final String CHARGE_PORT_CAP_RKE = "65";
        
        /**
         * Seat groups start with 40 for all seats together, then 41 to 44 for single seats.
         */
        @NotNull public static final String SEAT = "40";
        
        @NotNull public static final String DRIVER_SEAT = "41";
        
        @NotNull public static final String FRONT_PASSENGER_SEAT = "42";
        
        @NotNull public static final String LEFT_BACK_SEAT = "43";
        
        @NotNull public static final String RIGHT_BACK_SEAT = "44";
        
        @NotNull public static final Function INSTANCE = new Function();
        
        private Function() {
            // 常量类
        }
    }
}
