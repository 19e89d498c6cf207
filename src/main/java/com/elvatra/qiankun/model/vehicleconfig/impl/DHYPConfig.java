/*
 * Mirrors DHConfig for vehicles handled by this class, with DHYPConfigList as the source of every
 * feature list, temperature range and charge limit. The constructor stores the VehicleConfigInfo
 * and fetches its unsupported entries from VehicleConfigManager a single time. Each list method
 * filters its DHYPConfigList list through the manager, then calls filterFunctions with the stored
 * exceptions; power type uses configInfo, the image lookup uses only the function, and charging,
 * thermal box and tire pressure come from VehicleConfig's shared default code with this instance
 * passed in.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DHYPConfigList;
import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.ChargingData;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanData;
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType;
import com.elvatra.qiankun.model.vehicleconfig.entity.ThermalBoxData;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.model.vehicleconfig.interface_.VehicleConfig;

import kotlin.Triple;

import java.util.List;

public final class DHYPConfig implements VehicleConfig {
    private final VehicleConfigInfo configInfo;
    /**
     * Set only in the constructor from getUnsupported(configInfo); the list methods read this
     * stored list on each call.
     */
    private final List<String> exceptions;

    public DHYPConfig(VehicleConfigInfo configInfo) {
        super();
        this.configInfo = configInfo;
        this.exceptions = VehicleConfigManager.INSTANCE.getUnsupported(this.configInfo);
    }

    public final VehicleConfigInfo getConfigInfo() {
        return this.configInfo;
    }

    @Override
    public List<String> hvacConfig() {
        // filterVehicleConfig runs on the DHYPConfigList list first; filterFunctions then sees
        // only what that call returned, together with the stored exceptions.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getHvacConfig()), this.exceptions);
    }

    @Override
    public List<String> seatConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getSeatConfig()), this.exceptions);
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getReserveDeparturePlanConfig()), this.exceptions);
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getNowDeparturePlanConfig()), this.exceptions);
    }

    @Override
    public List<String> chargeConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getChargeConfig()), this.exceptions);
    }

    @Override
    public List<String> funcModuleConfig() {
        // Only funcModuleConfig uses filterVehicleConfigByObjectCode; the other seven list methods
        // use filterVehicleConfig.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfigByObjectCode(DHYPConfigList.INSTANCE.getFuncModuleConfig()), this.exceptions);
    }

    @Override
    public List<String> quickCtrlConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getQuickCtrlConfig()), this.exceptions);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHYPConfigList.INSTANCE.getVehicleConditionConfig()), this.exceptions);
    }

    @Override
    public Triple hvacTempRange() {
        // Read from DHYPConfigList directly; neither configInfo nor the exceptions affect it, and
        // the same holds for coolHeatBoxTempRange and chargeLimit.
        return DHYPConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return DHYPConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public DeparturePlanData departurePlanData() {
        // Same fixed Chinese text as DHConfig uses; it does not depend on configInfo.
        String description = "开启后利用充电桩预热，使电池处于适宜温度。该功能将增加充电桩耗电量，建议环境温度低于-5℃时使用";
        return new DeparturePlanData(description);
    }

    @Override
    public PowerType powerType() {
        // Apart from the lists, the only value here that uses configInfo; the manager derives the
        // power type from it.
        return VehicleConfigManager.INSTANCE.getPowerType(this.configInfo);
    }

    @Override
    public String vehicleControlImage(VehicleControlFunctionImage functionImage) {
        // Looked up by function only, so DHConfig and DHYPConfig make the same manager call for
        // the same function.
        return VehicleConfigManager.INSTANCE.getVehicleImageByFunction(functionImage);
    }

    @Override
    public ChargingData chargingData(Double avlChargingRange, Double electricityUsed, Double totalBatteryCapacity) {
        // Delegates to VehicleConfig.DefaultImpls with this instance and the three boxed Double
        // readings, passed through as given.
        return VehicleConfig.DefaultImpls.chargingData(this, avlChargingRange, electricityUsed, totalBatteryCapacity);
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        return VehicleConfig.DefaultImpls.thermalBoxData(this);
    }

    @Override
    public Double tirePressure(Double roundUpTirePressure) {
        // The shared default code does the tire pressure work; this class adds no adjustment of
        // its own.
        return VehicleConfig.DefaultImpls.tirePressure(this, roundUpTirePressure);
    }

    @Override
    public ChargeLimit chargeLimit() {
        return DHYPConfigList.INSTANCE.getChargeLimit();
    }
}
