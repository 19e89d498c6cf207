/*
 * Groups total, today and this-month energy figures, and any of the three periods may be null.
 */
package com.elvatra.qiankun.model.vehiclecontrol.resp

data class LatestEnergyResp(val total:VehicleEnergyCommonDto?, val today:VehicleEnergyCommonDto?, val thisMonth: VehicleEnergyCommonDto?)
