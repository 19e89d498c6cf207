/*
 * Answers feature-support questions about the configured vehicle. Each nested singleton group
 * reads one list of function-code strings from VehicleConfigManager.INSTANCE.vehicleConfig(). It
 * then passes that list and one or more codes to the private isSupport check, which is true when
 * any code appears in the list. The configuration is fetched again on every call, so answers
 * follow whatever the manager currently returns. Power instead compares the configured power type.
 * SteeringWheel.getDefaultHeatLevel depends only on the brand code passed in.
 */
package com.elvatra.qiankun.model.vehicleconfig;

import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanMode;
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VehicleConfigUtils {

    /**
     * Log tag for every isSupport call, so each feature check leaves a log line with the list and
     * the codes.
     */
    private static final String TAG = "VehicleConfigUtils";

    public static final VehicleConfigUtils INSTANCE;

    public static final class Charge {

        public static final Charge INSTANCE = new Charge();

        private Charge() {
        }

        /**
         * Reads chargeConfig on each call rather than caching it, so the result tracks the current
         * configuration.
         */
        public final boolean isSupportSetMaxSoc() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .chargeConfig();

            return vehicleConfigUtils.isSupport(list, "1302");
        }

    }

    public static final class DeparturePlan {

        public static final DeparturePlan INSTANCE = new DeparturePlan();

        private DeparturePlan() {
        }

        /**
         * NOW checks the now-departure list for "0A14". Every other mode checks the reserve list
         * for "0A44". For example, a non-NOW mode with "0A14" only in the reserve list gives
         * false.
         */
        public final boolean isSupportAirPurify(DeparturePlanMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            return mode == DeparturePlanMode.NOW
                    ? VehicleConfigUtils.INSTANCE.isSupport(VehicleConfigManager.INSTANCE.vehicleConfig()
                    .nowDeparturePlanConfig(), "0A14")
                    : VehicleConfigUtils.INSTANCE.isSupport(VehicleConfigManager.INSTANCE.vehicleConfig()
                    .reserveDeparturePlanConfig(), "0A44");
        }

    }

    public static final class Hvac {

        public static final Hvac INSTANCE = new Hvac();

        private Hvac() {
        }

        /**
         * Both Hvac checks read the same hvacConfig list and differ only in the code looked up.
         */
        public final boolean isSupportFragrance() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .hvacConfig();

            return vehicleConfigUtils.isSupport(list, "1401");
        }

        public final boolean isSupportOutsideTemp() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .hvacConfig();

            return vehicleConfigUtils.isSupport(list, "1222");
        }

    }

    public static final class Power {

        public static final Power INSTANCE = new Power();

        private Power() {
        }

        /**
         * This is an identity comparison on the enum, so a null or any other power type gives
         * false.
         */
        public final boolean isPureElectric() {
            return VehicleConfigManager.INSTANCE.vehicleConfig()
                    .powerType() == PowerType.PURE_ELECTRIC;
        }

    }

    /**
     * Every RKE check reads quickCtrlConfig and differs only in its single code. An empty or null
     * list makes all of them false.
     */
    public static final class RKE {

        public static final RKE INSTANCE = new RKE();

        private RKE() {
        }

        public final boolean isSupportRkeWindows() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6101");
        }

        public final boolean isSupportRkeFlash() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6201");
        }

        public final boolean isSupportRkeFlashHonk() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6202");
        }

        public final boolean isSupportRkeCenterLock() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6001");
        }

        public final boolean isSupportRkeTrunk() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6301");
        }

        public final boolean isSupportRkeFrontTrunk() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6401");
        }

        public final boolean isSupportRkeChargePortCap() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .quickCtrlConfig();

            return vehicleConfigUtils.isSupport(list, "6501");
        }

    }

    public static final class Seat {

        public static final Seat INSTANCE = new Seat();

        private Seat() {
        }

        /**
         * Any one of the four codes is enough. For example, a seatConfig of ["4301"] returns true
         * even though "4101", "4201" and "4401" are absent.
         */
        public final boolean isSupportHeat() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .seatConfig();

            return vehicleConfigUtils.isSupport(list, "4101", "4201", "4301", "4401");
        }

        public final boolean isSupportVentilation() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .seatConfig();

            return vehicleConfigUtils.isSupport(list, "4102", "4202", "4302", "4402");
        }

        /**
         * Checked against the same seatConfig list as heat and ventilation, but with one code
         * only.
         */
        public final boolean isSupportOneClickCloseHeatAndVentilation() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .seatConfig();

            return vehicleConfigUtils.isSupport(list, "4011");
        }

    }

    public static final class SteeringWheel {

        public static final SteeringWheel INSTANCE = new SteeringWheel();

        private SteeringWheel() {
        }

        /**
         * The steering-wheel checks look up their codes in seatConfig, not in a separate list.
         */
        public final boolean isSupportHeat() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .seatConfig();

            return vehicleConfigUtils.isSupport(list, "1601");
        }

        public final boolean isSupportSetHeatLevel() {
            VehicleConfigUtils vehicleConfigUtils = VehicleConfigUtils.INSTANCE;
            List<String> list = VehicleConfigManager.INSTANCE.vehicleConfig()
                    .seatConfig();

            return vehicleConfigUtils.isSupport(list, "1602");
        }

        /**
         * Only Brand.MHERO's code gives level 3; any other code, including null, gives 1 because
         * areEqual tolerates null.
         */
        public final int getDefaultHeatLevel(String brandCode) {
            return Intrinsics.areEqual(brandCode, Brand.MHERO.getBrandCode()) ? 3 : 1;
        }

    }

    private VehicleConfigUtils(){}

    // True when any of the given function codes appears in the configured list.
    private final boolean isSupport(List<String> list, String... func) {
        // The log is written before any checks, so calls that end up false because of a null or
        // empty list are logged too.
        Logger2.INSTANCE.log(TAG, "[isSupport] functions: " + list + ", func: " + Arrays.toString(func));
        // With no codes, a null list or an empty list, the method returns false without iterating.
        if (func.length != 0 && list != null && !list.isEmpty()) {
            Iterable iterable = list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {

                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    // ArraysKt.contains compares with equals, so a code must match exactly,
                    // including case. The loop stops at the first configured entry that is among
                    // the requested codes. For example, with ["4011","4201"] and the heat codes,
                    // "4011" misses and "4201" returns true.
                    if (ArraysKt.contains(func, (String) iterator.next())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static {
        // Created eagerly because the nested groups reach isSupport through this instance.
        INSTANCE = new VehicleConfigUtils();
    }

}
