/*
 * Supplies the feature lists and fixed values for vehicles handled by this class, using
 * DHConfigList as the source of every list and range. The constructor keeps the VehicleConfigInfo
 * and asks VehicleConfigManager once for its unsupported entries; each list method then takes the
 * matching DHConfigList list, runs it through a VehicleConfigManager filter, and passes that
 * result with the stored exceptions to filterFunctions. Power type comes from the manager using
 * configInfo, image lookups go to the manager by function alone, and charging, thermal box and
 * tire pressure values come from VehicleConfig's shared default code.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DHConfigList;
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

public final class DHConfig implements VehicleConfig {
    private final VehicleConfigInfo configInfo;
    /**
     * Filled once in the constructor; list methods reuse it and never call getUnsupported again,
     * so the instance keeps the answer it got at construction.
     */
    private final List<String> exceptions;

    public DHConfig(VehicleConfigInfo configInfo) {
        super();
        this.configInfo = configInfo;
        this.exceptions = VehicleConfigManager.INSTANCE.getUnsupported(this.configInfo);
    }

    public final VehicleConfigInfo getConfigInfo() {
        return this.configInfo;
    }

    @Override
    public List<String> hvacConfig() {
        // Order matters: the base list goes through filterVehicleConfig first, and only what that
        // call returns is checked against the stored exceptions.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getHvacConfig()), this.exceptions);
    }

    @Override
    public List<String> seatConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getSeatConfig()), this.exceptions);
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getReserveDeparturePlanConfig()), this.exceptions);
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getNowDeparturePlanConfig()), this.exceptions);
    }

    @Override
    public List<String> chargeConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getChargeConfig()), this.exceptions);
    }

    @Override
    public List<String> funcModuleConfig() {
        // The one list method that uses filterVehicleConfigByObjectCode instead of
        // filterVehicleConfig; every other list method here uses filterVehicleConfig.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfigByObjectCode(DHConfigList.INSTANCE.getFuncModuleConfig()), this.exceptions);
    }

    @Override
    public List<String> quickCtrlConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getQuickCtrlConfig()), this.exceptions);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(DHConfigList.INSTANCE.getVehicleConditionConfig()), this.exceptions);
    }

    @Override
    public Triple hvacTempRange() {
        // Returned straight from DHConfigList with no filtering and no use of configInfo or the
        // exceptions.
        return DHConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return DHConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public PowerType powerType() {
        // Unlike the ranges, power type depends on this instance's configInfo, which is handed to
        // the manager.
        return VehicleConfigManager.INSTANCE.getPowerType(this.configInfo);
    }

    @Override
    public DeparturePlanData departurePlanData() {
        // A fixed Chinese description text, identical to the one in DHYPConfig; nothing about the
        // vehicle changes it.
        String description = "开启后利用充电桩预热，使电池处于适宜温度。该功能将增加充电桩耗电量，建议环境温度低于-5℃时使用";
        return new DeparturePlanData(description);
    }

    @Override
    public String vehicleControlImage(VehicleControlFunctionImage functionImage) {
        // configInfo is not passed, so the image depends only on the requested function.
        return VehicleConfigManager.INSTANCE.getVehicleImageByFunction(functionImage);
    }

    @Override
    public ChargingData chargingData(Double avlChargingRange, Double electricityUsed, Double totalBatteryCapacity) {
        // Delegates to VehicleConfig.DefaultImpls, passing this instance along with the three
        // boxed readings unchanged.
        return VehicleConfig.DefaultImpls.chargingData(this, avlChargingRange, electricityUsed, totalBatteryCapacity);
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        return VehicleConfig.DefaultImpls.thermalBoxData(this);
    }

    @Override
    public Double tirePressure(Double roundUpTirePressure) {
        return VehicleConfig.DefaultImpls.tirePressure(this, roundUpTirePressure);
    }

    @Override
    public ChargeLimit chargeLimit() {
        // Charge limit, like the temperature ranges, comes from DHConfigList without filtering.
        return DHConfigList.INSTANCE.getChargeLimit();
    }
}
