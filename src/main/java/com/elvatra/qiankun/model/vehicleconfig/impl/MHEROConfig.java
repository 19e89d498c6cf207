/*
 * Supplies a vehicle configuration built from MHEROConfigList without any per-vehicle data; there
 * is no constructor argument and no stored state. List accessors run their base list through
 * VehicleConfigManager.filterVehicleConfig (filterVehicleConfigByObjectCode for function modules)
 * and nothing more, so no unsupported list is applied. Ranges and limits come straight from
 * MHEROConfigList. Charging data, departure plan, thermal box and tire pressure come from
 * VehicleConfig.DefaultImpls with this instance, control images come from VehicleConfigManager,
 * and power type is always HYBRID.
 */
package com.elvatra.qiankun.model.vehicleconfig.impl;

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.MHEROConfigList;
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
public final class MHEROConfig implements VehicleConfig {


    @Override
    public List<String> chargeConfig() {
        // Only the first filter step used by GACHWConfig and SGMWConfig is applied, because this
        // class has no exceptions list to hand to filterFunctions; the other list accessors here
        // do the same.
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getChargeConfig());
    }

    @Override
    public ChargeLimit chargeLimit() {
        return MHEROConfigList.INSTANCE.getChargeLimit();
    }

    @Override
    public ChargingData chargingData(final Double chargingTimeLeft, final Double confirmSOC, final Double chargingPower) {
        // The third argument is handed on as given; unlike GACHWConfig, nothing is divided here
        // before the interface default runs.
        return VehicleConfig.DefaultImpls.chargingData(this, chargingTimeLeft, confirmSOC, chargingPower);
    }

    @Override
    public CoolHeatBoxTemp coolHeatBoxTempRange() {
        return MHEROConfigList.INSTANCE.getCoolHeatBoxTempRange();
    }

    @Override
    public DeparturePlanData departurePlanData() {
        return VehicleConfig.DefaultImpls.departurePlanData(this);
    }

    @Override
    public List<String> funcModuleConfig() {
        // Function modules use the object-code variant of the filter, as they do in the other
        // configs.
        return VehicleConfigManager.INSTANCE.filterVehicleConfigByObjectCode(MHEROConfigList.INSTANCE.getFuncModuleConfig());
    }

    @Override
    public List<String> hvacConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getHvacConfig());
    }

    @Override
    public Triple hvacTempRange() {
        return MHEROConfigList.INSTANCE.getHvacTempRange();
    }

    @Override
    public List<String> nowDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getNowDeparturePlanConfig());
    }

    @Override
    public PowerType powerType() {
        // The value is fixed because no VehicleConfigInfo is held that could be passed to
        // VehicleConfigManager.getPowerType.
        return PowerType.HYBRID; //先默认混动不处理
    }

    @Override
    public List<String> quickCtrlConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getQuickCtrlConfig());
    }

    @Override
    public List<String> reserveDeparturePlanConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getReserveDeparturePlanConfig());
    }

    @Override
    public List<String> seatConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getSeatConfig());
    }

    @Override
    public ThermalBoxData thermalBoxData() {
        return VehicleConfig.DefaultImpls.thermalBoxData(this);
    }

    @Override
    public Double tirePressure(final Double pressure) {
        // There is no null check here; a null pressure reaches the interface default as it is.
        return VehicleConfig.DefaultImpls.tirePressure(this, pressure);
    }

    @Override
    public List<String> vehicleConditionConfig() {
        return VehicleConfigManager.INSTANCE.filterVehicleConfig(MHEROConfigList.INSTANCE.getVehicleConditionConfig());
    }

    @Override
    public String vehicleControlImage(VehicleControlFunctionImage function) {
        // The lookup is the same as in GACHWConfig and SGMWConfig, and the result depends only on
        // the function argument.
        return VehicleConfigManager.INSTANCE.getVehicleImageByFunction(function);
    }
}
