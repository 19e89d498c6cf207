/*
 * Declares the per-vehicle configuration contract: power type, charge limits, charging and
 * departure-plan data, thermal box and HVAC temperature ranges, tire pressure formatting, control
 * images, and string lists of configuration entries for charging, seats, HVAC, vehicle condition,
 * function modules, quick controls and departure plans. Implementations supply the values. The
 * nested DefaultImpls holds static fallback bodies for four of the methods.
 */
package com.elvatra.qiankun.model.vehicleconfig.interface_;

import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.ChargingData;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanData;
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType;
import com.elvatra.qiankun.model.vehicleconfig.entity.ThermalBoxData;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;

import kotlin.Triple;

import java.util.List;

/**
 * 车辆配置
 */
public interface VehicleConfig {
    PowerType powerType();
    ChargeLimit chargeLimit();
    /**
     * The default body wraps the three arguments unchanged, so null soc or null times are passed
     * straight into ChargingData.
     */
    ChargingData chargingData(Double soc, Double leftTime_InSeconds, Double rightTime_InSeconds);
    DeparturePlanData departurePlanData();

    ThermalBoxData thermalBoxData();

    CoolHeatBoxTemp coolHeatBoxTempRange();

    Double tirePressure(Double tirePressure);

    List<String> chargeConfig();

    List<String> seatConfig();

    List<String> hvacConfig();

    /**
     * The Triple is raw, with no type arguments, so callers must cast each of its three components
     * themselves.
     */
    Triple hvacTempRange();

    List<String> vehicleConditionConfig();
    List<String> funcModuleConfig();
    List<String> quickCtrlConfig();
    String vehicleControlImage(VehicleControlFunctionImage functionImage);
    List<String> nowDeparturePlanConfig();
    List<String> reserveDeparturePlanConfig();

    /**
     * Each static body takes the implementing config as $this but never reads it, so its result is
     * the same for every vehicle.
     */
    final class DefaultImpls {

        /**
         * 充电数据
         */
        public static ChargingData chargingData(VehicleConfig $this, Double soc, Double leftTime_InSeconds, Double rightTime_InSeconds) {
            return new ChargingData(soc, leftTime_InSeconds, rightTime_InSeconds);
        }
        /**
         * 预约管理相关控件界面显示内容
         */
        public static DeparturePlanData departurePlanData(VehicleConfig $this) {
            // Returns the same fixed hint text for every vehicle, whatever its configuration.
            return new DeparturePlanData("仅支持电池温度低于0℃时启动，电池温度高于5℃停止预热");
        }
        /**
         * 温控箱数据
         */
        public static ThermalBoxData thermalBoxData(VehicleConfig $this) {
            // The 10 is a fixed constant handed to ThermalBoxData; it is not read from the
            // vehicle.
            return new ThermalBoxData(10);
        }
        /**
         * 胎压格式化处理
         */
        public static Double tirePressure(VehicleConfig $this, Double tirePressure) {
            // Null in gives null out. Otherwise the value is rounded to one decimal place, for
            // example 2.46 becomes 2.5.
            if (tirePressure == null) return null;
            return MathUtils.INSTANCE.roundToOneDecimalPlace(tirePressure);
        }
    }
}
