/*
 * Supplies the fallback vehicle configuration: each list and range accessor returns the matching
 * value from the shared DefaultConfigList.INSTANCE as is, with no VehicleConfigManager filtering.
 * Charging data, departure plan, thermal box and tire pressure come from
 * VehicleConfig.DefaultImpls with this instance passed in. The class keeps no state, so results
 * depend only on DefaultConfigList and the interface defaults. It reports HYBRID as its power type
 * whatever the vehicle, and returns null for every control image.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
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
默认协议和默认标定

 */
public final class DefaultConfig implements VehicleConfig {

    /**
     * The list comes straight from DefaultConfigList and is not passed through any
     * VehicleConfigManager filter, so no vehicle's unsupported entries are removed; the other list
     * accessors in this class work the same way.
     */
    @Override
    public List<String> chargeConfig() {
        return DefaultConfigList.INSTANCE.getChargeConfig();
    }

    @Override
    public ChargeLimit chargeLimit() {
        return DefaultConfigList.INSTANCE.getChargeLimit();
    }

    /**
     * There is no charging formula here: the three readings and this instance go to the interface
     * default, so a change there affects this class and MHEROConfig alike.
     */
    @Override
    public ChargingData chargingData(final Double chargingTimeLeft, final Double confirmSOC, final Double chargingPower) {
        return VehicleConfig.DefaultImpls.chargingData(this, chargingTimeLeft, confirmSOC, chargingPower);
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return DefaultConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public DeparturePlanData departurePlanData() {
        return VehicleConfig.DefaultImpls.departurePlanData(this);
    }

    @Override
    public List<String> funcModuleConfig() {
        return DefaultConfigList.INSTANCE.getFuncModuleConfig();
    }

    @Override
    public List<String> hvacConfig() {
        return DefaultConfigList.INSTANCE.getHvacConfig();
    }

    @Override
    public Triple hvacTempRange() {
        return DefaultConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return DefaultConfigList.INSTANCE.getNowDeparturePlanConfig();
    }

    /**
     * This is a constant because the class holds no VehicleConfigInfo that could be passed to
     * VehicleConfigManager.getPowerType.
     */
    @Override
    public PowerType powerType() {
        return PowerType.HYBRID; //先默认混动不处理
    }

    @Override
    public List<String> quickCtrlConfig() {
        return DefaultConfigList.INSTANCE.getQuickCtrlConfig();
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return DefaultConfigList.INSTANCE.getReserveDeparturePlanConfig();
    }

    @Override
    public List<String> seatConfig() {
        return DefaultConfigList.INSTANCE.getSeatConfig();
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        return VehicleConfig.DefaultImpls.thermalBoxData(this);
    }

    /**
     * Unlike GACHWConfig, nothing is checked or rounded here; the raw value, null included, goes
     * to the interface default together with this instance.
     */
    @Override
    public Double tirePressure(final Double pressure) {
        return VehicleConfig.DefaultImpls.tirePressure(this, pressure);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return DefaultConfigList.INSTANCE.getVehicleConditionConfig();
    }

    /**
     * The function argument is ignored and the result is null for every value, so callers must be
     * ready for a null image.
     */
    @Override
    public String vehicleControlImage(VehicleControlFunctionImage function) {
        return null;
    }
}
