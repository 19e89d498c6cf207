/*
 * Response pairing a possibly null VIN with its list of configs.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class QueryBaseVehicleConfigResp(val vin: String?, val configs: List<VehicleConfigData>)
