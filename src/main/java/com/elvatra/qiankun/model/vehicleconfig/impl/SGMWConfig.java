/*
 * Builds the configuration for one vehicle from its VehicleConfigInfo, reading base lists, ranges
 * and limits from SGMWConfigList. The constructor fetches the vehicle's unsupported list from
 * VehicleConfigManager once into exceptions. Each list accessor runs its base list through
 * filterVehicleConfig (filterVehicleConfigByObjectCode for function modules) and then through
 * filterFunctions with those exceptions. Power type and control images come from
 * VehicleConfigManager, departure plan and tire pressure from the interface defaults, and the
 * thermal box value is a fixed constant.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.SGMWConfigList;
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
public final class SGMWConfig implements VehicleConfig {

    /**
     * This record is read on every powerType call and returned by getConfigInfo.
     */
    private final VehicleConfigInfo configInfo;

    /**
     * These are the unsupported entries for this vehicle, applied as the final filter step of
     * every list accessor.
     */
    private final List<String> exceptions;

    public SGMWConfig(final VehicleConfigInfo configInfo) {
        this.configInfo = configInfo;
        // This call uses the constructor parameter, so it does not depend on the assignment above;
        // its result stays fixed for the life of the instance.
        exceptions = VehicleConfigManager.INSTANCE.getUnsupported(configInfo);
    }

    @Override
    public List<String> chargeConfig() {
        // The base list is filtered by filterVehicleConfig first, and that result is then filtered
        // against exceptions; the other list accessors except funcModuleConfig keep this order.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getChargeConfig()), exceptions);
    }

    @Override
    public ChargeLimit chargeLimit() {
        return SGMWConfigList.INSTANCE.getChargeLimit();
    }


    /**
     * All three readings are ignored and the result is null, so callers of chargingData on this
     * config must handle null.
     */
    @Override
    public ChargingData chargingData(final Double chargingTimeLeft, final Double confirmSOC, final Double chargingPower) {
        return null;
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return SGMWConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public DeparturePlanData departurePlanData() {
        return VehicleConfig.DefaultImpls.departurePlanData(this);
    }

    @Override
    public List<String> funcModuleConfig() {
        // The first step here is filterVehicleConfigByObjectCode instead of filterVehicleConfig,
        // and the same exceptions filter follows.
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfigByObjectCode(SGMWConfigList.INSTANCE.getFuncModuleConfig()), exceptions);
    }

    /**
     * This returns the same record given to the constructor; the class never replaces it.
     */
    public final VehicleConfigInfo getConfigInfo() {
        return configInfo;
    }

    @Override
    public List<String> hvacConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getHvacConfig()), exceptions);
    }

    @Override
    public Triple hvacTempRange() {
        return SGMWConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getNowDeparturePlanConfig()), exceptions);
    }

    @Override
    public PowerType powerType() {
        // The value comes from this vehicle's configInfo rather than a constant.
        return VehicleConfigManager.INSTANCE.getPowerType(configInfo);
    }

    @Override
    public List<String> quickCtrlConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getQuickCtrlConfig()), exceptions);
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getReserveDeparturePlanConfig()), exceptions);
    }

    @Override
    public List<String> seatConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getSeatConfig()), exceptions);
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        // This is a fixed value instead of VehicleConfig.DefaultImpls.thermalBoxData; it is the
        // only one of these configs that sets its own thermal box data.
        return new ThermalBoxData(12);
    } //12V供电

    @Override
    public Double tirePressure(final Double pressure) {
        // Pressure goes to the interface default unchanged, without the null check and rounding
        // that GACHWConfig applies.
        return VehicleConfig.DefaultImpls.tirePressure(this, pressure);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return VehicleConfigManager.INSTANCE.filterFunctions(VehicleConfigManager.INSTANCE.filterVehicleConfig(SGMWConfigList.INSTANCE.getVehicleConditionConfig()), exceptions);
    }

    @Override
    public String vehicleControlImage(VehicleControlFunctionImage function) {
        // The result depends only on the function argument; configInfo is not consulted.
        return VehicleConfigManager.INSTANCE.getVehicleImageByFunction(function);
    }
}
