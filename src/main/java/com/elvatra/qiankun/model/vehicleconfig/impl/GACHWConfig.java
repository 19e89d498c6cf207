/*
 * Builds the configuration for one vehicle from its VehicleConfigInfo. The constructor asks
 * VehicleConfigManager once for that vehicle's unsupported list and keeps it in exceptions. Each
 * list accessor then takes its base list from GACHWConfigList, runs it through filterVehicleConfig
 * (filterVehicleConfigByObjectCode for function modules), and then through filterFunctions with
 * those exceptions. Ranges and limits come straight from GACHWConfigList, power type and control
 * images are looked up through VehicleConfigManager, and charging data and tire pressure are
 * computed here. Departure plan and thermal box values use the interface defaults.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.GACHWConfigList;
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

/*
标定和配置

 */
public final class GACHWConfig implements VehicleConfig {

    /**
     * This is the vehicle's stored configuration record; it is read again on every powerType call
     * and exposed through getConfigInfo.
     */
    private final VehicleConfigInfo configInfo;

    /**
     * These are the entries this vehicle does not support, fetched once in the constructor and
     * applied as the last filter step of every list accessor.
     */
    private final List<String> exceptions;

    public GACHWConfig(final VehicleConfigInfo configInfo) {
        this.configInfo = configInfo;

        // Computing this once means every accessor reuses the same result without another lookup;
        // it reflects configInfo as it was at construction.
        exceptions = VehicleConfigManager.INSTANCE.getUnsupported(configInfo);
    }

    @Override
    public List<String> chargeConfig() {
        // The order matters: the base list is first filtered by filterVehicleConfig, and that
        // result is then filtered against exceptions. All list accessors here except
        // funcModuleConfig follow this same two steps.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getChargeConfig()), exceptions);
    }

    @Override
    public ChargeLimit chargeLimit() {
        return GACHWConfigList.INSTANCE.getChargeLimit();
    }

    /**
     * Only the third value is changed, divided by 60 before it is stored; for example, 120.0
     * becomes 2.0. A null third value is passed on unchanged, because dividing a null Double would
     * throw on unboxing. The first two values go through as given.
     */
    @Override
    public ChargingData chargingData(final Double chargingTimeLeft, final Double confirmSOC, final Double targetSOCCHW) {
        if (targetSOCCHW != null)
            return new ChargingData(
                    chargingTimeLeft,
                    confirmSOC,
                    targetSOCCHW / 60);
        else
            return new ChargingData(
                    chargingTimeLeft,
                    confirmSOC,
                    targetSOCCHW);
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return GACHWConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public DeparturePlanData departurePlanData() {
        return VehicleConfig.DefaultImpls.departurePlanData(this);
    }

    @Override
    public List<String> funcModuleConfig() {
        // The first step uses filterVehicleConfigByObjectCode instead of filterVehicleConfig,
        // followed by the same exceptions filter.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfigByObjectCode(GACHWConfigList.INSTANCE.getFuncModuleConfig()), exceptions);
    }

    public final VehicleConfigInfo getConfigInfo() {
        return configInfo;
    }

    @Override
    public List<String> hvacConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getHvacConfig()), exceptions);
    }

    @Override
    public Triple hvacTempRange() {
        return GACHWConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getNowDeparturePlanConfig()), exceptions);
    }

    @Override
    public PowerType powerType() {
        // Unlike DefaultConfig and MHEROConfig, this value is taken from this vehicle's configInfo
        // instead of being fixed.
        return VehicleConfigManager.INSTANCE.getPowerType(configInfo);
    }

    @Override
    public List<String> quickCtrlConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getQuickCtrlConfig()), exceptions);
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getReserveDeparturePlanConfig()), exceptions);
    }

    @Override
    public List<String> seatConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getSeatConfig()), exceptions);
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        return VehicleConfig.DefaultImpls.thermalBoxData(this);
    }

    @Override
    public Double tirePressure(final Double pressure) {
        // A missing reading returns null early, so null is never passed to floorToOneDecimalPlace.
        if (pressure == null)
            return null;

        return MathUtils.INSTANCE.floorToOneDecimalPlace(pressure);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(GACHWConfigList.INSTANCE.getVehicleConditionConfig()), exceptions);
    }

    @Override
    public String vehicleControlImage(final VehicleControlFunctionImage function) {
        // The function argument is passed on unchanged; configInfo plays no part in the image
        // lookup.
        return VehicleConfigManager.INSTANCE.getVehicleImageByFunction(function);
    }

}
