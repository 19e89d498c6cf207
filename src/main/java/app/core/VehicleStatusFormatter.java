/*
 * Builds display strings for vehicle status screens from raw telemetry, using "--" whenever data
 * is missing or outside the accepted range. Both static methods log the raw value they read before
 * formatting it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType;
import com.elvatra.qiankun.model.vehiclecontrol.resp.LatestEnergyResp;
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleEnergyCommonDto;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;

public abstract class VehicleStatusFormatter {
    /**
     * Throws NullPointerException for a null powerType; a null resp or a missing total gives "--".
     */
    public static String getAvgConsumption(LatestEnergyResp resp, PowerType powerType) {
        Intrinsics.checkNotNullParameter(powerType, "powerType");
        Double consumption = null;
        Triple result;
        // PURE_ELECTRIC reads power consumption in kWh/100km; every other power type reads fuel
        // consumption in L/100km, each with its own ThresholdRange bound.
        switch (powerType) {
            case PURE_ELECTRIC: {
                if (resp != null) {
                    VehicleEnergyCommonDto total = resp.getTotal();
                    if (total != null) {
                        consumption = total.getAvgPowerConsum();
                    }
                }
                ThresholdRange range = new ThresholdRange(-100.0);
                result = new Triple(consumption, "kWh/100km", range);
                break;
            }
            default: {
                if (resp != null) {
                    VehicleEnergyCommonDto total = resp.getTotal();
                    if (total != null) {
                        consumption = total.getAvgFuelConsum();
                    }
                }
                ThresholdRange range = new ThresholdRange(0.0);
                result = new Triple(consumption, "L/100km", range);
                break;
            }
        }

        // Logging happens before the null and range checks, so rejected values still appear in the
        // log.
        String[] messages = new String[1];
        Double avgConsumption = (Double) result.component1();
        String unit = (String) result.component2();
        ValueRange validRange = (ValueRange) result.component3();
        Logger logger = Logger.INSTANCE;
        messages[0] = "[getAvgConsumption] powerType: " + powerType + ", avgConsumption: " + avgConsumption;
        logger.log("StatusHelper", messages);
        if (avgConsumption == null) {
            return "--";
        }
        // Value and unit are joined with no space, e.g. 15.2 with the electric unit gives
        // "15.2kWh/100km".
        return validRange.contains(avgConsumption) ? avgConsumption + unit : "--";
    }

    /**
     * Selects the high-beam or low-beam code from the lamp data; a null vehicleInfo or lamp leaves
     * the code null.
     */
    public static String getBeamLampStatus(CombinedVehicleInfo vehicleInfo, boolean highBeam) {
        Integer lampStatus;
        if (highBeam) {
            VehicleInfo.Lamp lamp;
            if (vehicleInfo != null) {
                lamp = vehicleInfo.getLamp();
            } else {
                lamp = null;
            }

            if (lamp != null) {
                lampStatus = lamp.getHighBeam();
            } else {
                lampStatus = null;
            }
        } else {
            VehicleInfo.Lamp lamp;
            if (vehicleInfo != null) {
                lamp = vehicleInfo.getLamp();
            } else {
                lamp = null;
            }

            if (lamp != null) {
                lampStatus = lamp.getLowBeam();
            } else {
                lampStatus = null;
            }
        }

        Logger logger = Logger.INSTANCE;
        StringBuilder message = new StringBuilder();
        logger.log("StatusHelper", message.append("[getBeamLampSts] lampSts: ").append(lampStatus).append(", isHighBeam: ").append(highBeam).toString());
        // Default for a null code and for any code outside 0 to 3.
        String status = "--";

        // Codes map to display labels: 0 gives "已关闭", 1 "已开启", 2 "故障" and 3 "闪烁"; for example, a
        // high-beam code of 1 returns "已开启".
        if (lampStatus != null) {
            switch (lampStatus / 1) {
                case 0:
                    status = "已关闭";
                    break;
                case 1:
                    status = "已开启";
                    break;
                case 2:
                    status = "故障";
                    break;
                case 3:
                    status = "闪烁";
            }
        }

        return status;
    }
}
