/*
 * Holds average and total power and fuel consumption, each as a nullable Double.
 */
package com.elvatra.qiankun.model.vehiclecontrol.resp

data class VehicleEnergyCommonDto(val avgPowerConsum:Double?, val avgFuelConsum:Double?, val totalPowerConsum:Double?, val totalFuelConsum:Double?)
